/*
 * Decides how each chat message is shown and handled. getViewType turns a message into a view type
 * from its sender and showType, and getItemLayoutResId turns that type into a layout. bind hands
 * the message, view model and callback to the inflated binding, and dispatchClick routes taps on
 * card messages. getViewType and dispatchClick share one rule: an incoming message from a contact
 * marked destroyed shows as the destroy row and its taps are dropped.
 */
package com.minetix.platform.chat.ui.factory

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageForEditSystemCard
import com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard
import com.minetix.platform.chat.data.model.message.MessageForSystemCard
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.util.MessageUtils
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.callback.ChatItemListener
import com.minetix.platform.chat.ui.callback.ChatItemTypeClick
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel

object ChatItemFactory {

    const val ITEM_WITHDRAW = 3

    const val ITEM_UPDATE = -1

    const val ITEM_USER_DESTROY = 2

    const val ITEM_TEXT_NONE_SELF = 0

    const val ITEM_TEXT_NONE_OTHER = 1

    const val ITEM_HINT = 6

    const val ITEM_TEXT_TO = 4

    const val ITEM_TEXT_FROM = 5

    // 右侧系统名片
    const val ITEM_SYSTEM_CARD_TO = 7

    // 左侧系统名片
    const val ITEM_SYSTEM_CARD_FROM = 8

    const val ITEM_TIME = 9

    const val ITEM_EDIT_SYSTEM_CARD_TO = 10

    const val ITEM_EDIT_SYSTEM_CARD_FROM = 11

    //阅后焚右侧系统名片
    const val ITEM_FLAME_SYSTEM_CARD_TO = 12

    //阅后焚左侧系统名片
    const val ITEM_FLAME_SYSTEM_CARD_FROM = 13

    /**
     * A message whose sender is not the current author counts as incoming. For an incoming message
     * from a destroyed contact, the destroy row wins over every showType. Otherwise showType picks
     * the row: 1000 from another user gives 8, and from oneself gives 7.
     */
    fun getViewType(messageRecord: ChatMessage): Int {
        val isFrom = !MessageUtils.isAuthor(messageRecord.senderUserId)
        if (isFrom) {
            // A null contact, e.g. an unknown sender, falls through to the showType mapping.
            val contact = ChatServiceManager.getInstance().contactService.getContactById(messageRecord.senderUserId)
            if (null != contact && contact.userDestroyed()) {
                return ITEM_USER_DESTROY
            }
        }
        val showType = messageRecord.showType
        // showType 2000 and -1000 ignore direction; any unlisted value falls back to
        // ITEM_TEXT_NONE_OTHER or ITEM_TEXT_NONE_SELF.
        return when (showType) {
            1 -> if (isFrom) ITEM_TEXT_FROM else ITEM_TEXT_TO
            2000 -> ITEM_HINT
            1000 -> if (isFrom) ITEM_SYSTEM_CARD_FROM else ITEM_SYSTEM_CARD_TO
            -1000 -> ITEM_TIME
            1001 -> if (isFrom) ITEM_EDIT_SYSTEM_CARD_FROM else ITEM_EDIT_SYSTEM_CARD_TO
            1002 -> if (isFrom) ITEM_FLAME_SYSTEM_CARD_FROM else ITEM_FLAME_SYSTEM_CARD_TO

            else -> if (isFrom) ITEM_TEXT_NONE_OTHER else ITEM_TEXT_NONE_SELF
        }
    }

    /**
     * View types without a case, such as ITEM_WITHDRAW and ITEM_UPDATE, get the generic none
     * layout, so a new type needs its own case here.
     */
    fun getItemLayoutResId(viewType: Int): Int {
        return when (viewType) {
            ITEM_USER_DESTROY -> R.layout.zm_chat_item_message_destroy
            ITEM_HINT -> R.layout.zm_chat_item_message_hint
            ITEM_TEXT_NONE_SELF -> R.layout.zm_chat_item_message_none_self
            ITEM_TEXT_NONE_OTHER -> R.layout.zm_chat_item_message_none_other
            ITEM_TEXT_FROM -> R.layout.zm_chat_item_message_text_from
            ITEM_TEXT_TO -> R.layout.zm_chat_item_message_text_to
            ITEM_SYSTEM_CARD_FROM -> R.layout.zm_chat_item_message_system_card_from
            ITEM_SYSTEM_CARD_TO -> R.layout.zm_chat_item_message_system_card_to
            ITEM_TIME -> R.layout.zm_chat_item_message_time
            ITEM_EDIT_SYSTEM_CARD_FROM -> R.layout.zm_chat_item_message_edit_system_card_from
            ITEM_EDIT_SYSTEM_CARD_TO -> R.layout.zm_chat_item_message_edit_system_card_to
            ITEM_FLAME_SYSTEM_CARD_FROM -> R.layout.zm_chat_item_message_flame_system_card_from
            ITEM_FLAME_SYSTEM_CARD_TO -> R.layout.zm_chat_item_message_flame_system_card_to
            else -> R.layout.zm_chat_item_message_none
        }
    }

    /**
     * Each variable is set only for a non-null argument; with null, the binding keeps its earlier
     * value, which for a reused row is the previous item's.
     */
    fun bind(vdb: ViewDataBinding, item: ChatMessage?, viewModel: BaseChatListViewModel?, callback: ChatItemListener?, position: Int) {
        if (null != item) {
            vdb.setVariable(BR.msg, item)
        }
        if (null != viewModel) {
            vdb.setVariable(BR.viewModel, viewModel)
        }
        if (null != callback) {
            vdb.setVariable(BR.callback, callback)
        }
    }

    /**
     * Card showTypes 1000, 1001 and 1002 are cast to their message class, so a message with such a
     * showType but another class throws ClassCastException. Other showTypes do nothing.
     */
    fun dispatchClick(itemTypeClick:ChatItemTypeClick,view: View, chatMessage: ChatMessage?) {
        if(null==chatMessage){
            return
        }
        val isFrom = !MessageUtils.isAuthor(chatMessage.senderUserId)
        if (isFrom) {
            val contact = ChatServiceManager.getInstance().contactService.getContactById(chatMessage.senderUserId)
            if (null != contact && contact.userDestroyed()) {
                return
            }
        }
        when(chatMessage.showType){
            1000->{
                itemTypeClick.onSystemCardClick(view,chatMessage as MessageForSystemCard)
            }
            1001->{
                itemTypeClick.onEditSystemCardClick(view,chatMessage as MessageForEditSystemCard)
            }
            1002->{
                itemTypeClick.onFlameSystemCardClick(view,chatMessage as MessageForFlameSystemCard)
            }
            else->{

            }
        }
    }
}

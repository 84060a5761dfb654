/*
 * Lists chat conversations in one RecyclerView by chaining three adapters in a ConcatAdapter:
 * pinned conversations, one sticky header row, then the other conversations. The view model feeds
 * both lists through LiveData. The header's close callback hides or restores the pinned rows and
 * tells BottomStickyItemDecoration where the header now sits. A search field filters both lists,
 * and row taps either open a single or group chat page through ChatFragmentManager or ask the view
 * model to delete the conversation.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.CloseCallback
import com.minetix.platform.chat.ui.adapter.ConversationAdapter
import com.minetix.platform.chat.ui.adapter.ConversationStickyHeaderAdapter
import com.minetix.platform.chat.ui.base.BaseChatFragment
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentConversationBinding
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.chat.ui.model.ConversationStickyHeaderBean
import com.minetix.platform.chat.ui.view.swipe.ViewBinderHelper
import com.minetix.platform.chat.ui.viewmodel.ConversationViewModel
import com.minetix.platform.chat.ui.widget.BottomStickyItemDecoration

/**
 * 消息会话页面
 */
class ConversationFragment :
    BaseChatFragment<ZmChatFragmentConversationBinding, ConversationViewModel>() {

    private var mConcatAdapter: ConcatAdapter? = null //合并adapter
    /**
     * Shared by both conversation adapters, so the open-only-one setting and the closeAll call in
     * the scroll listener cover pinned and normal rows together.
     */
    private val mBinderHelper = ViewBinderHelper()
    private var mHeaderAdapter: ConversationStickyHeaderAdapter? = null //会话头部吸顶（置顶的条目）
    private var mTopAdapter: ConversationAdapter? = null //会话置顶的adapter
    private var mAdapter: ConversationAdapter? = null //会话的adapter
    private var mBottomStickyItemDecoration: BottomStickyItemDecoration? = null
    /**
     * The single header item; its isClosed flag is the only record of whether pinned rows are
     * hidden, and both the pinned-list observer and the close callback read it.
     */
    private var mStickyHeaderBen: ConversationStickyHeaderBean = ConversationStickyHeaderBean()

    companion object {

        //tag
        private const val TAG = "ConversationFragment"

        // Builds the fragment with the channel type stored under the "channel_type" argument key.
        @JvmStatic
        fun newInstance(channelType: Int): ConversationFragment {
            val fragment = ConversationFragment()
            val bundle = Bundle()
            bundle.putInt("channel_type", channelType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initFragment() {
        super.initFragment()
        // initView runs first so the adapters exist when the observers in initData get their first
        // values; the null-safe adapter calls would otherwise drop them.
        initView()
        initData()
    }

    private fun initData() {
        viewModel.initConversationData()
        //非置顶会话监听
        viewModel.unTopConversationLiveData.observe(this) {
            mAdapter?.setOriginValue(it)
        }
        //置顶会话监听
        viewModel.topConversationLiveData.observe(this) {
            mTopAdapter?.setOriginValue(it)
            // A new pinned list arriving while the header is closed must not bring the rows back,
            // so the top adapter is given an empty list again.
            if (mStickyHeaderBen.isClosed) {
                mTopAdapter?.submitList(ArrayList())
            }
            // The header row exists only while there are pinned conversations; with none, the
            // decoration gets -1 and no adapter.
            if (it.isNullOrEmpty()) {
                mHeaderAdapter?.submitList(ArrayList())
                mBottomStickyItemDecoration?.setStickyFooterPosition(-1, null)
            } else {
                mHeaderAdapter?.submitList(listOf(mStickyHeaderBen))
                // The header follows the pinned rows in the ConcatAdapter, so its position equals
                // the pinned count when open (3 pinned items put it at 3) and is 0 when closed
                // because the pinned list is then empty.
                mBottomStickyItemDecoration?.setStickyFooterPosition(
                    if (mStickyHeaderBen.isClosed) 0 else it.size, mHeaderAdapter
                )
            }
        }
    }

    private fun initView() {
        initRecyclerView()
        // Each query change is trimmed and applied to both adapters, so pinned and normal
        // conversations filter together.
        mDataBinding.icSearch.searchRoot.onQueryTextChangeCallBack = {
            mAdapter?.search(it.trim())
            mTopAdapter?.search(it.trim())
        }
    }

    private fun initRecyclerView() {
        mBinderHelper.setOpenOnlyOne(true)
        mConcatAdapter = ConcatAdapter()
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBottomStickyItemDecoration = BottomStickyItemDecoration(context)
        mBottomStickyItemDecoration!!.setStickyFooterView(mDataBinding.icStickyHeader.clStickyHeader)
        mDataBinding.recyclerView.addItemDecoration(mBottomStickyItemDecoration!!)
        mDataBinding.recyclerView.adapter = mConcatAdapter
        // Both lists use the same adapter class and differ only in the drawable passed in, one for
        // normal rows and one for pinned rows.
        mAdapter =
            ConversationAdapter(com.minetix.platform.chat.skin.R.drawable.ui_v_chat_bg_player_defalut, mBinderHelper)
        mTopAdapter =
            ConversationAdapter(com.minetix.platform.chat.skin.R.drawable.ui_v_chat_bg_player_ontop, mBinderHelper).apply {
                // Each listener reads the tapped item from the same adapter it is registered on.
                addOnItemChildClickListener(R.id.cl_content) { adapter, view, position ->
                    itemClick(mTopAdapter?.getItem(position))
                }
            }
        mAdapter?.addOnItemChildClickListener(R.id.cl_content) { adapter, view, position ->
            itemClick(mAdapter?.getItem(position))
        }
        mTopAdapter?.addOnItemChildClickListener(R.id.fl_conversation_confirm_delete) { adapter, view, position ->
            itemDeleteClick(mTopAdapter?.getItem(position))
        }
        mAdapter?.addOnItemChildClickListener(R.id.fl_conversation_confirm_delete) { adapter, view, position ->
            itemDeleteClick(mAdapter?.getItem(position))
        }
        mHeaderAdapter = ConversationStickyHeaderAdapter(object : CloseCallback {
            override fun close(isClose: Boolean) {
                // The flag is stored first so a later pinned-list emission respects the new state.
                mStickyHeaderBen.isClosed = isClose
                if (isClose) {
                    mTopAdapter?.submitList(ArrayList())
                    mBottomStickyItemDecoration?.setStickyFooterPosition(0, mHeaderAdapter)
                } else {
                    // Reopening restores the latest pinned list held by the view model; a null or
                    // empty value removes the sticky position, as the observer does.
                    val topData = viewModel.topConversationLiveData.value
                    mTopAdapter?.submitList(topData)
                    if (topData.isNullOrEmpty()) {
                        mBottomStickyItemDecoration?.setStickyFooterPosition(-1, null)
                    } else {
                        mBottomStickyItemDecoration?.setStickyFooterPosition(topData.size, mHeaderAdapter)
                    }
                }
            }
        })
        // This order fixes positions: pinned rows, then the header, then the rest; the sticky
        // position values above depend on it.
        mConcatAdapter?.addAdapter(mTopAdapter!!)
        mConcatAdapter?.addAdapter(mHeaderAdapter!!)
        mConcatAdapter?.addAdapter(mAdapter!!)
        mDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any scroll state change closes rows that are swiped open in either list.
                mBinderHelper.closeAll()
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * 删除item进行删除会话的操作
     */
    private fun itemDeleteClick(channelInfo: ChannelInfo?) {
        // A null item is ignored; otherwise the ids are logged before the view model deletes the
        // conversation.
        channelInfo?.let {
            BLog.i(
                TAG,
                "delete conversation : channelId = ${it.channelId} ,channelType = ${it.channelType}"
            )
            viewModel.deleteConversation(it)
        }
    }

    /**
     * 点击item对事件，进行页面跳转
     */
    private fun itemClick(channelInfo: ChannelInfo?) {
        // Only channel types 1 and 2 open a page; null items and any other type do nothing.
        channelInfo?.let {
            // 1: single chat, 2: group chat
            if (channelInfo.channelType == 1) {
                val fragment = SingleChatListFragment.newInstance(
                    channelInfo.channelType, channelInfo.channelId
                )
                ChatFragmentManager.switchFragment(
                    ChatFragmentManager.chatMainFragment, fragment
                )
            } else if (it.channelType == 2) {
                val groupChatListFragment = GroupChatListFragment.newInstance(
                    it.channelType, it.channelId
                )
                ChatFragmentManager.switchFragment(
                    ChatFragmentManager.chatMainFragment, groupChatListFragment
                )
            }
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.zm_chat_fragment_conversation
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getCallback(): Any? {
        return null
    }

    override fun getCallbackVariable(): Int {
        return 0
    }

}

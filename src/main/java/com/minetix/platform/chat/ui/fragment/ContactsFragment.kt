/*
 * Shows contacts in one list made of three stacked sections: pinned contacts, a single title row,
 * and the full contact list. The search box filters only the full list and hides the other two
 * sections while the query is not blank. A tap either opens a share dialog when the page was
 * reached from a game share, opens a chat, or opens the group list for items whose channel type is
 * -2. The factory methods store their arguments in a Bundle under string keys, and `initFragment`
 * wires the adapters before it starts observing the view model.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.ShareMessageExtraBean
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.ContactRecentAdapter
import com.minetix.platform.chat.ui.adapter.ContactsAdapter
import com.minetix.platform.chat.ui.adapter.SpecialContactsAdapter
import com.minetix.platform.chat.ui.callback.ContactsCallback
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentContactsBinding
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.chat.ui.rxbus.ContactEvent
import com.minetix.platform.chat.ui.utils.FriendHelper
import com.minetix.platform.chat.ui.viewmodel.ContactsViewModel

class ContactsFragment : BaseContactsFragment<ZmChatFragmentContactsBinding, ContactsViewModel>(),
    ContactsCallback {

    /**
     * Holds the full contact list and is the only section the search box filters, through its
     * `filter`.
     */
    private val mAdapter: ContactsAdapter = ContactsAdapter()

    //置顶的
    private val mTopAdapter: SpecialContactsAdapter = SpecialContactsAdapter()

    //最近访问
    private val mRecentAdapter: ContactRecentAdapter = ContactRecentAdapter()

    /**
     * Sections render in the order they are added in `initRecyclerView`: pinned, then the title
     * row, then contacts.
     */
    private val mConcatAdapter = ConcatAdapter()

    companion object {
        // Writes `fromLand` into the caller's Bundle and uses that same Bundle as the arguments,
        // so the caller's object is changed.
        fun newInstance(fromLand: Boolean, args: Bundle?): ContactsFragment {
            val fragment = ContactsFragment()
            if (args != null) {
                args.putBoolean("fromLand", fromLand)
                fragment.arguments = args
            } else {
                val bundle = Bundle()
                bundle.putBoolean("fromLand", fromLand)
                fragment.arguments = bundle
            }
            return fragment
        }

        // Null `showType`, `sdkType` and `gameType` are stored as -1, so a reader cannot tell an
        // omitted value from -1 passed explicitly. For example, `showType = null` is stored as
        // `showType` -1.
        fun newInstance(
            fromLand: Boolean = false,
            fromPage: Int = 0,
            content: String? = null,
            showType: Int? = null,
            sdkType: Int? = null,
            gameType: Int? = null,
            extra: ShareMessageExtraBean? = null,
            isSupportMultiple: Boolean = false,
            isBackGame: Boolean = false
        ): ContactsFragment {
            val fragment = ContactsFragment()
            val bundle = Bundle()

            bundle.putBoolean("fromLand", fromLand)
            bundle.putInt("fromPage", fromPage)
            bundle.putString("content", content)
            bundle.putInt("showType", showType ?: -1)
            bundle.putSerializable("extra", extra)
            bundle.putInt("gameType", gameType ?: -1)
            bundle.putInt("sdkType", sdkType ?: -1)
            bundle.putBoolean("isSupportMultiple", isSupportMultiple)
            bundle.putBoolean("isBackGame", isBackGame)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The adapters must be attached and given their inflater before the LiveData observers can
     * push lists into them.
     */
    override fun initFragment() {
        super.initFragment()
        initView()
        initData()
    }

    private fun initData() {

        viewModel.initContact()

        viewModel.mSpecialLiveData.observe(this) {
            mTopAdapter.submitList(it)
        }

        // Each new contact list shows the one-item title section again and resets the adapter's
        // source data for filtering.
        viewModel.mContactLiveData.observe(this) {
            mRecentAdapter.submitList(listOf("title"))
            mAdapter.setOriginValue(it)
        }
    }

    private fun initView() {
        mDataBinding.actionBar.tvTitle.text = LanguageManager.getLangKey("zmxt_chat_4")
        initRecyclerView()
        // The query is trimmed before use. A query of "  " counts as empty, so the pinned list
        // returns from the latest LiveData value and the title row comes back. A query such as "a"
        // clears both sections by submitting null.
        mDataBinding.icSearch.searchRoot.onQueryTextChangeCallBack = {
            mAdapter.filter.filter(it.trim())
            if (TextUtils.isEmpty(it.trim())) {
                mTopAdapter.submitList(viewModel.mSpecialLiveData.value)
                mRecentAdapter.submitList(listOf("title"))
            } else {
                //搜索时只显示联系人结果
                mTopAdapter.submitList(null)
                mRecentAdapter.submitList(null)
            }
        }
    }

    override fun getBottomActionBar(): View? {
        return mDataBinding.actionBarBottom?.root
    }

    override fun getActionBarBackView(): View? {
        // The back view is offered only when `mLand` is false. When it is true there is no back
        // view.
        if (!mLand) {
            return mDataBinding.actionBar.ivBack
        }
        return null
    }

    private fun initRecyclerView() {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter.newInflater = newInflater
        mTopAdapter.newInflater = newInflater
        mRecentAdapter.newInflater = newInflater

        mDataBinding.recyclerView.adapter = mConcatAdapter
        // Only the pinned and contact sections get click listeners below, so tapping the title row
        // does nothing.
        mConcatAdapter.addAdapter(mTopAdapter)
        mConcatAdapter.addAdapter(mRecentAdapter)
        mConcatAdapter.addAdapter(mAdapter)

        mTopAdapter.setOnItemClickListener { _, _, position ->
            itemClick(mTopAdapter.getItem(position), position)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            itemClick(mAdapter.getItem(position), position)
        }
    }

    private fun itemClick(item: ChannelInfo?, position: Int) {
        item ?: return
        // Items whose channel type is -2 skip both the share check and the conversation path and
        // open the group list instead.
        if (item.channelType != -2) {

            //这里判断是否是分享内容到游戏
            if (FriendHelper.isFromGameShare(mFromPage)) {
                // A `mShowType` of 1001 selects the editable share dialog. Any other value,
                // including the -1 default, selects the plain one.
                if (mShowType == 1001) {
                    showSendSharEditeDialog(item)
                } else {
                    showSendShareDialog(item)
                }
            } else {
                informConversation(item)
            }
        } else {

            jumpGroup(item)
        }
    }

    /**
     * 界面跳转
     */
    private fun informConversation(item: ChannelInfo) {
        //横屏的时候
        if (mLand) {
            // When `mLand` is true, every item is handed off through an RxBus event with this tag,
            // and the page then closes.
            val event = ContactEvent(item.channelId, item.channelType)
            RxBus.getInstance().post(event, "post_tag_go_main_ta_land")
            onBack(null)
        } else {
            //如果是特殊群聊
            if (item.isSpecialChannel) {
                // Special channels take the same event path as the `mLand` case, even when `mLand`
                // is false.
                val event = ContactEvent(item.channelId, item.channelType)
                RxBus.getInstance().post(event, "post_tag_go_main_ta_land")
                onBack(null)
                return
            }

            // Only channel types 1 and 2 open a chat screen. Any other type reaching this point
            // does nothing.
            if (item.channelType == 1) {
                //个人频道
                val fragment = SingleChatListFragment.newInstance(item.channelType, item.channelId)
                ChatFragmentManager.switchFragment(this, fragment)
            } else if (item.channelType == 2) {
                //群
                val fragment = GroupChatListFragment.newInstance(item.channelType, item.channelId)
                ChatFragmentManager.switchFragment(this, fragment)
            }
        }
    }


    private fun jumpGroup(item: ChannelInfo) {
        // 跳转到群列表界面，需要把界面参数都带过去
        val fragment = GroupListFragment.newInstance(
            mLand,
            mFromPage,
            mContent,
            mShowType,
            mSdkType,
            mGameType,
            mExtra,
            mSupportMultiple,
            mBackGame
        )
        if (mLand) {
            // When `mLand` is true the group list is added only if the parent is a
            // `LandContactsFragment`. With any other parent, the tap does nothing.
            if (parentFragment is LandContactsFragment) {
                (parentFragment as LandContactsFragment).apply {
                    val transaction = childFragmentManager.beginTransaction()
                    // The group list is added on top of the parent's `fl_contact_more` container.
                    // Adding it to the back stack lets a back press remove it.
                    transaction.add(R.id.fl_contact_more, fragment)
                    transaction.addToBackStack(fragment::class.java.name)
                    // This commits even after the fragment state has been saved, so the
                    // transaction can be lost if the state is restored.
                    transaction.commitAllowingStateLoss()
                }
            }
        } else {
            ChatFragmentManager.switchFragment(this, fragment)
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.zm_chat_fragment_contacts
    }

    override fun getCallbackVariable(): Int {
        return BR.callback
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBack(view: View?) {
        // After the base back handling runs, the parent container is closed too, but only when the
        // parent is a `LandContactsFragment`.
        super.onBack(view)
        //关闭当前页面
        dismiss()
    }

    private fun dismiss() {
        if (parentFragment is LandContactsFragment) {
            (parentFragment as LandContactsFragment).dismiss()
        }
    }

    override fun getBindingVariable(): Int {
        // Returns 0 here, while the layout's callback variable comes from `getCallbackVariable`.
        return 0
    }

    override fun getCallback(): Any {
        // Returns this fragment as the callback object for the layout's `ContactsCallback`
        // binding.
        return this
    }

    override fun needSafeArea(): Boolean {
        return true
    }
}

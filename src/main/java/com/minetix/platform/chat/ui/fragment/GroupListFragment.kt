/*
 * Shows group contacts in a RecyclerView and routes a tap on one of them. initFragment sets the
 * title, attaches the adapter, asks the view model to load contacts and then feeds each list its
 * LiveData emits into the adapter. When mLand is true, a tap posts the chosen channel over RxBus
 * and closes this screen and any hosting LandContactsFragment. Otherwise it swaps in a
 * GroupChatListFragment for that channel. newInstance packs the launch options into the arguments
 * Bundle.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.data.model.ShareMessageExtraBean
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.ContactsAdapter
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentGroupListBinding
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.chat.ui.rxbus.ContactEvent
import com.minetix.platform.chat.ui.viewmodel.GroupListViewModel

class GroupListFragment : BaseContactsFragment<ZmChatFragmentGroupListBinding, GroupListViewModel>() {

    /**
     * One adapter lives as long as the fragment; initRecyclerView attaches it and the LiveData
     * observer fills it.
     */
    private val mAdapter = ContactsAdapter()


    override fun initFragment() {
        super.initFragment()
        mDataBinding.actionBar.tvTitle.text = LanguageManager.getLangKey("zmxt_chat_5")
        initRecyclerView()
        viewModel.initContact()
        // LiveData hands its latest value to an observer once the observer becomes active, so a
        // list set during initContact is still shown.
        viewModel.mContactLiveData.observe(this) {
            mAdapter.submitList(it)
        }
    }


    override fun getBottomActionBar(): View? {
        return mDataBinding.actionBarBottom?.root
    }

    override fun getActionBarBackView(): View? {
        if (!mLand) return mDataBinding.actionBar.ivBack
        return null
    }

    private fun initRecyclerView() {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mDataBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val info = mAdapter.getItem(position)
            // If getItem gives null, the tap does nothing.
            info?.let {
                if (mLand) {
                    RxBus.getInstance()
                        .post(
                            ContactEvent(it.channelId, it.channelType),
                            "post_tag_go_main_ta_land"
                        )
                    // The event is posted before onBack and dismiss, so subscribers to that tag
                    // get the channel before this screen goes away.
                    onBack(null)
                    (parentFragment as? LandContactsFragment)?.dismiss()
                } else {
                    ChatFragmentManager.switchFragment(this, GroupChatListFragment.newInstance(it.channelType, it.channelId))
                }
            }
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.zm_chat_fragment_group_list
    }

    override fun getCallbackVariable(): Int = BR.callback
    override fun getBindingVariable(): Int = 0
    override fun getCallback(): Any = this

    companion object {
        @JvmStatic
        fun newInstance(
            land: Boolean,
            fromPage: Int = 0,
            content: String? = null,
            showType: Int? = null,
            sdkType: Int? = null,
            gameType: Int? = null,
            extra: ShareMessageExtraBean? = null,
            isSupportMultiple: Boolean = false,
            isBackGame: Boolean = false
        ): GroupListFragment {
            val fragment = GroupListFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("fromLand", land)
                putInt("fromPage", fromPage)
                putString("content", content)
                // Missing optional Int values are stored as -1, so readers must treat -1 as not
                // given, while content and extra may be stored as null.
                putInt("showType", showType ?: -1)
                putSerializable("extra", extra)
                putInt("gameType", gameType ?: -1)
                putInt("sdkType", sdkType ?: -1)
                putBoolean("isSupportMultiple", isSupportMultiple)
                putBoolean("isBackGame", isBackGame)
            }
            return fragment
        }
    }
}

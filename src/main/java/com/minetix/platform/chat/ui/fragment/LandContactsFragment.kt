/*
 * Hosts a ContactsFragment inside a dialog-style chat fragment. newInstance packs the share
 * parameters into this fragment's arguments, and initView hands that same Bundle to
 * ContactsFragment.newInstance with true before adding the child into fl_contact. The fragment
 * sets no binding variable and supplies no callback object.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle

import com.minetix.platform.chat.data.model.ShareMessageExtraBean
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.base.BaseChatDialogFragment
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentLandContactsBinding
import com.minetix.platform.chat.ui.viewmodel.LandContactsViewModel

import java.io.Serializable

import kotlin.jvm.JvmStatic

class LandContactsFragment :
    BaseChatDialogFragment<ZmChatFragmentLandContactsBinding, LandContactsViewModel>() {

    override fun initView() {
        super.initView()
        // The child receives this fragment's own arguments Bundle, so it sees exactly the keys
        // written in newInstance below.
        val contactsFragment = ContactsFragment.newInstance(true, arguments)
        childFragmentManager.beginTransaction().apply {
            add(R.id.fl_contact, contactsFragment)
            // The add is pushed on the child back stack under the child's class name, and
            // commitAllowingStateLoss lets the commit go through even after state has been saved.
            addToBackStack(contactsFragment.javaClass.name)
        }.commitAllowingStateLoss()

    }

    override fun initBeforeContentView() {

    }

    override fun getLayoutID(): Int = R.layout.zm_chat_fragment_land_contacts

    /**
     * Returns 0 instead of a generated BR id, unlike the chat list fragments, which return
     * BR.viewModel.
     */
    override fun getBindingVariable(): Int = 0

    override fun getCallbackVariable(): Int = 0

    override fun getCallback(): Any? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            fromPage: Int = 0,
            content: String? = null,
            showType: Int? = null,
            sdkType: Int? = null,
            gameType: Int? = null,
            extra: ShareMessageExtraBean? = null,
            isSupportMultiple: Boolean = false,
            isBackGame: Boolean = false
        ): LandContactsFragment =
            LandContactsFragment().apply {
                // Nullable ints are stored as -1 when absent because putInt cannot hold null, so
                // showType = null reads back as -1.
                arguments = Bundle().apply {
                    putInt("fromPage", fromPage)
                    putString("content", content)
                    putInt("showType", showType ?: -1)
                    putInt("sdkType", sdkType ?: -1)
                    // A null extra passes the nullable cast and is stored as a null entry.
                    putSerializable("extra", extra as Serializable?)
                    putInt("gameType", gameType ?: -1)
                    putBoolean("isSupportMultiple", isSupportMultiple)
                    putBoolean("isBackGame", isBackGame)
                }
            }
    }
}

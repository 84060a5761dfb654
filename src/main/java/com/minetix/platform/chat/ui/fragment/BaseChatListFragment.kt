/*
 * Hosts one chat channel's screen: the message list, the input bar, and the keyboard, emoji and
 * more-actions panels, all driven by a BaseChatListViewModel. initFragment reads the channel id
 * and type from the arguments, builds the adapter and its leading and trailing load-more wrappers,
 * creates the LiveData observers, and then starts the view model and attaches those observers
 * through initData. A channel-info observer switches between the input bar and the no-input bar,
 * and it rebinds everything through resetChannelData when the reported channel id differs. Scroll
 * callbacks maintain shared state (unfilledHeight, keyboardHeight, mFirstLoad and the view model's
 * mAutoScrollBottom), which the panel scroll measurer, the load-more gates and insert handling
 * read. The panel helper is torn down in onPause and rebuilt in onResume while mReleasePanel is
 * true.
 */
package com.minetix.platform.chat.ui.fragment

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.minetix.android.panel.PanelSwitchHelper
import com.minetix.android.panel.interfaces.ContentScrollMeasurer
import com.minetix.android.panel.interfaces.listener.OnKeyboardStateListener
import com.minetix.android.panel.interfaces.listener.OnPanelChangeListener
import com.minetix.android.panel.view.panel.IPanelView
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.base.rxbus.DefaultEvent
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.base.util.L
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.facade.MessageSendFactory
import com.minetix.platform.chat.data.facade.ZMMessage
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil
import com.minetix.platform.chat.data.model.LocalNewMessageSection
import com.minetix.platform.chat.data.model.ReplyBean
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageForEditSystemCard
import com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard
import com.minetix.platform.chat.data.model.message.MessageForSystemCard
import com.minetix.platform.chat.data.model.message.card.model.SystemCardButtonInfo
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.ChatListAdapter
import com.minetix.platform.chat.ui.adapter.ChatPanelMoreAdapter
import com.minetix.platform.chat.ui.base.BaseChatFragment
import com.minetix.platform.chat.ui.callback.ChatItemListener
import com.minetix.platform.chat.ui.callback.ChatItemTypeClick
import com.minetix.platform.chat.ui.callback.ChatListCallback
import com.minetix.platform.chat.ui.callback.ChatListViewChangeListener
import com.minetix.platform.chat.ui.databinding.ZmChatItemPopChatLongClickBinding
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding
import com.minetix.platform.chat.ui.databinding.ZmChatPopChatLongClickBinding
import com.minetix.platform.chat.ui.databinding.ZmChatPopChatReplyContentBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding
import com.minetix.platform.chat.ui.dialog.CommonCenterBuilder
import com.minetix.platform.chat.ui.dialog.CommonCenterDialog
import com.minetix.platform.chat.ui.dialog.ReportDialog
import com.minetix.platform.chat.ui.emoji.EmojiManager
import com.minetix.platform.chat.ui.emoji.EmojiPanel
import com.minetix.platform.chat.ui.factory.ChatItemFactory
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.chat.ui.model.ChatMoreActionBean
import com.minetix.platform.chat.ui.rxbus.PanelEvent
import com.minetix.platform.chat.ui.utils.SystemCardClickUtil
import com.minetix.platform.chat.ui.utils.ToolsUtils
import com.minetix.platform.chat.ui.view.AutoHidePanelRecyclerView
import com.minetix.platform.chat.ui.view.popup.ZChatLongPopup
import com.minetix.platform.chat.ui.view.popup.ZFullScreenPopup
import com.minetix.platform.chat.ui.view.popup.ZPopups
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel
import com.minetix.platform.chat.ui.widget.AvatarView

/**
 * Subclasses supply the content, recycler, input and no-input bindings and setTitle. The fragment
 * registers itself as the adapter's change listener, its item listener and the input callbacks, so
 * all message and input events arrive at the overrides below.
 */
abstract class BaseChatListFragment<D:ViewDataBinding,M:BaseChatListViewModel> :BaseChatFragment<D,M>(),ChatListViewChangeListener,
    ChatListCallback, ChatItemListener, ChatItemTypeClick {
    /**
     * The RecyclerView is given mHelper.adapter, which wraps this adapter together with the
     * leading and trailing load-state adapters; item lookups by position still go through
     * mAdapter.
     */
    protected val mAdapter: ChatListAdapter = ChatListAdapter()
    /**
     * Stays false until the first smoothToBottom call that is not an insert follow-up has run.
     * Until then both load-more gates refuse to load, and this class has not yet made the recycler
     * visible.
     */
    private  var mFirstLoad = false
    protected  lateinit var mHelper: QuickAdapterHelper
    /**
     * Null before initPanel and after releasePanel, which is why every caller uses a safe call.
     */
    protected var mPanelHelper: PanelSwitchHelper? = null
    private var mChatPanelMoreAdapter: ChatPanelMoreAdapter? = null
    /**
     * Both observers are created once in initLiveDataObserver and kept as fields, so
     * resetChannelData can detach these exact instances before initData attaches them to the new
     * channel's sources.
     */
    private var mLocalNewMessageSectionObserver: Observer<LocalNewMessageSection>?= null
    private var mZMMessageObserver:Observer<ZMMessage>?= null

    companion object{
        private const val TAG = "BaseChatListFragment"
    }

    override fun initFragment() {
        super.initFragment()
        arguments?.let {
            // If the keys are absent, the id becomes null and getInt yields 0 for the type.
            getViewModel().mChannelId = it.getString("channel_id")
            getViewModel().mChannelType = it.getInt("channel_type")
        }
        // Falls back to 0 when there is no context; resetPanelSwitchLayoutBottomHeight reserves
        // this height below the panel layout.
        this.mBottomBarHeight =  this.context?.getResources()?.getDimensionPixelOffset(com.minetix.platform.chat.skin.R.dimen.zm_chat_actionbar_bottom_height) ?:0;
        initRecyclerScrollListener()
        // initAdapter must run before any message arrives, because the message observer writes to
        // the lateinit mHelper. initLiveDataObserver must run before initData, which attaches only
        // observers that are already non-null.
        initAdapter()
        initLiveDataObserver()
        // With a null or empty id, no history is requested here; the channel-info observer can
        // still supply an id later through resetChannelData.
        if (getViewModel().mChannelId?.isNotEmpty() == true){
            getViewModel().init()
            initData()
        }
        // Restores the text that onDestroyView saved with saveDraft.
        getViewModel().applyDraft(getChatInputBinding().chatInputEditText)
        // A non-null info shows the content, sets the title and picks the input mode; a null info
        // hides the whole content layout.
        getViewModel().getChannelInfo(getViewModel().mChannelId, getViewModel().mChannelType).observe(this@BaseChatListFragment){
            it?.let {
                getContentBinding().getRoot().visible()
                setTitle(it.showName)
                setCanInput(it.status)
               // For example, if mChannelId is "a" and the info reports "b", the fragment switches
               // to "b": the old observers are detached and history is loaded for "b".
               if (!TextUtils.equals(it.channelId,getViewModel().mChannelId)){
                   resetChannelData(it.channelId)
               }
            }?:let {
                getContentBinding().getRoot().gone()
            }
        }
        // The character limit depends on the channel type and is enforced by the input's max
        // length.
        val limit = ChatConfigImpl.getChatLimitCharacterCount(getViewModel().mChannelType)
        getChatInputBinding().chatInputEditText.setMaxLength(limit)
        // Both subscriptions use this fragment as the subscriber key. A contact sync marks the
        // channel info as needing a refresh, and a history-sync event reloads history for the
        // current channel.
        RxBus.getInstance().subscribe(this,"post_sync_contact",object : RxBus.Callback<DefaultEvent>(){
            override fun onEvent(t: DefaultEvent) {
                getViewModel().needUpdateChannelInfo()
            }
        })

        RxBus.getInstance().subscribe(this,"current_history_message_sync",object : RxBus.Callback<DefaultEvent>(){
            override fun onEvent(t: DefaultEvent) {
                getViewModel().requestHistoryMessages()
            }
        })

        // Starts in the closed-panel state, so the bottom bar height is reserved when
        // backButtonLeftBottom is true.
        resetPanelSwitchLayoutBottomHeight(false)
    }

    /**
     * Detaches both observers and unregisters the message service's new-message section, then
     * stores the new id and reinitialises the view model. initData then re-attaches the same
     * observer instances, so the old channel's sources no longer feed the list.
     */
    private fun resetChannelData(channelId: String?) {
        mLocalNewMessageSectionObserver?.let {
            ChatServiceManager.getInstance().getMessageService().getLocalNewMessageSection().removeObserver(it)
        }
        mZMMessageObserver?.let {
            getViewModel().mZmMessageLiveData?.removeObserver(it)
        }
        ChatServiceManager.getInstance().getMessageService().unRegisterLocalNewMessageSection()
        getViewModel().mChannelId = channelId
        getViewModel().init()
        initData()
    }

    protected abstract fun getContentBinding():ZmChatLayoutChatListContentBinding
    protected abstract fun getContentRecyclerView(): AutoHidePanelRecyclerView
    protected abstract fun getChatInputBinding(): ZmChatViewChatInputBinding
    protected abstract fun getChatInputNoBinding(): ZmChatViewChatInputNoBinding
    abstract fun setTitle(showName:String?)

    /**
     * Status 0 is the only value that shows the input bar. Any other status shows the no-input bar
     * with a localized tip.
     */
    private fun setCanInput(status: Int) {
        if (status == 0){
            getChatInputBinding().root.visibility = View.VISIBLE
            getChatInputNoBinding().root.visibility = View.GONE
        } else {
            getChatInputBinding().root.visibility = View.GONE
            getChatInputNoBinding().root.visibility = View.VISIBLE
            getChatInputNoBinding().tvInputNoTip.text = LanguageManager.getLangKey("zmxt_chat_9")
        }
    }

    /**
     * Caches the input bar's vertical extent for getBottomUnfilledHeight; 0 means it has not been
     * computed yet.
     */
    private var bottomUnfilledHeight = 0
    /**
     * The empty space between the last visible item and the recycler's padded bottom;
     * getScrollDistance subtracts it.
     */
    private var unfilledHeight = 0
    /**
     * Set by the first computeUnfilledHeight call; it switches scroll handling from delayed to
     * immediate measuring.
     */
    private var mInitUnfilledHeight = false
    /**
     * The latest height reported by the keyboard listener, read by getScrollDistance.
     */
    private var keyboardHeight  = 0

    private fun initRecyclerScrollListener() {
        getContentRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                onRecyclerScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onRecyclerScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * Auto translation runs only once a scroll settles, not on every scrolled frame.
     */
    private fun onRecyclerScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE){
            autoMultiTranslate()
        }
    }

    /**
     * Before the first measurement, each scroll event posts a measure 200 ms later, giving layout
     * time to finish; after that, each event measures immediately.
     */
    private fun onRecyclerScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!mInitUnfilledHeight){
            recyclerView.postDelayed({
                computeUnfilledHeight(recyclerView)
            },200)
        } else {
            computeUnfilledHeight(recyclerView)
        }
        if (mAdapter.itemCount <= 0) return
        (recyclerView.getLayoutManager() as? LinearLayoutManager)?.run {
            val lastVisibleItemPosition = findLastVisibleItemPosition()
            // With 20 items, a last visible position of 15 turns auto-scroll off. A last visible
            // position of 19, or NO_POSITION, turns it on and marks the channel read.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition < mAdapter.itemCount -1){
                getViewModel().mAutoScrollBottom = false
            } else {
                getViewModel().mAutoScrollBottom = true
                getViewModel().updateRead()
            }
            // Once the last visible message id reaches the first new message id, the new-message
            // section is cleared. For example, with startMid 500, a visible msgId of 502 clears
            // it.
            if (getViewModel().getNewMessageSection().startMid > 0 && mAdapter.getMsgId(lastVisibleItemPosition)>=getViewModel().getNewMessageSection().startMid) {
                getViewModel().clearLocalNewMessageSection()
            }
            // At the very bottom the springboard is hidden (-1); anywhere else
            // setUpBottomCardStatus decides.
            if (lastVisibleItemPosition == mAdapter.itemCount - 1){
                getViewModel().setBottomSpringboardStatus(-1)
            } else {
                setUpBottomCardStatus(lastVisibleItemPosition)
            }
        }

    }

    /**
     * Shows the springboard (0) only while a new-message section exists (startMid > 0); the
     * position argument is not consulted.
     */
    private fun setUpBottomCardStatus(lastVisibleItemPosition: Int) {
        if (getViewModel().getNewMessageSection().startMid > 0){
            getViewModel().setBottomSpringboardStatus(0)
        } else {
            getViewModel().setBottomSpringboardStatus(-1)
        }
    }

    /**
     * The guard matters because the delayed post can arrive after the fragment is leaving. For
     * example, a height of 1000, bottom padding of 20 and a last child bottom of 700 give an
     * unfilledHeight of 280; the value goes negative when the child extends past the padding.
     */
    private fun computeUnfilledHeight(recyclerView: RecyclerView){
        if (isRemoving || isDetached) return
        mInitUnfilledHeight = true
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition())
                ?.let {
                    unfilledHeight = getContentRecyclerView().height - getContentRecyclerView().paddingBottom - it.bottom
                }
        }
    }

    override fun onChange() {

    }

    /**
     * Requests history first, then attaches the observers with this fragment as the lifecycle
     * owner.
     */
    private fun initData() {
        getViewModel().requestHistoryMessages()
        mZMMessageObserver?.let {
            getViewModel().getMessageLiveData().observe(this, it)
        }
        mLocalNewMessageSectionObserver?.let {
            ChatServiceManager.getInstance().getMessageService().registerLocalNewMessageSection(getViewModel().mChannelId,getViewModel().mChannelType).observe(this,it)
        }
    }

    private fun initLiveDataObserver() {
        // An empty batch returns early, so a load that yields nothing neither clears the list nor
        // changes the load states.
        mZMMessageObserver = Observer {
            val newList = it.chatMessages
            if (newList.size <=  0){
                return@Observer
            }
            getViewModel().mHasMoreMessage = it.hasMore()
            getViewModel().mHasLasted = it.isLasted
            mAdapter.submitList(newList)
            // When the newest messages are loaded, the trailing state becomes None; otherwise
            // NotLoading(false) lets the trailing loader fire again. The leading state reports the
            // end as reached when hasMore is false.
            if (it.isLasted){
                mHelper.trailingLoadState = LoadState.None
            } else {
                mHelper.trailingLoadState = LoadState.NotLoading(false)
            }
            mHelper.leadingLoadState = LoadState.NotLoading(!it.hasMore())
            // Marks messages read only while the fragment is not hidden (see onHiddenChanged).
            if (mOnResume && newList.size > 0){
                getViewModel().updateRead()
            }
        }
        // Forwards each new-message section and its count to the view model, which drives the
        // springboard and the clearing logic in onRecyclerScrolled.
        mLocalNewMessageSectionObserver = Observer {
            getViewModel().setNewMessageSection(it)
            getViewModel().setNewMessageCount(it.count)
        }
    }

    private fun initAdapter() {
        mAdapter.newInflater = newInflater
        mAdapter.mChangeListener = this
        mHelper =  QuickAdapterHelper.Builder(mAdapter)
        .setLeadingLoadStateAdapter(object : LeadingLoadStateAdapter.OnLeadingListener{
            override fun onLoad() {
                getViewModel().requestMessages(true)
            }

            override fun isAllowLoading(): Boolean {
                return mFirstLoad && mHelper.trailingLoadState != LoadState.Loading
            }
        })
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener{
                override fun onLoad() {
                    getViewModel().requestMessages(false)
                }

                override fun onFailRetry() {

                }

                override fun isAllowLoading(): Boolean {
                    return mFirstLoad && mHelper.leadingLoadState != LoadState.Loading
                }
            })
            .build()
        getContentRecyclerView().setAdapter(mHelper.adapter)
        mAdapter.mChatViewModel = getViewModel()
        mAdapter.mChatItemListener = this
        // Taps on a message's content view are routed to ChatItemFactory with the item at that
        // position.
        mAdapter.addOnItemChildClickListener(R.id.ic_message_content){ _, view, position ->
            //按下消息文本内容
            ChatItemFactory.dispatchClick(this,view, mAdapter.getItem(position))
        }
    }

    override fun onResume() {
        super.onResume()
        // When mReleasePanel is true, the panel is released in onPause and rebuilt here;
        // subclasses can set it to false to keep the panel across pauses.
        if (mReleasePanel){
            resetPanel()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mReleasePanel){
            releasePanel()
        }
    }

    private fun resetPanel() {
        initPanel()
    }

    /**
     * Protected so subclasses can opt out of releasing the panel on pause.
     */
    protected var mReleasePanel = true

    /**
     * Recycles the switch layout and drops the helper, so the next initPanel builds a fresh one.
     */
    private fun releasePanel() {
        getContentBinding().panelSwitchLayout.recycle()
        mPanelHelper = null
    }

    /**
     * Computed from the input bar's top and bottom and cached; a cached value of 0 is recomputed
     * on the next call.
     */
    private fun getBottomUnfilledHeight():Int{
        if (bottomUnfilledHeight == 0){
            bottomUnfilledHeight = getChatInputBinding().root.top - getChatInputBinding().root.bottom
        }
        return bottomUnfilledHeight
    }

    private var mBottomBarHeight: Int = 0
    /**
     * Builds the helper only when none exists, but always re-attaches the current helper to the
     * recycler view.
     */
    protected fun initPanel() {
        if (mPanelHelper == null){
            mPanelHelper = PanelSwitchHelper.Builder(this)
                .setWindowInsetsRootView(getRootView())
                .addKeyboardStateListener(object : OnKeyboardStateListener{
                    override fun onKeyboardChange(visible: Boolean, height: Int) {
                        keyboardHeight = height
                    }
                })
                .addEditTextFocusChangeListener {
                    // Focusing the input scrolls the list to its newest message.
                    onFocusChange { _, hasFocus ->
                        if (hasFocus){
                            smoothToBottom()
                        }
                    }
                }
                .addViewClickListener {
                    // Runs before the helper handles clicks on the input, more, voice and emoji
                    // views, so the list is at the bottom before anything opens. The more button
                    // also builds the more panel on first use.
                    onClickBefore { view ->
                        view?.let {
                            when(it.id){
                                R.id.chat_input_edit_text->{
                                    smoothToBottom()
                                }
                                R.id.chat_input_iv_add_more->{
                                    smoothToBottom()
                                    initPanelMore()
                                }
                                R.id.chat_input_iv_voice, R.id.chat_input_iv_emoji->{
                                    smoothToBottom()
                                }
                            }
                        }
                    }
                }
                .addPanelChangeListener(object : OnPanelChangeListener{
                    // Keyboard, none, a null panel and every panel except emoji call
                    // EmojiManager.persist; only the emoji panel skips it. Keyboard and panel post
                    // true, and none posts false.
                    override fun onKeyboard() {
                        EmojiManager.persist()
                        postPanelEvent(true)
                    }

                    override fun onNone() {
                        EmojiManager.persist()
                        postPanelEvent(false)
                    }

                    override fun onPanel(panel: IPanelView?) {
                        panel?.let {
                            if (it.getBindingTriggerViewId() != R.id.chat_input_iv_emoji){
                                EmojiManager.persist()
                            }
                        }?:EmojiManager.persist()
                        postPanelEvent(true)
                    }

                    override fun onPanelSizeChange(
                        panel: IPanelView?,
                        portrait: Boolean,
                        oldWidth: Int,
                        oldHeight: Int,
                        width: Int,
                        height: Int
                    ) {

                    }
                })
                .addContentScrollMeasurer(object : ContentScrollMeasurer{
                    // The distance is the larger of the default and a positive keyboard height,
                    // minus the empty space below the last item. For example, a default of 600, a
                    // keyboard of 800 and unfilledHeight of 280 give 520.
                    override fun getScrollDistance(defaultDistance: Int): Int {
                        var defaultDistance = defaultDistance
                        if (keyboardHeight > 0 && keyboardHeight > defaultDistance){
                            defaultDistance = keyboardHeight
                        }
                        return defaultDistance - unfilledHeight
                    }

                    override fun getScrollViewId(): Int {
                        return R.id.rv_chat
                    }

                })
                .logTrack(false)
                .build()
            // Emoji listeners are wired only when a new helper was just built.
            initPanelEmoji()
        }
        getContentRecyclerView().setPanelSwitchHelper(mPanelHelper)
    }

    private fun postPanelEvent(showPanel: Boolean) {
        // A PanelEvent is posted only when backButtonLeftBottom is true and the channel type is
        // special.
        if (backButtonLeftBottom() && ChatServiceManager.getInstance().getChannelInfoService().isSpecialChannel(getViewModel().mChannelType)){
            RxBus.getInstance().post(PanelEvent(showPanel))
        }
        // For single and group chat subclasses, the bottom action bar is hidden while the keyboard
        // or a panel is open and is restored through dealBottomActionBar when everything closes.
        if ( this is SingleChatListFragment || this is GroupChatListFragment ){
            if (showPanel){
                getBottomActionBar()?.gone()
            } else {
                dealBottomActionBar()
            }
        }
        resetPanelSwitchLayoutBottomHeight(showPanel)
    }

    /**
     * Applies only when backButtonLeftBottom is true. An open panel gets a bottom height of 0; a
     * closed one reserves mBottomBarHeight.
     */
    private fun resetPanelSwitchLayoutBottomHeight(showPanel: Boolean) {
        if (backButtonLeftBottom()){
            if (showPanel){
                getContentBinding().panelSwitchLayout.bottomHeight = 0
            } else {
                getContentBinding().panelSwitchLayout.bottomHeight = mBottomBarHeight
            }
        }
    }

    private fun initPanelEmoji(){
        // If the emotion panel has no layout view yet, no emoji listeners are attached.
        getContentBinding().panelEmotion.getPanelLayoutView()?.let {
            val emojiPanel = it.findViewById<EmojiPanel>(R.id.emoji_panel_root)
            // The emoji delete key performs a backspace, and only emojis with supportInput are
            // inserted into the input.
            emojiPanel.onEmojiDeleteListener = {
                backspace(getChatInputBinding().chatInputEditText)
            }
            emojiPanel.onEmojiClickListener = { _, emoji ->
                emoji?.let {
                    if (it.supportInput){
                        EmojiManager.input(getChatInputBinding().chatInputEditText,it)
                    }
                }
            }
        }
    }

    /**
     * Simulates a soft-keyboard DEL key-down on the field, so the EditText deletes the character
     * or span before the cursor as if typed. Any exception is logged rather than thrown.
     */
    open fun backspace(editText: EditText) {
        try {
            editText.dispatchKeyEvent(
                KeyEvent(
                    0,
                    0,
                    KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL,
                    0,
                    0,
                    0,
                    0,
                    KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE
                )
            )
        } catch (e: java.lang.Exception) {
            BLog.printErrStackTrace(
                "BaseChatListFragment",
                e,
                "backspace error : "
            )
        }
    }

    private fun initPanelMore() {
        // Built once; later calls return immediately.
        if (mChatPanelMoreAdapter != null) return
        mChatPanelMoreAdapter = ChatPanelMoreAdapter()
        getContentBinding().panelAddition.getPanelLayoutView()?.let {
            val rvMore = it.findViewById<RecyclerView>(R.id.rv_panel_more)
            rvMore.adapter = mChatPanelMoreAdapter
            // The action list comes from the view model and is submitted only when the panel
            // layout view exists.
            mChatPanelMoreAdapter?.submitList(getViewModel().getPanelMoreActions())
        }
        // Each tap logs the action title and then branches on the action type.
        mChatPanelMoreAdapter?.setOnItemClickListener { _, _, i ->
            val item: ChatMoreActionBean? = mChatPanelMoreAdapter?.getItem(i)
            L.e("BaseChatListFragment", "title = ${item?.title}")
            val type = item?.type
            when(type){
                0->{

                }
                1->{

                }
                2->{

                }
            }
        }
    }

    /**
     * The id comparison uses TextUtils.equals, so two null ids count as equal; the type must also
     * match.
     */
    open fun isSame(channelId: String?, channelType: Int): Boolean {
        return TextUtils.equals(getViewModel().mChannelId,channelId) && getViewModel().mChannelType == channelType
    }

    override fun clickMore(view: View?) {
        super.clickMore(view)
    }

    /**
     * Prefers the activity's decor view as the window-insets root and falls back to this
     * fragment's binding root when detached.
     */
    protected fun getRootView(): View {
        if (activity != null){
            return requireActivity().window.decorView
        }
        return  mDataBinding.root

    }

    /**
     * The work is posted 100 ms later so newly submitted items are laid out first, then the list
     * jumps to the last row of the wrapped adapter. A plain call sets mFirstLoad and shows the
     * recycler. A call with true (from onItemRangeInserted) schedules a second plain call another
     * 100 ms later.
     */
    protected fun smoothToBottom(itemRangeInserted:Boolean = false) {
        getContentRecyclerView().postDelayed({
            getContentRecyclerView().scrollToPosition(mHelper.adapter.itemCount-1)
            autoMultiTranslate()
            if (!mFirstLoad && !itemRangeInserted){
                mFirstLoad = true
                getContentRecyclerView().visible()
            }
            if (itemRangeInserted){
                smoothToBottom()
            }
        },100)

    }

    /**
     * Trimmed text is used, and blank input is ignored. If sendMsgLimit returns true, sending
     * stops. Otherwise the text is sent with the current reply target, the input is cleared and
     * the reply tip is closed.
     */
    override fun clickSend() {
        val msg = getChatInputBinding().chatInputEditText.text.toString().trim()
        if (TextUtils.isEmpty(msg)) return
        if (getViewModel().sendMsgLimit(getViewModel().mChannelId, getViewModel().mChannelType,msg,true,getChatInputBinding().chatInputEditText.getContentSizeWithEmoji())) return
        MessageSendFactory.sendTextMessage(msg,getViewModel().mChannelId,getViewModel().mChannelType,getViewModel().getReplyBean())
        getChatInputBinding().chatInputEditText.setText("")
        clickCloseReply()
    }

    override fun onClick(view: View, chatMessage: ChatMessage) {

    }

    /**
     * Only messages with status 3 get a menu, and only when menu types are configured. If the
     * keyboard is open, it is hidden first and the popup waits 300 ms so it opens after the
     * keyboard has gone.
     */
    override fun onLongClick(view: View, chatMessage: ChatMessage) {
        if (chatMessage.status != 3) return
        val messageMenuTypes = ChatConfigImpl.getMessageMenuTypes()
        if (messageMenuTypes.isNullOrEmpty()) return
        if (mPanelHelper?.isKeyboardState() == true){
            QMUIKeyboardHelper.hideKeyboard(getChatInputBinding().chatInputEditText)
            getChatInputBinding().chatInputEditText.postDelayed({
                showLongClickPop(view,chatMessage,messageMenuTypes)
            },300)
        } else {
            showLongClickPop(view,chatMessage,messageMenuTypes)
        }
    }

    /**
     * A message with error content shows that content as a localized toast and is not resent.
     */
    override fun onResendClick(resendView: ImageView, chatMessage: ChatMessage) {
        if (!TextUtils.isEmpty(chatMessage.errorContent)){
            ToastUtil.showShortToastCenter(
                LanguageTextUtil.getContentByType(
                    chatMessage.errorContent,
                    chatMessage.errorContentType))
            return
        }
        // The resend goes through the same limit check as sending, with the emoji-size argument 0.
        if (getViewModel().sendMsgLimit(getViewModel().mChannelId, getViewModel().mChannelType,chatMessage.content,false,0)) return
        // Disables the button and swaps in a spinning icon with a linear rotation, so the message
        // cannot be resent twice while the send is in flight.
        resendView.isEnabled = false
        resendView.setImageResource(com.minetix.platform.chat.skin.R.drawable.ui_hv_chat_icon_sending)
        val animation: Animation = AnimationUtils.loadAnimation(resendView.getContext(), com.minetix.platform.chat.skin.R.anim.chat_anim_circle_rotate)
        animation.setInterpolator(LinearInterpolator())//匀速
        resendView.startAnimation(animation);
        MessageSendFactory.resendMessage(chatMessage)
    }

    override fun onTranslateClick(resendView: ImageView, chatMessage: ChatMessage) {
        ChatServiceManager.getInstance().getProfileService().translate(chatMessage)
    }

    override fun avatarClick(view: AvatarView, userId: String) {
        view.showPlayer(userId)
    }

    /**
     * All three system-card variants act only when their content info allows clicking; they hide
     * the chat frame and then dispatch the click parameter.
     */
    override fun onSystemCardClick(view: View, message: MessageForSystemCard) {
        message.getCardInfo()?.getContentInfo()?.let {
            if (it.canClick()) {
                ChatFragmentManager.hideChatFrameLayout()
                SystemCardClickUtil.onEditSystemCardClick(it.clickParam, message)
            }
        }
    }

    override fun onEditSystemCardClick(view: View, message: MessageForEditSystemCard) {
        message.getCardInfo()?.getContentInfo()?.let {
            if (it.canClick()) {
                ChatFragmentManager.hideChatFrameLayout()
                SystemCardClickUtil.onEditSystemCardClick(it.clickParam, message)
            }
        }
    }

    override fun onFlameSystemCardClick(view: View, message: MessageForFlameSystemCard) {
        message.getCardInfo()?.getContentInfo()?.let {
            if (it.canClick()) {
                ChatFragmentManager.hideChatFrameLayout()
                SystemCardClickUtil.onEditSystemCardClick(it.clickParam, message)
            }
        }
    }

    /**
     * Button clicks are dispatched without a canClick check.
     */
    override fun onSysButtonClick(
        view: View,
        message: ChatMessage,
        sysCardButtonInfo: SystemCardButtonInfo
    ) {
        ChatFragmentManager.hideChatFrameLayout()
        SystemCardClickUtil.onEditSystemCardClick(sysCardButtonInfo.clickParam,message)
    }

    override fun onUnSupportMessageClick(view: View, message: ChatMessage) {
        CommonCenterDialog(
            newInflater = newInflater,
            context= requireContext(),
            centerBuilder = CommonCenterBuilder().apply {
                title = LanguageManager.getLangKey("zmxt_chat_58")
                content = LanguageManager.getLangKey("zmxt_chat_59")
                leftBtnText = LanguageManager.getLangKey("zmxt_chat_18")
                rightBtnText = LanguageManager.getLangKey("zmxt_chat_60")
                // Opens the store details page for this app's package. If no activity can handle
                // it, or anything else throws, a toast is shown and the error is logged.
                rightBtnClick = {
                    it?.dismiss()
                    try {
                        if(activity != null) {
                           val uri = Uri.parse("market://details?id=" + activity?.packageName)
                            val intent = Intent(Intent.ACTION_VIEW,uri)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                    } catch (e: java.lang.Exception) {
                       ToastUtil.showShortToastCenter("Go to Market to update app")
                        BLog.e(TAG, "onUnSupportMessageClick error")
                    }
                }

            }
        ).show()
    }


    /**
     * Clears the reply target and hides the reply tip; clickSend also calls this after every send.
     */
    override fun clickCloseReply() {
        getViewModel().setReplyBean(null)
        getChatInputBinding().layoutReplyTips.gone()
        getChatInputBinding().icReplyTips.setReplyContent(null)
    }

    override fun onReplyMessageClick(view: View, message: ChatMessage) {
        message?.let {
            // Shows the quoted text in a full-screen popup sized match_parent (-1); tapping
            // anywhere dismisses it.
            val viewBinding = ZmChatPopChatReplyContentBinding.inflate(newInflater?: LayoutInflater.from(getContext()))
            val p = ConstraintLayout.LayoutParams(
                -1,
                -1
            )
            val zFullScreenPopup: ZFullScreenPopup = ZPopups.fullScreenPopup(getContext())
            zFullScreenPopup.addView(viewBinding.root,p).show(view)
            viewBinding.tvContent.text = message.getQuoteMessageContentForPop()
            viewBinding.root.setOnClickListener {
                zFullScreenPopup.dismiss()
            }
        }
    }

    /**
     * The long-press menu binding and popup. The binding is re-inflated on every show, and the
     * popup is kept so item clicks can dismiss it.
     */
    private var mChatLongClickPopView: ZmChatPopChatLongClickBinding? = null
    private var mChatLongClickPop: ZChatLongPopup? = null

    private fun showLongClickPop(view: View, chatMessage: ChatMessage, messageMenuTypes: List<Int>) {
        initChatLongClickPopView(chatMessage, messageMenuTypes)
        mChatLongClickPop = ZPopups.chatLongPopup(getContext()).view(mChatLongClickPopView?.root).show(view)
    }

    private fun initChatLongClickPopView(
        chatMessage: ChatMessage,
        messageMenuTypes: List<Int>
    ) {
        // Menu rows follow the order of messageMenuTypes: 1 is copy, 2 is reply, 3 is report, and
        // other values add nothing. If the container is missing, the inline return leaves the
        // whole method.
        mChatLongClickPopView = ZmChatPopChatLongClickBinding.inflate(newInflater?: LayoutInflater.from(getContext()))
        mChatLongClickPopView?.llContent?.removeAllViews()
        messageMenuTypes.forEach {
            when (it) {
                1 -> {
                    val childBinding = ZmChatItemPopChatLongClickBinding.inflate(newInflater?: LayoutInflater.from(getContext()),
                        mChatLongClickPopView?.llContent ?: return, true)
                    childBinding.icIcon.setImageResource(com.minetix.platform.chat.skin.R.drawable.ui_hv_chat_icon_copy)
                    childBinding.tvName.text = LanguageManager.getLangKey("zmxt_chat_53")
                    childBinding.root.setOnClickListener {
                        ToolsUtils.copyText(Utils.getApp(),chatMessage.content)
                        mChatLongClickPop?.dismiss()
                    }
                }
                2 -> {
                    val childBinding = ZmChatItemPopChatLongClickBinding.inflate(newInflater?: LayoutInflater.from(getContext()),
                        mChatLongClickPopView?.llContent?: return, true)
                    childBinding.icIcon.setImageResource(com.minetix.platform.chat.skin.R.drawable.ui_hv_chat_icon_reply)
                    childBinding.tvName.text = LanguageManager.getLangKey("zmxt_chat_54")
                    childBinding.root.setOnClickListener {
                        onChatClickReplyOption(chatMessage)
                        mChatLongClickPop?.dismiss()
                    }
                }
                3 -> {
                    val childBinding = ZmChatItemPopChatLongClickBinding.inflate(newInflater?: LayoutInflater.from(getContext()),
                        mChatLongClickPopView?.llContent?: return, true)
                    childBinding.icIcon.setImageResource(com.minetix.platform.chat.skin.R.drawable.ui_hv_chat_icon_report)
                    childBinding.tvName.text = LanguageManager.getLangKey("zmxt_chat_55")
                    childBinding.root.setOnClickListener {
                        onChatClickReportOption(chatMessage)
                        mChatLongClickPop?.dismiss()
                    }
                }
            }
        }

    }

    private fun onChatClickReportOption(chatMessage: ChatMessage) {
        try {
            // The panel is released before the report dialog opens on the profile service's
            // activity and rebuilt when the dialog is dismissed; failures are logged.
            releasePanel()
            val wd = ReportDialog(
                newInflater = newInflater,
                context = ChatServiceManager.getInstance().getProfileService().getActivity(),
                reportBuilder = ReportDialog.ReportBuilder().apply {
                    userId = chatMessage.senderUserId
                    rightBtnClick = { dialog,reportType,desc ->
                        getViewModel().reportMessage(chatMessage,reportType,desc)
                        dialog?.dismiss()
                    }
                }
            )
            wd.show()
            wd.setOnDismissListener{
                resetPanel()
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace("BaseChatListFragment", e, "onChatClickReportOption err:")
        }
    }

    private fun onChatClickReplyOption(chatMessage: ChatMessage) {
        // The reply keeps the thread root. Replying to message 42 with topId 0 gives ReplyBean(42,
        // 42); with topId 10 it gives ReplyBean(42, 10).
        val topId = if ( chatMessage.topId > 0L) chatMessage.topId else chatMessage.msgId
        getViewModel().setReplyBean(ReplyBean(chatMessage.msgId,topId))
        getChatInputBinding().layoutReplyTips.visible()
        getChatInputBinding().icReplyTips.setReplyContent(getViewModel().getReplyShowContent(chatMessage))
        // Opens the keyboard so the reply can be typed immediately.
        QMUIKeyboardHelper.showKeyboard(getChatInputBinding().chatInputEditText,true)
    }

    override fun clickNewMessage() {
        // Does nothing while the list is empty.
        if (mAdapter.itemCount <= 0){
            return
        }
        smoothToBottom()
    }

     /**
      * Runs only when the user preference "auto_translate" is on. It sends a window from one item
      * above the first fully visible item to ten below, clamped to the list. With 30 items and a
      * first fully visible position of 5, it sends indices 4 to 15; with NO_POSITION (-1), it
      * sends 0 to 9. Errors, including a non-linear layout manager, are logged.
      */
     fun autoMultiTranslate() {
        try {
            //开关没有打开
            if(!SpManager.get().user().getBoolean("auto_translate",false)){
                return
            }

            val items = mAdapter.items
            if(items.isEmpty()){
                return
            }
            val layoutManager = getContentRecyclerView().getLayoutManager() as LinearLayoutManager
            val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            var end = firstCompletelyVisibleItemPosition +10 //先向下滑10条
            if(end>(items.size-1)){
                end = items.size-1
            }
            var start = firstCompletelyVisibleItemPosition -1 //向上滑一条
            if(start<0){
                start = 0
            }
            val subList = ArrayList<ChatMessage>()
            for (index in start..end) {
                subList.add(items[index])
            }

            ChatServiceManager.getInstance().getProfileService().autoTranslate(getViewModel().mChannelType,getViewModel().mChannelId ,subList)
        }catch (e:Exception){
            BLog.printErrStackTrace("BaseChatListFragment", e, "autoMultiTranslate error: ")
        }
    }

    /**
     * Mirrors visibility from onHiddenChanged rather than the lifecycle; the message observer
     * reads it before marking messages read.
     */
    private var mOnResume = true
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mOnResume = !hidden
        if (hidden){
            // Hiding the fragment resets the panel helper's state.
            mPanelHelper?.resetState()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The trimmed input text is saved as the draft that initFragment restores through
        // applyDraft.
        getChatInputBinding().chatInputEditText.text.toString().trim().let {
            getViewModel().saveDraft(it)
        }
    }

    /**
     * Reacts only when the last message id changes, so batches that leave the newest message
     * unchanged are ignored. When the tail is new, the list scrolls to the bottom if auto-scroll
     * is on; otherwise the springboard is shown while a new-message section exists.
     */
    override fun onItemRangeInserted() {
        val items = mAdapter.items
        val itemCount = items.size
       if (itemCount > 0 && getDataBinding() != null){
           val lastKey = items[itemCount - 1].msgId
           if (lastKey == getViewModel().mLastMid) {
               return
           }
           getViewModel().mLastMid = lastKey
           if (getContentRecyclerView().layoutManager is LinearLayoutManager){
               if (getViewModel().mAutoScrollBottom){
                   smoothToBottom(true)
               } else {
                   if(getViewModel().getNewMessageSection().startMid >0){
                       getViewModel().setBottomSpringboardStatus(0)
                   }
               }
           }
       }



    }

}

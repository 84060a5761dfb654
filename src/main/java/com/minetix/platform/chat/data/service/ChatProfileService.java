/*
 * Keeps the game activity for other chat services and fronts ChatProfileRepository for
 * translation. On account initialization, unless chat is turned off, it runs the chat UI setup
 * hooks, queues log compression on the main thread with the stored activity, and creates the
 * repository. Release destroys the repository and clears it. Translation calls are dropped while
 * no repository exists.
 */
package com.minetix.platform.chat.data.service;

import androidx.fragment.app.FragmentActivity;

import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.log.LogCompressWorker;
import com.minetix.platform.base.util.ExecutorFactory;
import com.minetix.platform.chat.data.manager.ChatSDKUIContext;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.repository.ChatProfileRepository;
import com.minetix.platform.foudation.config.SDKUseManager;

import java.util.List;

public class ChatProfileService extends BaseService {

    public static final int DEFAULT_AUTO_TRANSLATE_MAX_REQUEST = 5;

    private ChatProfileRepository mChatProfileRepository;

    /**
     * Set from outside through setGameActivity. ChannelInfoService reads it through getActivity to
     * own its LiveData observers.
     */
    private FragmentActivity mGameActivity;

    @Override
    protected void onAccountInitialized() {
        if(SDKUseManager.INSTANCE.getChatUnUse()){
            return;
        }
        // Failures in the UI hooks or in posting the task are logged here, and the repository
        // below is still created.
        try {
            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                ChatSDKUIContext.INSTANCE.getChatUIAPI().dynamicUIInit();
                ChatSDKUIContext.INSTANCE.getChatUIAPI().clearImageCache();
            }

            ExecutorFactory.execMainTask(new Runnable() {
                @Override
                public void run() {
                    // mGameActivity is read when the task runs on the main thread, not when it is
                    // posted.
                    LogCompressWorker.Companion.enqueue(mGameActivity);
                }
            });
        } catch (Exception e) {
            BLog.printErrStackTrace("ChatProfileService", e, "DynamicUIManager init error: ");
        }

        // An existing repository is reused when initialization runs again.
        if (mChatProfileRepository == null) {
            mChatProfileRepository = new ChatProfileRepository();
        }
    }

    @Override
    protected void onAccountRelease() {
        if(mChatProfileRepository != null){
            mChatProfileRepository.destroy();
            mChatProfileRepository = null;
        }
    }

    public FragmentActivity getActivity() {
        return mGameActivity;
    }

    public void setGameActivity(FragmentActivity activity) {
        mGameActivity = activity;
    }

    public void autoTranslate(int channelType, String channelId, List<ChatMessage> messages){
        // Without a repository, the messages are not translated and nothing is reported.
        if(mChatProfileRepository != null){
            mChatProfileRepository.autoTranslate(channelType, channelId, messages);
        }
    }

    public void translate(ChatMessage message){
        if(mChatProfileRepository != null){
            mChatProfileRepository.translate(message);
        }
    }

}

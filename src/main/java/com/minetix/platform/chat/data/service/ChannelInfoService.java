/*
 * Fronts ChannelInfoRepository for the chat UI and checks for a missing repository on every call,
 * so that reads then return null, 0, an empty list or an empty MediatorLiveData and writes do
 * nothing. On account initialization, unless chat is turned off, it creates the repository and
 * registers it on the message parser as the chat command callback. On the main thread it then
 * observes the unread-per-channel-type LiveData with the game activity as owner, passing each
 * update back to resetUnReadCountForChannelType. On release it destroys the repository and removes
 * those observers on the main thread.
 */
package com.minetix.platform.chat.data.service;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.util.ExecutorFactory;
import com.minetix.platform.chat.data.facade.MessageCallback;
import com.minetix.platform.chat.data.model.ChannelInfo;
import com.minetix.platform.chat.data.model.ChannelInfoWrapper;
import com.minetix.platform.chat.data.model.ChannelUnreadGroupModel;
import com.minetix.platform.chat.data.model.Contact;
import com.minetix.platform.chat.data.repository.ChannelInfoRepository;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.logic.mms.ConnectController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChannelInfoService extends BaseService {

    private ChannelInfoRepository mChannelInfoRepository;

    /**
     * Kept in a field so that onAccountRelease can remove the observers added with the activity
     * during initialization.
     */
    private LiveData<List<ChannelUnreadGroupModel>> mChannelUnreadGroupLiveData;

    @Override
    protected void onAccountInitialized() {
        if(SDKUseManager.INSTANCE.getChatUnUse()){
            return;
        }
        // An existing repository is reused, so initializing a second time does not replace the
        // instance already registered as the callback.
        if (mChannelInfoRepository == null) {
            mChannelInfoRepository = new ChannelInfoRepository();
        }
        ConnectController.getInstance().getMessageParser().setChatCommandCallback(mChannelInfoRepository);

        // LiveData.observe has to be called on the main thread, so the subscription is posted
        // there instead of being made inline.
        ExecutorFactory.execMainTask(new Runnable() {
            @Override
            public void run() {
                FragmentActivity activity = ChatServiceManager.getInstance().getProfileService().getActivity();
                // If the repository was released before this task runs, this returns an empty
                // MediatorLiveData with no source, so the observer is attached but never called.
                mChannelUnreadGroupLiveData = getUnReadCountForChannelType();
                mChannelUnreadGroupLiveData.observe(activity, new Observer<List<ChannelUnreadGroupModel>>() {
                    @Override
                    public void onChanged(List<ChannelUnreadGroupModel> channelUnreadGroupModels) {
                        // Each emission of unread groups is passed back to the repository through
                        // the same null-guarded method.
                        resetUnReadCountForChannelType(channelUnreadGroupModels);
                    }
                });
            }
        });
    }

    @Override
    protected void onAccountRelease() {
        // Release work, including the observer removal below, happens only when a repository
        // existed.
        if(mChannelInfoRepository != null){
            mChannelInfoRepository.destroy();
            mChannelInfoRepository = null;

            // The repository is cleared at once, while the observer removal is posted to the main
            // thread because LiveData observer removal must run there.
            ExecutorFactory.execMainTask(new Runnable() {
                @Override
                public void run() {
                    FragmentActivity activity = ChatServiceManager.getInstance().getProfileService().getActivity();
                    // Removes every observer that this activity registered on this LiveData.
                    mChannelUnreadGroupLiveData.removeObservers(activity);
                    mChannelUnreadGroupLiveData = null;
                }
            });
        }
    }

    public MessageCallback getMessageCallback() {
        // Returns the repository itself as the MessageCallback, or null when there is none.
        return mChannelInfoRepository != null ? mChannelInfoRepository : null;
    }

    public ChannelInfo getChannelInfo(String channelId, int type) {
        return mChannelInfoRepository != null ? mChannelInfoRepository.getChannelInfo(channelId, type) : null;
    }

    public LiveData<ChannelInfo> getChannelInfoLiveData(String channelId, int type) {
        // The fallback is a new MediatorLiveData with no value and no source, so an observer of it
        // gets no callback at all.
        return mChannelInfoRepository != null ? mChannelInfoRepository.getChannelInfoLiveData(channelId, type) : new MediatorLiveData<>();
    }

    public LiveData<List<ChannelInfoWrapper>> getSpecialChannelInfoList() {
        return mChannelInfoRepository != null ? mChannelInfoRepository.getSpecialChannelInfoList() : new MediatorLiveData<>();
    }

    public ChannelInfoWrapper getSpecialChannelInfo(int type){
        return mChannelInfoRepository != null ? mChannelInfoRepository.getSpecialChannelInfo(type) : null;
    }

    public List<ChannelInfo> getSpecialChannelInfoListForContact() {
        return mChannelInfoRepository != null ? mChannelInfoRepository.getSpecialChannelInfoListForContact() : new ArrayList<>();
    }

    public List<ChannelInfo> getChannelInfoListForContact(int channelType) {
        return mChannelInfoRepository != null ? mChannelInfoRepository.getChannelInfoListForContact(channelType) : new ArrayList<>();
    }

    public List<ChannelInfo> searchChannelInfoForContact(String name){
        return mChannelInfoRepository != null ? mChannelInfoRepository.searchChannelInfoForContact(name) : new ArrayList<>();
    }

    public LiveData<Integer> getUnReadCountLiveData(){
        return mChannelInfoRepository != null ? mChannelInfoRepository.queryUnReadCountLiveData() : new MediatorLiveData<>();
    }

    public LiveData<List<ChannelInfo>> getVisibleConversationsForUnTopLiveData(){
        return mChannelInfoRepository != null ? mChannelInfoRepository.getVisibleConversationsForUnTop() : new MediatorLiveData<>();
    }

    public LiveData<List<ChannelInfo>> getVisibleConversationsForTopLiveData(){
        return mChannelInfoRepository != null ? mChannelInfoRepository.getVisibleConversationsForTop() : new MediatorLiveData<>();
    }

    public LiveData<List<ChannelInfoWrapper>> getChannelInfoForLand() {
        return mChannelInfoRepository != null ? mChannelInfoRepository.getChannelInfoForLand() : new MediatorLiveData<>();
    }

    public LiveData<List<ChannelUnreadGroupModel>> getUnReadCountForChannelType(){
        return mChannelInfoRepository != null ? mChannelInfoRepository.getUnReadCountForChannelType() : new MediatorLiveData<>();
    }

    public void saveDraft(String channelId, int channelType, String draft){
        if(mChannelInfoRepository != null){
            mChannelInfoRepository.saveDraft(channelId, channelType, draft);
        }
    }

    public void deleteConversation(ChannelInfo channelInfo){
        if(mChannelInfoRepository != null){
            mChannelInfoRepository.deleteConversation(channelInfo);
        }
    }

    public void updateSingleChannelInfo(Map<String, Contact> contactInfos){
        if(mChannelInfoRepository != null){
            mChannelInfoRepository.updateSingleChannelInfo(contactInfos);
        }
    }

    public void resetUnReadCountForChannelType(List<ChannelUnreadGroupModel> channelUnreadGroupModels){
        if(mChannelInfoRepository != null){
            mChannelInfoRepository.resetUnReadCountForChannelType(channelUnreadGroupModels);
        }
    }

    public long getLastSendTime(String channelId, int channelType) {
        if(mChannelInfoRepository != null){
            return mChannelInfoRepository.getLastSendTime(channelId, channelType);
        }
        // With no repository there is no recorded send time, so 0 is returned.
        return 0;
    }

    public void saveLastSendTime(String channelId, int channelType, long lastSendTime) {
        if(mChannelInfoRepository != null){
            mChannelInfoRepository.saveLastSendTime(channelId, channelType, lastSendTime);
        }
    }

    // Channel types 1 and 2 are regular channels; all others are special
    public boolean isSpecialChannel(int channelType) {
        // Any other value, such as 0, 3 or a negative number, counts as special and returns true.
        return !(channelType == 1 || channelType == 2);
    }
}

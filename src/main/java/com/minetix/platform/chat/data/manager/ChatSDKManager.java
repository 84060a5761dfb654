/*
 * Serves as the single entry point through which the game calls the chat SDK by method name with a
 * JSON parameter string, getting a JSON string back. gameCallSdk dispatches. initSDK runs without
 * a login. Every other name first needs chat to be enabled and an account to be logged in, and
 * records the game activity if none is stored. Initialization parses the parameters on the UI
 * thread, initializes the foundation layer, registers the chat account lifecycle, stores the game
 * config and, when already logged in, signals account initialization on a background task. The
 * static mChatInit flag decides whether a later init repeats this setup. Most commands forward to
 * the chat UI API only when one exists, and message query results return later through
 * UnityManager.
 */
package com.minetix.platform.chat.data.manager;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.helper.SDKInfoHelper;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.kernel.account.AccountLifecycle;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.ExecutorFactory;
import com.minetix.platform.base.util.FileUtils;
import com.minetix.platform.base.util.L;
import com.minetix.platform.base.util.LList;
import com.minetix.platform.chat.data.facade.MessageSendFactory;
import com.minetix.platform.chat.data.game.model.GameConfig;
import com.minetix.platform.chat.data.game.model.GameContext;
import com.minetix.platform.chat.data.model.ChatInitParamBean;
import com.minetix.platform.chat.data.model.ChatSendMessageParamBean;
import com.minetix.platform.chat.data.model.Contact;
import com.minetix.platform.chat.data.model.ShareMessageExtraBean;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.model.message.GameChatMessage;
import com.minetix.platform.chat.data.model.message.MessageForSystemCard;
import com.minetix.platform.chat.data.service.ChatServiceManager;
import com.minetix.platform.chat.data.unity.comm.UnityFunCall;
import com.minetix.platform.chat.data.unity.comm.UnityManager;
import com.minetix.platform.chat.data.util.ChatExecutorFactory;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.manager.FoundationSDKManager;
import com.minetix.platform.foudation.utils.RxJavaHelper;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatSDKManager {

    private static final String TAG = "ChatSDKManager";

    /**
     * 游戏调用的方法名
     */
    //初始化sdk
    private static final String METHOD_INIT_SDK = "initSDK";
    //打开会话页面
    private static final String METHOD_OPEN_CHAT_VIEW = "openChatView";
    //查询最新的N条消息
    private static final String METHOD_QUERY_LAST_MESSAGE = "queryLastestMessage";
    //发送消息
    private static final String METHOD_SEND_MESSAGE = "sendMessage";
    //选择频道发送消息
    private static final String METHOD_SELECT_CHANNEL_SEND_MESSAGE = "selectChannelToSendMessage";
    //会话页面是否打开
    private static final String METHOD_CHAT_VIEW_OPENED = "isChatViewOpened";
    //退出SDK
    private static final String METHOD_DESTROY_SDK = "destroySDK";
    //显示Toast
    private static final String METHOD_SHOW_TOAST = "showToast";
    //显示或隐藏会话窗口
    private static final String METHOD_SHOW_HIDE_CHAT_VIEW = "showOrHideChatView";
    //更新游戏配置
    private static final String METHOD_UPDATE_GAME_CONFIG = "updateGameConfig";

    /**
     * The class has no instance fields and every member used below is static, so this instance
     * carries no state.
     */
    public static ChatSDKManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 注册游戏实例回调接口
     */
    public static void registerSDKCallGameInstance(UnityFunCall unityFunCall) {
        // Stores the callback through which the SDK calls back into the game, then obtains the
        // chat UI manager and registers the RxJava helper.
        GameContext.INSTANCE.setUnityFunCall(unityFunCall);
        ChatSDKUIContext.INSTANCE.obtainChatSDKUIManager();
        RxJavaHelper.INSTANCE.register();
    }

    /**
     * game 调用 sdk入口
     */
    public static String gameCallSdk(FragmentActivity activity, String gameSdkData, String jsonParams) {
        // A null or empty method name returns "{}" before any check or logging.
        if (TextUtils.isEmpty(gameSdkData)) {
            return "{}";
        }
        BLog.i(TAG, "gameCallSdk: methodName = " + gameSdkData + ",paramJson = " + jsonParams);
        // ret stays "{}" for every command except isChatViewOpened, and also when an exception is
        // caught below.
        String ret = "{}";
        try {
            // initSDK is dispatched ahead of the enable and login checks, so the game can
            // initialize before any account is logged in.
            if (gameSdkData.equals(METHOD_INIT_SDK)) {
                initSDK(activity, jsonParams);
            } else {
                // When chat is disabled or no account is logged in, every command but initSDK is
                // dropped and "{}" returned.
                if (SDKUseManager.INSTANCE.getChatUnUse()) {
                    BLog.i("ChatSDKManager", "gameCallSdk: chat unuse...");
                    return "{}";
                }

                if (!AccountHelper.getInstance().isLogin()) {
                    BLog.i("ChatSDKManager", "gameCallSdk: not login...");
                    return "{}";
                }

                // The activity is stored only when none is set, so a later call from another
                // activity does not replace it.
                if (activity != null && ChatServiceManager.getInstance().getProfileService().getActivity() == null) {
                    ChatServiceManager.getInstance().getProfileService().setGameActivity(activity);
                }

                switch (gameSdkData) {
                    case METHOD_OPEN_CHAT_VIEW:
                        if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                            ChatSDKUIContext.INSTANCE.getChatUIAPI().openChatView(activity, jsonParams);
                        }
                        break;
                    case METHOD_QUERY_LAST_MESSAGE:
                        queryLastestMessage(jsonParams);
                        break;
                    case METHOD_SEND_MESSAGE:
                        sendMessage(jsonParams);
                        break;
                    case METHOD_SELECT_CHANNEL_SEND_MESSAGE:
                        selectChannelAndSendMessage(activity, jsonParams);
                        break;
                    case METHOD_CHAT_VIEW_OPENED:
                        ret = isChatViewOpened(activity);
                        break;
                    case METHOD_DESTROY_SDK:
                        destroySDK(jsonParams);
                        break;
                    case METHOD_SHOW_TOAST:
                        showToast(activity, jsonParams);
                        break;
                    case METHOD_SHOW_HIDE_CHAT_VIEW:
                        showOrHideChatView(jsonParams);
                        break;
                    case METHOD_UPDATE_GAME_CONFIG:
                        updateGameConfig(jsonParams);
                        break;
                    default:
                        break;
                }
            }
        } catch (Throwable e) {
            // Any Throwable from a command is logged and swallowed, and the caller still receives
            // ret.
            BLog.printErrStackTrace(TAG, e, "gameCallSdk error : ");
        }
        return ret;
    }

    //初始化sdk，无需登录
    private static void initSDK(final FragmentActivity activity, final String jsonParams) {
        // Parsing and setup are posted to the UI thread; the debug file write below is scheduled
        // right after and does not wait for it.
        ExecutorFactory.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any failure to parse jsonParams, such as empty or malformed JSON, is caught here
                // and only printed, so setup is skipped without the game being told.
                try {
                    // 解析为业务实体
                    ChatInitParamBean chatInitParamBean = JSONHelper.getGson().fromJson(jsonParams, new TypeToken<ChatInitParamBean>() {
                    }.getType());

                    // gameConfig is read again with org.json rather than from the Gson bean; a
                    // missing or non-object value becomes an empty object, so jsonToGameConfig
                    // yields all-zero flags and null hideTabTypes.
                    JSONObject gameConfigObj = new JSONObject(jsonParams).optJSONObject("gameConfig");
                    if (gameConfigObj == null) {
                        gameConfigObj = new JSONObject();
                    }

                    GameConfig gameConfig = jsonToGameConfig(gameConfigObj);

                    // 调用实际的初始化方法
                    initSDK(
                            activity,
                            chatInitParamBean.getAppId(),
                            chatInitParamBean.getServerId(),
                            chatInitParamBean.getUserId(),
                            chatInitParamBean.getDeviceId(),
                            gameConfig,
                            chatInitParamBean.getAreaType(),
                            chatInitParamBean.getServerType()
                    );

                } catch (Exception e) {
                    // 异常处理
                    e.printStackTrace();
                }
            }
        });

        //写入到本地文件，用于debug使用
        writeSdkParamsToFile(activity, jsonParams);
    }

    private static void writeSdkParamsToFile(FragmentActivity activity, final String jsonParams) {
        // Runs as a local background task and overwrites DebugSDKLogChat.txt on each init with the
        // chat UI package version code and the raw init parameters.
        ExecutorFactory.execLocalTask(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = FileUtils.getCacheFile(activity, "DebugSDKLog", "DebugSDKLogChat.txt");
                    if (file != null) {
                        JSONObject json = new JSONObject();
                        json.put("chatSDkVersion", "" + SDKInfoHelper.INSTANCE.getVersionCode("com.minetix.platform.chat.ui"));
                        json.put("initSDKParam", jsonParams);
                        String content = json.toString();
                        FileWriter writer = new FileWriter(file);
                        // finally closes the writer even when write throws, and the outer catch
                        // then logs the failure.
                        try {
                            writer.write(content);
                        } finally {
                            writer.close();
                        }
                    }
                } catch (Exception e) {
                    BLog.e(TAG, "save init param failed");
                }
            }
        });
    }

    //初始化sdk，无需登录
    private static void initSDK(FragmentActivity activity, String appId, int serverId, String userId, String deviceId, GameConfig gameConfig, int areaType, int serverType) {
        // gameConfig must be non-null because of the toString call here; the only caller passes
        // the result of jsonToGameConfig, which is never null.
        L.d(TAG, "initSDK, appId='" + appId + "', originalServerId=" + serverId + ", userId='" + userId + "', deviceId='" + deviceId + "', gameConfig='" + gameConfig.toString() +"', areaType='" + areaType + "', serverType='" + serverType +"'}");
        //开放对外参数，进行sdk初始化
        FoundationSDKManager.initSDK(activity, appId, serverId, userId, deviceId,areaType,serverType);
        // Chat-side setup follows foundation init and uses the same activity.
        initSDKInternal(activity, gameConfig, serverType);
    }

    /**
     * Set at the end of initSDKInternal and cleared by destroySDKInternal; being static, it spans
     * the whole process.
     */
    private static boolean mChatInit = false;

    private static void initSDKInternal(FragmentActivity activity, GameConfig gameConfig, int serverType) {
        // A repeat init is skipped only while an account is logged in; otherwise the previous chat
        // state is torn down first, cancelling chat tasks and closing the chat view, and setup
        // runs again.
        if (mChatInit) {
            if (AccountHelper.getInstance().isLogin()) {
                BLog.i(TAG, "chat init not need again init ");
                return;
            }
            destroySDKInternal("");
        }

        // Runs on every init that is not skipped, including repeats after teardown.
        AccountHelper.getInstance().addChatLifecycles(Arrays.asList(new AccountLifecycle[]{ChatServiceManager.getInstance().getAccountLifecycle()}));

        ChatServiceManager.getInstance().getProfileService().setGameActivity(activity);
        GameContext.INSTANCE.setGameConfig(gameConfig);
        // When an account is already logged in at init time, notifyLogin fires
        // onAccountInitialized for it.
        if (AccountHelper.getInstance().isLogin()) {
            notifyLogin();
        }
        mChatInit = true;
    }

    private static void notifyLogin() {
        /*
        放入异步线程执行
         */
        ExecutorFactory.execLocalTask(new Runnable() {
            @Override
            public void run() {
                ChatServiceManager.getInstance().getAccountLifecycle().onAccountInitialized();
            }
        });
    }

    //查询最新的N条消息
    private static void queryLastestMessage(String jsonParams) {
        // Missing keys read as 0 or an empty string; e.g. {"channelType":1,"count":20} queries
        // channel type 1 with channelId "" and count 20.
        if (TextUtils.isEmpty(jsonParams)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonParams);
            final int channelType = jsonObject.optInt("channelType");
            final String channelId = jsonObject.optString("channelId");
            final int count = jsonObject.optInt("count");
            // The query runs on a chat executor task, so gameCallSdk returns "{}" at once and the
            // game receives the messages through onQueryLastestMessage.
            ChatExecutorFactory.execLocalTask(new Runnable() {
                @Override
                public void run() {
                    List<ChatMessage> messages = ChatServiceManager.getInstance().getMessageService().queryLastMessage(channelType,
                            channelId, count);
                    // With no Unity API registered the query still runs, but its result is
                    // dropped.
                    if (UnityManager.INSTANCE.getAPI() != null) {
                        List<GameChatMessage> gameMessageList = new ArrayList<>();
                        if (!LList.isEmpty(messages)) {
                            for (ChatMessage msg : messages) {
                                // Each message gets its sender contact attached when one is found,
                                // and its content replaced by its summary, before being copied
                                // into a GameChatMessage.
                                Contact contact = ChatServiceManager.getInstance().getContactService().getContactById(msg.getSenderUserId());
                                if (contact != null) {
                                    msg.setSenderInfo(contact);
                                }
                                msg.setContent(msg.getSummary());
                                GameChatMessage gameMsg = new GameChatMessage();
                                gameMsg.copyMessage(msg);
                                gameMessageList.add(gameMsg);
                            }
                        }
                        // A null or empty query result still triggers the callback, with an empty
                        // list.
                        UnityManager.INSTANCE.getAPI().onQueryLastestMessage(gameMessageList);
                    }
                }
            });

        } catch (Throwable e) {
            // Only errors from parsing jsonParams land here; errors inside the task happen on
            // another thread.
            BLog.printErrStackTrace(TAG, e, "queryLastestMessage error:");
        }
    }

    //发送消息
    private static void sendMessage(String jsonParams) {
        if (TextUtils.isEmpty(jsonParams)) {
            return;
        }
        try {

            // The helper returns null when Gson fails, and the command then ends silently.
            ChatSendMessageParamBean param = parseChatSendMessageParamBean(jsonParams);
            if (param == null) {
                return;
            }
            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                // The send goes through MessageSendFactory, not the UI API, but is skipped when no
                // UI API exists.
                MessageSendFactory.INSTANCE.sendMessage(param);
            }
        } catch (Exception e) {
            e.printStackTrace();
            BLog.printErrStackTrace(TAG, e, "sendMessage error: ");
        }
    }

    //选择频道发送消息
    private static void selectChannelAndSendMessage(FragmentActivity activity, String jsonParams) {
        if (TextUtils.isEmpty(jsonParams)) {
            return;
        }
        try {
            ChatSendMessageParamBean param = parseChatSendMessageParamBean(jsonParams);
            if (param == null) {
                return;
            }
            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                // Hands the parsed content, types and extra to the UI API's shareMessage; nothing
                // happens when no UI API exists.
                ChatSDKUIContext.INSTANCE.getChatUIAPI().shareMessage(activity, param.getContent(), param.getShowType(),
                        param.getSdkType(), param.getGameType(), param.getSelfExtra(), false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            BLog.printErrStackTrace(TAG, e, "selectChannelAndSendMessage error: ");
        }
    }

    /**
     * Gson fills the bean from the whole JSON, then "extra" is read again with org.json. On an
     * exception the bean built so far is returned, or null if Gson itself failed.
     */
    private static ChatSendMessageParamBean parseChatSendMessageParamBean(String jsonStr) {

        ChatSendMessageParamBean chatSendMessageParamBean = null;

        try {
            chatSendMessageParamBean = JSONHelper.getGson().fromJson(jsonStr, new TypeToken<ChatSendMessageParamBean>() {
            }.getType());

            if (chatSendMessageParamBean != null) {

                JSONObject extraJsonObj = new JSONObject(jsonStr).optJSONObject("extra");

                if (extraJsonObj != null) {

                    // Cases 1000 and 1001 fall through to 1002, so all three build the same extra
                    // and replace selfExtra; other show types, or a missing extra object, leave
                    // the bean as Gson built it. E.g. showType 1001 with extra
                    // {"canEditContent":1} gets canEditContent 1 and no sdkTypeParam.
                    switch (chatSendMessageParamBean.getShowType()) {

                        case 1000:

                        case 1001:

                        case 1002:
                            ShareMessageExtraBean sdkExtraBean = new ShareMessageExtraBean();
                            // optInt gives 0 when canEditContent is missing or not numeric.
                            sdkExtraBean.setCanEditContent(extraJsonObj.optInt("canEditContent"));

                            JSONObject sdkTypeParam = extraJsonObj.optJSONObject("sdkTypeParam");
                            if (sdkTypeParam != null) {
                                Type type = new TypeToken<MessageForSystemCard.SystemCardInfo>() {
                                }.getType();
                                // sdkTypeParam is set only when it is a JSON object, parsed as a
                                // SystemCardInfo.
                                sdkExtraBean.setSdkTypeParam(JSONHelper.fromJson(sdkTypeParam.toString(), type));
                            }

                            chatSendMessageParamBean.setSelfExtra(sdkExtraBean);
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            BLog.printErrStackTrace(TAG, e, "parseChatSendMessageParamBean error: ");
        }

        return chatSendMessageParamBean;
    }

    //聊天界面是否打开
    private static String isChatViewOpened(FragmentActivity activity) {
        try {
            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                boolean isOpen = ChatSDKUIContext.INSTANCE.getChatUIAPI().isChatViewOpened(activity);
                JSONObject jsonParam = new JSONObject();
                // The open state is sent as 1 or 0, e.g. {"isChatViewOpened":1}; without a UI API,
                // or on an error, the result is "{}".
                jsonParam.put("isChatViewOpened", isOpen ? 1 : 0);
                return jsonParam.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            BLog.printErrStackTrace(TAG, e, "isChatViewOpened error: ");
        }

        return "{}";
    }

    //退出sdk
    public static void destroySDK(String jsonParams) {
        // The foundation layer is torn down first, then chat state.
        FoundationSDKManager.destroySDKInternal(jsonParams);
        destroySDKInternal(jsonParams);
    }

    //退出sdk
    public static void destroySDKInternal(String jsonParams) {
        // Cleared before the other steps, so even if they throw, the next initSDK runs full setup
        // instead of being skipped.
        mChatInit = false;
        // Cancels queued chat executor tasks, such as pending message queries.
        ChatExecutorFactory.cancelAll();
        if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
            ChatSDKUIContext.INSTANCE.getChatUIAPI().closeChatView();
        }
    }

    private static void showToast(FragmentActivity activity, String jsonParams) {
        try {

            if (TextUtils.isEmpty(jsonParams)) {
                return;
            }
            JSONObject jsonParamsObj = new JSONObject(jsonParams);
            // A missing "message" key shows an empty string.
            String message = jsonParamsObj.optString("message");

            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                ChatSDKUIContext.INSTANCE.getChatUIAPI().showToast(activity, message);
            }

        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "showToast error: ");
        }
    }


    private static void showOrHideChatView(String jsonParams) {
        try {

            if (TextUtils.isEmpty(jsonParams)) {
                return;
            }
            JSONObject jsonParamsObj = new JSONObject(jsonParams);
            // optInt gives 0 when showOrHide is missing or not numeric, and the value is passed to
            // the UI API unchanged.
            int showOrHide = jsonParamsObj.optInt("showOrHide");
            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                ChatSDKUIContext.INSTANCE.getChatUIAPI().showOrHideChatView(showOrHide);
            }

        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "showToast error: ");
        }

    }


    /**
     * The parameter is the config object itself, not wrapped in "gameConfig" as in initSDK; e.g.
     * {"isShowSubTab":1} becomes GameConfig(0, 0, 1, null) and is handed to GameContext.
     */
    private static void updateGameConfig(String gameConfigJsonStr) {
        try {
            if (TextUtils.isEmpty(gameConfigJsonStr)) {
                return;
            }
            JSONObject gameConfigJson = new JSONObject(gameConfigJsonStr);
            GameConfig gameConfig = jsonToGameConfig(gameConfigJson);
            GameContext.INSTANCE.updateGameConfig(gameConfig);
        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "updateGameConfig error: ");
        }
    }

    /**
     * Absent flags read as 0. hideTabTypes stays null when the key is absent, becomes an empty
     * array when the key is present but not an array, and non-numeric elements become 0; e.g.
     * [2,"x"] gives {2, 0}.
     */
    private static GameConfig jsonToGameConfig(JSONObject gameConfigJson) {
        int isBackButtonLeftBottom = gameConfigJson.optInt("isBackButtonLeftBottom");
        int isRightAngleAvatar = gameConfigJson.optInt("isRightAngleAvatar");
        int isShowSubTab = gameConfigJson.optInt("isShowSubTab");
        int[] hideTabTypes = null;
        if (gameConfigJson.has("hideTabTypes")) {
            JSONArray hideTabTypesArray = gameConfigJson.optJSONArray("hideTabTypes");
            if (hideTabTypesArray == null) {
                hideTabTypesArray = new JSONArray();
            }


            hideTabTypes = new int[hideTabTypesArray.length()];
            for (int i = 0; i < hideTabTypesArray.length(); i++) {
                hideTabTypes[i] = hideTabTypesArray.optInt(i);
            }
        }
        return new GameConfig(isBackButtonLeftBottom, isRightAngleAvatar, isShowSubTab, hideTabTypes);
    }

    private static class InstanceHolder {
        private static final ChatSDKManager instance = new ChatSDKManager();
    }

}

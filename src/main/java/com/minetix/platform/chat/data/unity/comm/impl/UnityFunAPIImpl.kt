/*
 * Turns each chat SDK call to the game into a named call on a wrapper around the game's handler.
 * Arguments are packed into a JSON string, or passed as null when there are none. Only
 * getDialogFromGame waits for and returns a result; every other call returns nothing.
 */
package com.minetix.platform.chat.data.unity.comm.impl

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.chat.data.model.message.GameChatMessage
import com.minetix.platform.chat.data.unity.comm.UnityFunAPI
import com.minetix.platform.chat.data.unity.comm.UnityFunCall
import com.minetix.platform.foudation.unity.impl.UnityFunCallWrapper
import org.json.JSONObject

/**
 * Delivers the chat SDK's calls to the game as the foundation does: each call is the method's
 * name and its parameters as JSON.
 */
class UnityFunAPIImpl(funCall: UnityFunCall?) : UnityFunAPI {

    /**
     * The wrapper is built once per instance, so switching to another game handler means building
     * a new instance, as UnityManager.setFunCall does.
     */
    private val mFunCall = UnityFunCallWrapper(funCall)

    override fun onQueryLastestMessage(messages: List<GameChatMessage>) {
        mFunCall.callVoidFun("onQueryLastestMessage", JSONHelper.toJson(messages))
    }

    override fun getDialogFromGame(key: String): String? {
        // Sends an object with a single key field: key "a" is sent as {"key":"a"}.
        return mFunCall.callStringFun("getDialogFromGame", JSONObject().put("key", key).toString())
    }

    override fun notifySDKInitFinish() {
        mFunCall.callVoidFun("notifySDKInitFinish", null)
    }

    override fun queryDynamicEmojiState() {
        mFunCall.callVoidFun("queryDynamicEmojiState", null)
    }

    override fun notifyChangeChannelTab(channelId: String?, channelType: Int) {
        // channelType is stored as a number, so the game gets {"channelId":"c1","channelType":2}.
        // A null channelId drops that key, because JSONObject.put with a null value removes the
        // mapping.
        mFunCall.callVoidFun("notifyChangeChannelTab",
            JSONObject().put("channelId", channelId).put("channelType", channelType).toString())
    }

    override fun onClickNoChanneTipsButton(clickParam: String?) {
        // The click parameter is passed through exactly as given, not wrapped in a JSON object.
        mFunCall.callVoidFun("onClickNoChanneTipsButton", clickParam)
    }

    override fun onClickNoChannelTipsButton(clickParam: String?) {
        mFunCall.callVoidFun("onClickNoChannelTipsButton", clickParam)
    }

    override fun onClickGameShareMessage(clickParam: String?, message: GameChatMessage?) {
        mFunCall.callVoidFun("onClickGameShareMessage",
            JSONObject().put("clickParam", clickParam).put("message", JSONHelper.toJson(message)).toString())
    }
}

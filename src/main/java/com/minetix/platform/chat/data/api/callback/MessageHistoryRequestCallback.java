/*
 * Parses a message-history reply into a MessageHistoryResponse, copying the channel fields and
 * converting the messages array through MessageUtils; onSuccess and dealFail do nothing here.
 */
package com.minetix.platform.chat.data.api.callback;

import com.google.gson.JsonObject;
import com.minetix.platform.chat.data.api.model.MessageHistoryResponse;
import com.minetix.platform.chat.data.util.MessageUtils;
import com.minetix.platform.http.callback.BaseRequestCallback;
import com.minetix.platform.http.error.ErrorReason;

import org.json.JSONObject;

public class MessageHistoryRequestCallback extends BaseRequestCallback<MessageHistoryResponse> {
    @Override
    public void onSuccess(MessageHistoryResponse messageHistoryResponse) {

    }

    @Override
    public MessageHistoryResponse parseResponse(JsonObject data) {
        try {
            MessageHistoryResponse model = new MessageHistoryResponse();
            // The Gson object is written out as text and reparsed with org.json so the opt getters
            // can be used: absent keys give 0, false or an empty string instead of throwing.
            JSONObject json = new JSONObject(data.toString());
            model.channelType = json.optInt("channelType");
            model.channelId = json.optString("channelId");
            model.startSeqId = json.optLong("startSeqId");
            model.endSeqId = json.optLong("endSeqId");
            model.needMore = json.optBoolean("needMore");
            model.messages = MessageUtils.jsonPb2Message(json.optJSONArray("messages"));
            return model;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including one during message conversion, falls back to the base class
            // parsing of the same data.
            return super.parseResponse(data);
        }
    }

    @Override
    public void dealFail(ErrorReason reason) {

    }


}

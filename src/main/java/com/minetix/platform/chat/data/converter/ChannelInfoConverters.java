package com.minetix.platform.chat.data.converter;

import com.google.gson.reflect.TypeToken;
import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.chat.data.model.Draft;

import java.util.List;

/**
 * The channel's columns that hold more than one value: the member lists and the draft, as JSON.
 */
public class ChannelInfoConverters {

    public String fromStringList(List<String> list) {
        return list == null ? null : JSONHelper.getGson().toJson(list);
    }

    public List<String> toStringList(String json) {
        return json == null ? null : JSONHelper.getGson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public String fromDraft(Draft draft) {
        return draft == null ? null : JSONHelper.getGson().toJson(draft);
    }

    public Draft toDraft(String json) {
        return json == null ? null : JSONHelper.getGson().fromJson(json, Draft.class);
    }
}

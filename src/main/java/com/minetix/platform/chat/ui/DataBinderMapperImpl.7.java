package com.minetix.platform.chat.ui;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps numeric binding IDs to their variable names.
    private static class InnerBrLookup {
        /**
         * Capacity 55 matches the 55 entries below (IDs 0 to 54), so the array never has to grow.
         * When adding a name, raise it too. A lookup of an ID not put here returns null from
         * SparseArray.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(55);
        static {
            // ID 0 is data binding's "_all" entry, which signals that every property changed. It
            // must stay at 0.
            sKeys.put(0, "_all");
            // The remaining names run alphabetically with consecutive IDs. Each ID must match the
            // number the bindings use, or a lookup returns the wrong name.
            sKeys.put(1, "avatarUrl");
            sKeys.put(2, "btnBgType");
            sKeys.put(3, "btnContent");
            sKeys.put(4, "callback");
            sKeys.put(5, "canClick");
            sKeys.put(6, "canSendPost");
            sKeys.put(7, "canSendVote");
            sKeys.put(8, "channelTopInfoModel");
            sKeys.put(9, "colorInterface");
            sKeys.put(10, "defaultDrawableSrc");
            sKeys.put(11, "defaultSmallDrawableSrc");
            sKeys.put(12, "errCKey");
            sKeys.put(13, "errContent");
            sKeys.put(14, "errLKey");
            sKeys.put(15, "hasVote");
            sKeys.put(16, "headPicUrl");
            sKeys.put(17, "hideRight");
            sKeys.put(18, "isAnonymous");
            sKeys.put(19, "isLeader");
            sKeys.put(20, "isR4OrR5");
            sKeys.put(21, "isSeatMute");
            sKeys.put(22, "isSeatOpen");
            sKeys.put(23, "isSeatTaken");
            sKeys.put(24, "isSeatTakenByMe");
            sKeys.put(25, "isSelf");
            sKeys.put(26, "isStreamer");
            sKeys.put(27, "item");
            sKeys.put(28, "land");
            sKeys.put(29, "languageInterface");
            sKeys.put(30, "msg");
            sKeys.put(31, "nameKey");
            sKeys.put(32, "overTime");
            sKeys.put(33, "refreshCKey");
            sKeys.put(34, "refreshContent");
            sKeys.put(35, "refreshLKey");
            sKeys.put(36, "relocated");
            sKeys.put(37, "replyContent");
            sKeys.put(38, "responseCount");
            sKeys.put(39, "searchSizeKey");
            sKeys.put(40, "searchTextColorKey");
            sKeys.put(41, "searchTextHintColorKey");
            sKeys.put(42, "selectedDrawableSrc");
            sKeys.put(43, "selectedSmallDrawableSrc");
            sKeys.put(44, "time");
            sKeys.put(45, "tipsContent");
            sKeys.put(46, "title");
            sKeys.put(47, "titleColorKey");
            sKeys.put(48, "titleContent");
            sKeys.put(49, "titleFontSizeKey");
            sKeys.put(50, "titleTopMargin");
            sKeys.put(51, "totalMember");
            sKeys.put(52, "userId");
            sKeys.put(53, "viewModel");
            sKeys.put(54, "votersCount");
        }
    }
}

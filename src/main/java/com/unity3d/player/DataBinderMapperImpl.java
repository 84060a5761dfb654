/*
 * Data-binding mapper for this module: it resolves layout ids and tags to bindings and property
 * ids to names, and names two further mappers to consult. Both layout tables are empty, so layout
 * lookups here yield null or 0, and only the property-name table and the dependency list carry
 * data.
 */
package com.unity3d.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to an internal index; built with capacity 0 and given no entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    private static class InnerBrLookup {
        /**
         * Capacity 27 matches the ids 0 to 26 declared in BR.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(27);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "avatarUrl");
            sKeys.put(2, "btnBgType");
            sKeys.put(3, "btnContent");
            sKeys.put(4, "callback");
            sKeys.put(5, "canClick");
            sKeys.put(6, "defaultDrawableSrc");
            sKeys.put(7, "defaultSmallDrawableSrc");
            sKeys.put(8, "fullAvatar");
            sKeys.put(9, "headPicUrl");
            sKeys.put(10, "hideRight");
            sKeys.put(11, "item");
            sKeys.put(12, "land");
            sKeys.put(13, "msg");
            sKeys.put(14, "replyContent");
            sKeys.put(15, "searchSizeKey");
            sKeys.put(16, "searchTextColorKey");
            sKeys.put(17, "searchTextHintColorKey");
            sKeys.put(18, "selectedDrawableSrc");
            sKeys.put(19, "selectedSmallDrawableSrc");
            sKeys.put(20, "tipsContent");
            sKeys.put(21, "title");
            sKeys.put(22, "titleColorKey");
            sKeys.put(23, "titleFontSizeKey");
            sKeys.put(24, "titleTopMargin");
            sKeys.put(25, "userId");
            sKeys.put(26, "viewModel");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so with no entries the first test sends
        // every layoutId to null.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and empty checks run first so views[0] is read only when an element exists.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition does the lookup once; a null or unknown tag gives 0,
        // which is every tag here since sKeys is empty.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for an absent key: 21 gives "title", 27 gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds new instances on each call; the data-binding framework also asks these two
        // mappers for layouts and ids this one lacks.
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.minetix.platform.chat.ui.DataBinderMapperImpl());
        return result;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(0);
    }
}

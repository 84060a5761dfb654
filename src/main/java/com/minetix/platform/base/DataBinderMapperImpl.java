package com.minetix.platform.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding mapper of the platform base module: no layouts of its own; its dependencies resolve the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so get() gives the default 0 for every layout id: the tag check is never reached and
     * both getDataBinder overloads return null.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        if(view.getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      } else {
        return null;
      }
      return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Returns before views[0] is read, so a null or empty array cannot throw.
      if(views == null || views.length == 0) {
        return null;
      }
      if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        if(views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // An id with no entry gives null.
        String tmpVal = InnerBrLookup.sKeys.get(id);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 fits the two dependency mappers; each call returns new instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Capacity 27 covers ids 0 to 26; each name must equal the BR constant holding that id.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(27);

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

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}

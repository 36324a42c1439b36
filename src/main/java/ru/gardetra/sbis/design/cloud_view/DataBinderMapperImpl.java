/*
 * Resolves data binding layouts and variable names for this module, and lists the binding mappers
 * of the modules it depends on. Its own layout tables are empty, so both getDataBinder overloads
 * return null and getLayoutId returns 0 for every tag, which leaves real lookups to the mappers
 * that collectDependencies returns.
 */
package ru.gardetra.sbis.design.cloud_view;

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
     * This table holds no entries, so get returns the default 0 for any layoutId, and the tag
     * checks in both getDataBinder overloads are skipped.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 15 matches the fifteen mappers added below, and they are returned in the
        // order they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.audio_player_view.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.list_header.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.video_message_view.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if(view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty array returns null before view[0] is read, since reading it would
        // otherwise throw.
        if(view == null || view.length == 0) {
            return null;
        }
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if(view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once. 0 is also the result for any tag that is absent from the
        // empty InnerLayoutIdLookup table.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key it lacks. Only keys 0 to 6 exist here, so
        // convertBrIdToString(5) gives "viewModel" while 289, the value of BR.viewModel, gives
        // null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * These are local ids: _all at 0, then six names in alphabetical order at 1 to 6. The
         * capacity of 7 matches the seven entries.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "actionClickHandler");
            sKeys.put(2, "clickHandler");
            sKeys.put(3, "stateProvider");
            sKeys.put(4, "uploadActionClickHandler");
            sKeys.put(5, "viewModel");
            sKeys.put(6, "viewParams");
        }

        private InnerBrLookup() {
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * The map stays empty, so getLayoutId returns 0 for every non-null tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

        private InnerLayoutIdLookup() {
        }
    }
}

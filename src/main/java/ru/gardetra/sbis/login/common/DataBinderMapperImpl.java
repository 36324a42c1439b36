/*
 * Maps one layout resource and its root view's tag to a data binding class, maps tag strings back
 * to layout ids, and maps binding ids to names. getDataBinder turns the layout id into a local
 * number through a static table, checks the root view's tag and builds a binding for the one
 * accepted tag. collectDependencies returns the mappers of other modules for the caller to consult
 * as well.
 */
package ru.gardetra.sbis.login.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.login.common.databinding.AuthCommonWebviewFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_AUTHCOMMONWEBVIEWFRAGMENT = 1;

    /**
     * Turns a resource layout id into the local constant above. SparseIntArray.get returns 0 for
     * an id it lacks, which is why 0 is left unused and the callers test for a value greater than
     * 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_common_webview_fragment, LAYOUT_AUTHCOMMONWEBVIEWFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // The root view's tag selects the layout variant; with no tag no binding can be
                // chosen, so this throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_AUTHCOMMONWEBVIEWFRAGMENT: {
                    // Only this one tag is accepted, the same key that InnerLayoutIdLookup holds;
                    // any other tag for this layout throws below.
                    if ("layout/auth_common_webview_fragment_0".equals(tag)) {
                        return new AuthCommonWebviewFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for auth_common_webview_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Layout ids missing from the table return null rather than throw.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reverse of the tag check in getDataBinder. A tag gives its layout resource id, and 0
        // stands for both a null tag and an unknown one.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids other than the three keys in InnerBrLookup give null, as SparseArray.get does for a
        // missing key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 18 matches the eighteen mappers added below; a new list is built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.application_tools.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.event_bus.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.frescoutils.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array before views[0] is read, so no index error can
        // occur.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so once the tag check passes this overload still returns
            // null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }
    /**
     * Binding id to name table with the three keys 0, 1 and 2, read by convertBrIdToString.
     */
    public static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(1, "SettingsFontCheckVM");
            sKeys.put(0, "_all");
            sKeys.put(2, "viewModel");
        }

        private InnerBrLookup() {}
    }

    /**
     * Tag to layout id table read by getLayoutId; its one key is the tag getDataBinder accepts.
     */
    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/auth_common_webview_fragment_0", R.layout.auth_common_webview_fragment);
        }

        private InnerLayoutIdLookup() {}
    }
}

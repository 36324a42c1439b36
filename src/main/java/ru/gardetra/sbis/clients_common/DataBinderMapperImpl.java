/*
 * Resolves layout ids and view tags to binding classes for the one layout it owns,
 * clients_item_person, and lists other mappers through collectDependencies for the layouts it does
 * not own. getLayoutId turns a tag string into a layout resource id. getDataBinder checks the
 * view's tag against the exact expected string before building a ClientsItemPersonBindingImpl.
 */
package ru.gardetra.sbis.clients_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.clients_common.databinding.ClientsItemPersonBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * mean a layout this mapper does not own.
     */
    private static final int LAYOUT_CLIENTSITEMPERSON = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_common.R.layout.clients_item_person, LAYOUT_CLIENTSITEMPERSON);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 13 equals the number of mappers added below, and the list is built fresh on
        // each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.clients_views.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id missing from the lookup yields 0, which skips the switch and falls through
        // to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CLIENTSITEMPERSON: {
                    // The tag must match this exact string. Any other non-null tag on a view with
                    // this layout id throws an exception rather than returning null.
                    if ("layout/clients_item_person_0".equals(tag)) {
                        return new ClientsItemPersonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for clients_item_person is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag misses the map and returns 0, the same result as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For the one known layout this only checks that the first view has a tag. No binding is
        // ever built from a view array, so every path here ends in null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 and 1 are in the lookup; SparseArray.get returns null for any other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
        }

        private InnerBrLookup() {
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * The single key is the tag checked in getDataBinder, and it maps back to the same layout
         * resource id that INTERNAL_LAYOUT_ID_LOOKUP keys on.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/clients_item_person_0", ru.gardetra.sbis.clients_common.R.layout.clients_item_person);
        }

        private InnerLayoutIdLookup() {
        }
    }


}

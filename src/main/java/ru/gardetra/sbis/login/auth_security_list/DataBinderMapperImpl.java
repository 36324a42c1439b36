/*
 * Connects the four auth-security-list layouts to their binding classes for Android data binding.
 * A static table turns each layout resource id into a local index from 1 to 4. getDataBinder uses
 * that index, checked against the root view's tag, to build the right binding, and returns null
 * for any layout outside the table. collectDependencies names the mappers of other modules that
 * are consulted alongside this one. getLayoutId and convertBrIdToString work in reverse, through
 * the two nested tables: a tag string gives a layout id, and a variable id gives its name.
 */
package ru.gardetra.sbis.login.auth_security_list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.login.auth_security_list.databinding.AuthSecurityListExpanderBindingImpl;
import ru.gardetra.sbis.login.auth_security_list.databinding.AuthSecurityListFragmentBindingImpl;
import ru.gardetra.sbis.login.auth_security_list.databinding.AuthSecurityListItemBindingImpl;
import ru.gardetra.sbis.login.auth_security_list.databinding.AuthSecurityListTitleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout does not belong to this mapper.
     */
    private static final int LAYOUT_AUTHSECURITYLISTEXPANDER = 1;

    private static final int LAYOUT_AUTHSECURITYLISTFRAGMENT = 2;

    private static final int LAYOUT_AUTHSECURITYLISTITEM = 3;

    private static final int LAYOUT_AUTHSECURITYLISTTITLE = 4;

    /**
     * Keyed by layout resource id, with a local index as the value; it is filled once in the
     * static block below and only read afterwards.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.login.auth_security_list.R.layout.auth_security_list_expander, LAYOUT_AUTHSECURITYLISTEXPANDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.login.auth_security_list.R.layout.auth_security_list_fragment, LAYOUT_AUTHSECURITYLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.login.auth_security_list.R.layout.auth_security_list_item, LAYOUT_AUTHSECURITYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.login.auth_security_list.R.layout.auth_security_list_title, LAYOUT_AUTHSECURITYLISTTITLE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 13 matches the thirteen mappers added below, so the list never
        // grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id from another module's layout is absent, gives 0, fails the check and falls through
        // to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A missing tag throws instead of returning null, because a view inflated from one of
            // these layouts is expected to carry its "layout/<name>_0" tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_AUTHSECURITYLISTEXPANDER: {
                    // The tag must equal this string exactly; any other tag, for example one from
                    // a different layout, throws IllegalArgumentException that names the received
                    // tag.
                    if("layout/auth_security_list_expander_0".equals(tag)) {
                        return new AuthSecurityListExpanderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for auth_security_list_expander is invalid. Received: " + tag);
                }
                case  LAYOUT_AUTHSECURITYLISTFRAGMENT: {
                    if("layout/auth_security_list_fragment_0".equals(tag)) {
                        return new AuthSecurityListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for auth_security_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_AUTHSECURITYLISTITEM: {
                    if("layout/auth_security_list_item_0".equals(tag)) {
                        return new AuthSecurityListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for auth_security_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_AUTHSECURITYLISTTITLE: {
                    if("layout/auth_security_list_title_0".equals(tag)) {
                        return new AuthSecurityListTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for auth_security_list_title is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also protects the views[0]
        // access below.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; whether or not the id is known, the method
            // returns null once this check passes.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the second through the null check on the map
        // result.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not in the table, and that null is
        // returned unchanged.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Maps variable ids to their names; for example, id 2 gives "viewModel", and an unlisted id
     * such as 3 gives null.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "CheckableOption");
            sKeys.put(2, "viewModel");
        }

        private InnerBrLookup() {}
    }

    /**
     * Holds the reverse of the tag checks in getDataBinder: each "layout/<name>_0" tag maps to its
     * layout resource id.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/auth_security_list_expander_0", ru.gardetra.sbis.login.auth_security_list.R.layout.auth_security_list_expander);
            sKeys.put("layout/auth_security_list_fragment_0", ru.gardetra.sbis.login.auth_security_list.R.layout.auth_security_list_fragment);
            sKeys.put("layout/auth_security_list_item_0", ru.gardetra.sbis.login.auth_security_list.R.layout.auth_security_list_item);
            sKeys.put("layout/auth_security_list_title_0", ru.gardetra.sbis.login.auth_security_list.R.layout.auth_security_list_title);
        }

        private InnerLayoutIdLookup() {}
    }
}

/*
 * Resolves this module's three binding layouts to their binding classes for androidx data binding.
 * A layout resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag must then equal the expected "layout/<name>_0" string before the matching
 * binding is built, and layouts not in the table give null. collectDependencies lists the mappers
 * of other modules and of the base adapters library, and two nested tables turn tags back into
 * layout ids and local property ids into names.
 */
package ru.gardetra.sbis.auth_shared;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.auth_shared.databinding.AuthSharedAnotherUserItemBindingImpl;
import ru.gardetra.sbis.auth_shared.databinding.AuthSharedFragmentBindingImpl;
import ru.gardetra.sbis.auth_shared.databinding.AuthSharedItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. That leaves 0
   * to mean that the layout is not one of this module's three.
   */
  private static final int LAYOUT_AUTHSHAREDANOTHERUSERITEM = 1;

  private static final int LAYOUT_AUTHSHAREDFRAGMENT = 2;

  private static final int LAYOUT_AUTHSHAREDITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.auth_shared.R.layout.auth_shared_another_user_item, LAYOUT_AUTHSHAREDANOTHERUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.auth_shared.R.layout.auth_shared_fragment, LAYOUT_AUTHSHAREDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.auth_shared.R.layout.auth_shared_item, LAYOUT_AUTHSHAREDITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_content.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gets, so callers cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing tag, and that null becomes 0 here instead of being
    // unboxed, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in InnerBrLookup. For example, 5 or any
    // other id above 3 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id from another module is not in the table, so it gets 0. It then skips the switch and
    // ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to belong to this module. One of these
      // layouts arriving without a tag is a hard error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHSHAREDANOTHERUSERITEM: {
          // The tag must match exactly. For example, a view tagged "layout/auth_shared_item_0"
          // that reaches this case throws, because that tag belongs to the third layout.
          if ("layout/auth_shared_another_user_item_0".equals(tag)) {
            return new AuthSharedAnotherUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_shared_another_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSHAREDFRAGMENT: {
          if ("layout/auth_shared_fragment_0".equals(tag)) {
            return new AuthSharedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_shared_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSHAREDITEM: {
          if ("layout/auth_shared_item_0".equals(tag)) {
            return new AuthSharedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_shared_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns here, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout whose first view has a tag ends at return null.
      // Only the missing-tag check above can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps the local ids 0 to 3 to their names. convertBrIdToString reads from it, and the table
   * holds only these four entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "SettingsFontCheckVM");
      sKeys.put(3, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Works the other way from the tag check in getDataBinder: each "_0" tag string maps to its
   * R.layout id, which getLayoutId returns.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/auth_shared_another_user_item_0", ru.gardetra.sbis.auth_shared.R.layout.auth_shared_another_user_item);
      sKeys.put("layout/auth_shared_fragment_0", ru.gardetra.sbis.auth_shared.R.layout.auth_shared_fragment);
      sKeys.put("layout/auth_shared_item_0", ru.gardetra.sbis.auth_shared.R.layout.auth_shared_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}

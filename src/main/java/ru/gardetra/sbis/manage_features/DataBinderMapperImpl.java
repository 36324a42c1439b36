/*
 * Tells the androidx data-binding runtime how to create this package's binding classes from
 * inflated views. It also lists the other modules' mappers to consult. `getDataBinder` first turns
 * a resource layout id into a small internal code, then checks the root view's tag before building
 * `ManageFeaturesFragmentBindingImpl`; it returns null for layouts it does not own. `getLayoutId`
 * and `convertBrIdToString` answer reverse lookups from the two static nested tables.
 * `collectDependencies` returns new instances of the dependency mappers on each call.
 */
package ru.gardetra.sbis.manage_features;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.manage_features_test_main_screen_addon.databinding.ManageFeaturesFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MANAGEFEATURESFRAGMENT = 1;

  /**
   * Maps the generated resource id of `manage_features_fragment` to internal code 1.
   * `SparseIntArray.get` returns 0 for any other key, which is why the methods below treat 0 as
   * "not ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.manage_features.R.layout.manage_features_fragment, LAYOUT_MANAGEFEATURESFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result means the layout id is unknown to this mapper. It then skips all tag checks
    // and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MANAGEFEATURESFRAGMENT: {
          // The tag written into the inflated root must be exactly
          // `layout/manage_features_fragment_0`. Any other non-null tag raises
          // `IllegalArgumentException` rather than falling back to null.
          if ("layout/manage_features_fragment_0".equals(tag)) {
            return new ManageFeaturesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_features_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout inflated as several root views still needs a
      // non-null tag on the first view. After that check it gets null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown or null tag yields 0, the same "no layout" value the lookup above uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when the id is not in `InnerBrLookup`.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 equals the number of mappers added below. The list is built fresh on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds only two entries, 0 for `_all` and 1 for `viewModel`. Any other id passed to
     * `convertBrIdToString` resolves to null.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/manage_features_fragment_0", ru.gardetra.sbis.manage_features.R.layout.manage_features_fragment);
    }

    private InnerLayoutIdLookup() {
    }
  }
}

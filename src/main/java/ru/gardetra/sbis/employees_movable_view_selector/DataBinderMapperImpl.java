/*
 * Maps this module's two data-binding layouts to their generated binding classes and chains to the
 * mappers of the modules it depends on. getDataBinder turns a platform layout id into a local code
 * of 1 or 2 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the
 * binding. getLayoutId goes the other way, from a tag string to a layout id. convertBrIdToString
 * names local binding-variable ids through InnerBrLookup. Each static table is filled once, when
 * its class is initialised.
 */
package ru.gardetra.sbis.employees_movable_view_selector;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.employees_movable_view_selector.databinding.EmployeesMovableViewSelectorFragmentBindingImpl;
import ru.gardetra.sbis.employees_movable_view_selector.databinding.EmployeesMovableViewSelectorItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_EMPLOYEESMOVABLEVIEWSELECTORFRAGMENT = 1;

  private static final int LAYOUT_EMPLOYEESMOVABLEVIEWSELECTORITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // The R.layout fields are plain static ints rather than final ones, so their values are read
    // here at class initialisation instead of being compiled in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employees_movable_view_selector_fragment, LAYOUT_EMPLOYEESMOVABLEVIEWSELECTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employees_movable_view_selector_item, LAYOUT_EMPLOYEESMOVABLEVIEWSELECTORITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the 16 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.personal_documents_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: 2131559292 (employees_movable_view_selector_item) maps to 2. Any id this module
    // does not own maps to 0, skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Binding needs the tag written on the layout's root view. A view inflated without it fails
      // here instead of being bound wrongly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EMPLOYEESMOVABLEVIEWSELECTORFRAGMENT: {
          // The tag must match this exact string. Any other tag throws IllegalArgumentException,
          // and the message includes the tag that was received.
          if("layout/employees_movable_view_selector_fragment_0".equals(tag)) {
            return new EmployeesMovableViewSelectorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employees_movable_view_selector_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEESMOVABLEVIEWSELECTORITEM: {
          if("layout/employees_movable_view_selector_item_0".equals(tag)) {
            return new EmployeesMovableViewSelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employees_movable_view_selector_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Neither layout has a case in this method, so with a
      // tag present it still falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 rather than reaching the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/employees_movable_view_selector_item_0" yields
    // R.layout.employees_movable_view_selector_item. An unknown string yields null, which becomes
    // 0 on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. For example, 12 gives "viewModel"
    // but 14 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * 14 entries with ids 0 to 13, in alphabetical order after _all. This numbering is local to
     * this table and differs from the values in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "actionClickListener");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "signatureClickListener");
      sKeys.put(8, "stateProvider");
      sKeys.put(9, "thisAccessRightType");
      sKeys.put(10, "title");
      sKeys.put(11, "uploadActionClickHandler");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "viewParams");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares, so both directions agree on
     * which tag belongs to which layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/employees_movable_view_selector_fragment_0", ru.gardetra.sbis.employees_movable_view_selector.R.layout.employees_movable_view_selector_fragment);
      sKeys.put("layout/employees_movable_view_selector_item_0", ru.gardetra.sbis.employees_movable_view_selector.R.layout.employees_movable_view_selector_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}

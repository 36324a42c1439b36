/*
 * Connects this module's two data-binding layouts to their generated binding classes. Layout
 * resource ids are first mapped to small local codes. getDataBinder uses the code to pick a
 * binding class, but only after the view's tag matches the expected layout tag string, and it
 * returns null for layouts outside this table. collectDependencies lists the mappers of the
 * modules this one builds on, and the two inner lookup tables translate tags to layout ids and
 * local binding ids to names.
 */
package ru.gardetra.sbis.employee.employee_register;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.employee.employee_register.databinding.EmployeeRegisterFragmentFilterListBindingImpl;
import ru.gardetra.sbis.employee.employee_register.databinding.EmployeeRegisterFragmentHostEmployeesBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not in this table".
   */
  private static final int LAYOUT_EMPLOYEEREGISTERFRAGMENTFILTERLIST = 1;

  private static final int LAYOUT_EMPLOYEEREGISTERFRAGMENTHOSTEMPLOYEES = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // Keys are resource ids from R.layout; values are the local codes used by the switch
    // statements below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_register_fragment_filter_list, LAYOUT_EMPLOYEEREGISTERFRAGMENTFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_register_fragment_host_employees, LAYOUT_EMPLOYEEREGISTERFRAGMENTHOSTEMPLOYEES);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 23 equals the number of mappers added below; the list is built anew on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.application_tools.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.period_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.employee_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a layout id from another module is absent, yields 0, skips the block and returns
    // null; employee_register_fragment_filter_list yields 1 and goes on to the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout, so this throws RuntimeException instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EMPLOYEEREGISTERFRAGMENTFILTERLIST: {
          // The tag must be exactly this string; any other tag on a view of this layout is thrown
          // as an error rather than treated as a miss.
          if ("layout/employee_register_fragment_filter_list_0".equals(tag)) {
            return new EmployeeRegisterFragmentFilterListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for employee_register_fragment_filter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEREGISTERFRAGMENTHOSTEMPLOYEES: {
          if ("layout/employee_register_fragment_host_employees_0".equals(tag)) {
            return new EmployeeRegisterFragmentHostEmployeesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for employee_register_fragment_host_employees is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tagged first view ends with null here;
      // only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the three-entry table.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Local ids 0 to 2 are inserted out of order; SparseArray keeps its keys sorted, so
      // insertion order does not affect lookups.
      sKeys.put(1, "SettingsFontCheckVM");
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Maps each tag string to its R.layout id for getLayoutId, the reverse direction of the tag
      // check in getDataBinder.
      sKeys.put("layout/employee_register_fragment_filter_list_0", R.layout.employee_register_fragment_filter_list);
      sKeys.put("layout/employee_register_fragment_host_employees_0", R.layout.employee_register_fragment_host_employees);
    }

    private InnerLayoutIdLookup() {}
  }
}

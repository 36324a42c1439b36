/*
 * Turns an inflated layout's root view into its binding object for the two layouts this module
 * owns, and translates between layout tags, layout ids and binding-variable names. getDataBinder
 * maps the platform layout id to a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the expected "layout/..._0" string and builds the matching BindingImpl.
 * getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. The tables are filled in static initializers and only
 * read afterwards.
 */
package ru.gardetra.sbis.employee.employees_registry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.employee.employees_registry.databinding.EmployeesRegistryFragmentFilterListBindingImpl;
import ru.gardetra.sbis.employee.employees_registry.databinding.EmployeesRegistryFragmentHostEmployeesBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. The > 0 checks
   * in both getDataBinder methods treat 0 as "not this module's layout".
   */
  private static final int LAYOUT_EMPLOYEESREGISTRYFRAGMENTFILTERLIST = 1;

  private static final int LAYOUT_EMPLOYEESREGISTRYFRAGMENTHOSTEMPLOYEES = 2;

  /**
   * Keys are R.layout ids and values are the local codes above; capacity 2 matches the two entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employees_registry_fragment_filter_list, LAYOUT_EMPLOYEESREGISTRYFRAGMENTFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employees_registry_fragment_host_employees, LAYOUT_EMPLOYEESREGISTRYFRAGMENTHOSTEMPLOYEES);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 22 matches the 22 mappers added. Each call builds fresh instances, one per
    // dependent module, with the androidx base-adapters mapper first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.application_tools.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.employee_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.frescoutils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.employees_registry_fragment_filter_list gives 1, while any layout not
    // put into the table gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant. A null tag throws RuntimeException, and any
      // tag other than the expected "_0" string throws IllegalArgumentException, so a mismatched
      // view fails at once instead of getting a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EMPLOYEESREGISTRYFRAGMENTFILTERLIST: {
          if("layout/employees_registry_fragment_filter_list_0".equals(tag)) {
            return new EmployeesRegistryFragmentFilterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employees_registry_fragment_filter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEESREGISTRYFRAGMENTHOSTEMPLOYEES: {
          if("layout/employees_registry_fragment_host_employees_0".equals(tag)) {
            return new EmployeesRegistryFragmentHostEmployeesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employees_registry_fragment_host_employees is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets from the map below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not put into InnerBrLookup: 2 gives "viewModel", but 3
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists, so even a known layout ends at the null return, once its first view's tag
      // has passed the null check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "SettingsFontCheckVM");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Values are the same R.layout ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId
     * and getDataBinder agree on which layouts exist.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/employees_registry_fragment_filter_list_0", R.layout.employees_registry_fragment_filter_list);
      sKeys.put("layout/employees_registry_fragment_host_employees_0", R.layout.employees_registry_fragment_host_employees);
    }

    private InnerLayoutIdLookup() {
    }
  }
}

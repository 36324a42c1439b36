/*
 * Resolves data-binding objects for the two layouts of the request-code screen, and lists the
 * mappers of other modules for the binding runtime to consult. A layout resource id is first
 * narrowed to a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag then
 * picks the binding class. The reverse direction, from tag to layout id, uses InnerLayoutIdLookup,
 * and variable ids map to names through InnerBrLookup. All tables are filled in static blocks and
 * only read afterward.
 */
package ru.gardetra.sbis.auth_request_code;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeFragmentBindingImpl;
import ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeLayoutFieldsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stays
   * free to mean "not a layout of this module".
   */
  private static final int LAYOUT_AUTHREQUESTCODEFRAGMENT = 1;

  private static final int LAYOUT_AUTHREQUESTCODELAYOUTFIELDS = 2;

  /**
   * Keys are R.layout ids and values are the local indices above, which the switch in
   * getDataBinder branches on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_request_code_fragment, LAYOUT_AUTHREQUESTCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_request_code_layout_fields, LAYOUT_AUTHREQUESTCODELAYOUTFIELDS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.consent.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, fails the check below and falls through to null, which
    // leaves it for another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Both layouts need the tag to choose a class, so a tagless root is a hard error rather than
      // a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHREQUESTCODEFRAGMENT: {
          // One layout id has two tags. A root tagged with the sw600dp variant gets the
          // wide-screen binding, a root tagged "layout/auth_request_code_fragment_0" gets the
          // default one, and any other tag throws.
          if ("layout-sw600dp/auth_request_code_fragment_0".equals(tag)) {
            return new AuthRequestCodeFragmentBindingSw600dpImpl(component, view);
          }
          if ("layout/auth_request_code_fragment_0".equals(tag)) {
            return new AuthRequestCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_request_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHREQUESTCODELAYOUTFIELDS: {
          // This layout has a single tag, so a mismatch throws right away.
          if ("layout/auth_request_code_layout_fields_0".equals(tag)) {
            return new AuthRequestCodeLayoutFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_request_code_layout_fields is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still carry a tag, yet no binding is built from an
    // array here, so every path ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0. For example, "layout/auth_request_code_layout_fields_0"
    // gives R.layout.auth_request_code_layout_fields, and both fragment tags give the same
    // R.layout.auth_request_code_fragment.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0..5, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is "_all"; the other entries are names of bindable variables keyed by their id.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "SettingsFontCheckVM");
      sKeys.put(3, "actionClick");
      sKeys.put(4, "termTitle");
      sKeys.put(5, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout-sw600dp/auth_request_code_fragment_0", R.layout.auth_request_code_fragment);
      sKeys.put("layout/auth_request_code_fragment_0", R.layout.auth_request_code_fragment);
      sKeys.put("layout/auth_request_code_layout_fields_0", R.layout.auth_request_code_layout_fields);
    }

    private InnerLayoutIdLookup() {}
  }
}

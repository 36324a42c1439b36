/*
 * Maps layout resource ids and view tags of the certificate selection screens to their binding
 * classes, and lists the other mappers it depends on. getDataBinder turns a layout id into a local
 * number from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against
 * the one tag that layout expects before building the binding. getLayoutId goes the other way,
 * from tag to layout id. All lookup tables are filled in static blocks when the class loads, and
 * convertBrIdToString reads names from InnerBrLookup.
 */
package ru.gardetra.sbis.certificate_selection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.certificate_selection.databinding.CertselectHeaderBindingImpl;
import ru.gardetra.sbis.certificate_selection.databinding.CertselectListFragmentBindingImpl;
import ru.gardetra.sbis.certificate_selection.databinding.CertselectListedItemBindingImpl;
import ru.gardetra.sbis.certificate_selection.databinding.CertselectSelectedItemBindingImpl;
import ru.gardetra.sbis.certificate_selection.databinding.CertselectStubItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get gives 0 for a key it lacks, so a layout id that is not in this table
    // falls through to the null return; this is why the local numbers start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as a broken view, not an unknown one,
      // and throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CERTSELECTHEADER: {
          // Only the exact tag with the _0 suffix is accepted: R.layout.certselect_header maps to
          // local number 1, and a view tagged with anything other than
          // "layout/certselect_header_0" gets an IllegalArgumentException that names the tag it
          // had.
          if ("layout/certselect_header_0".equals(tag)) {
            return new CertselectHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for certselect_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTSELECTLISTFRAGMENT: {
          if ("layout/certselect_list_fragment_0".equals(tag)) {
            return new CertselectListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for certselect_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTSELECTLISTEDITEM: {
          if ("layout/certselect_listed_item_0".equals(tag)) {
            return new CertselectListedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for certselect_listed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTSELECTSELECTEDITEM: {
          if ("layout/certselect_selected_item_0".equals(tag)) {
            return new CertselectSelectedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for certselect_selected_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTSELECTSTUBITEM: {
          if ("layout/certselect_stub_item_0".equals(tag)) {
            return new CertselectStubItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for certselect_stub_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for any array the result is null, unless a known layout's first view
      // has no tag, which throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from InnerLayoutIdLookup, yields 0, the same value that marks an
    // unknown layout above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 7, as SparseArray.get does for absent keys; these ids are
    // not BR's numbers, for example viewModel is 5 here but 200 in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 20 matches the twenty mappers added below; each call builds new mapper objects
    // instead of reusing them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.event_bus.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * The local numbers must stay above zero and distinct, since the switch in getDataBinder keys on
   * them and 0 means not found.
   */
  private static final int LAYOUT_CERTSELECTHEADER = 1;

  private static final int LAYOUT_CERTSELECTLISTFRAGMENT = 2;

  private static final int LAYOUT_CERTSELECTLISTEDITEM = 3;

  private static final int LAYOUT_CERTSELECTSELECTEDITEM = 4;

  private static final int LAYOUT_CERTSELECTSTUBITEM = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate_selection.R.layout.certselect_header, LAYOUT_CERTSELECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate_selection.R.layout.certselect_list_fragment, LAYOUT_CERTSELECTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate_selection.R.layout.certselect_listed_item, LAYOUT_CERTSELECTLISTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate_selection.R.layout.certselect_selected_item, LAYOUT_CERTSELECTSELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate_selection.R.layout.certselect_stub_item, LAYOUT_CERTSELECTSTUBITEM);
  }

  public static class InnerBrLookup {
    /**
     * Holds keys 0 to 7, each bound to one name, with _all at 0 as in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "stateProvider");
      sKeys.put(4, "uploadActionClickHandler");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewParams");
      sKeys.put(7, "vm");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are view tags ending in _0 and values are R.layout ids; it mirrors
     * INTERNAL_LAYOUT_ID_LOOKUP, so a layout added to one table needs its tag here and its number
     * there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/certselect_header_0", ru.gardetra.sbis.certificate_selection.R.layout.certselect_header);
      sKeys.put("layout/certselect_list_fragment_0", ru.gardetra.sbis.certificate_selection.R.layout.certselect_list_fragment);
      sKeys.put("layout/certselect_listed_item_0", ru.gardetra.sbis.certificate_selection.R.layout.certselect_listed_item);
      sKeys.put("layout/certselect_selected_item_0", ru.gardetra.sbis.certificate_selection.R.layout.certselect_selected_item);
      sKeys.put("layout/certselect_stub_item_0", ru.gardetra.sbis.certificate_selection.R.layout.certselect_stub_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}

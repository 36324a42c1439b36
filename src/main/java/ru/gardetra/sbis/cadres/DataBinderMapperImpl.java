/*
 * Picks the binding class for one of three layouts of this module from a view and a layout id,
 * checking the view's tag first, and answers reverse lookups from tag to layout id and from
 * variable id to name. A static SparseIntArray narrows an R.layout id to a local id 1 to 3, which
 * selects a switch case. Layout ids it doesn't know lead to null. collectDependencies lists
 * fifteen mappers from other modules.
 */
package ru.gardetra.sbis.cadres;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.cadres.databinding.CadresEmplRecBookCompanyItemViewBindingImpl;
import ru.gardetra.sbis.cadres.databinding.CadresEmplRecBookRecordItemViewBindingImpl;
import ru.gardetra.sbis.cadres.databinding.CadresEmploymentRecordbookFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts" in getDataBinder.
   */
  private static final int LAYOUT_CADRESEMPLOYMENTRECORDBOOKFRAGMENT = 3;

  private static final int LAYOUT_CADRESEMPLRECBOOKCOMPANYITEMVIEW = 1;

  private static final int LAYOUT_CADRESEMPLRECBOOKRECORDITEMVIEW = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_empl_rec_book_company_item_view, LAYOUT_CADRESEMPLRECBOOKCOMPANYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_empl_rec_book_record_item_view, LAYOUT_CADRESEMPLRECBOOKRECORDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_employment_recordbook_fragment, LAYOUT_CADRESEMPLOYMENTRECORDBOOKFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.cadres_employment_recordbook_fragment gives 3; any other layout id
    // gives 0, skips the tag checks and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag throws RuntimeException. A tag other than the exact
      // "layout/<name>_0" string throws IllegalArgumentException, so a known layout never yields
      // null here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CADRESEMPLRECBOOKCOMPANYITEMVIEW: {
          if("layout/cadres_empl_rec_book_company_item_view_0".equals(tag)) {
            return new CadresEmplRecBookCompanyItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_empl_rec_book_company_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESEMPLRECBOOKRECORDITEMVIEW: {
          if("layout/cadres_empl_rec_book_record_item_view_0".equals(tag)) {
            return new CadresEmplRecBookRecordItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_empl_rec_book_record_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESEMPLOYMENTRECORDBOOKFRAGMENT: {
          if("layout/cadres_employment_recordbook_fragment_0".equals(tag)) {
            return new CadresEmploymentRecordbookFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_employment_recordbook_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted; an unknown tag also gives 0, the same
    // value that means "unknown" in the layout-id lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays give null. For a known layout only the first view's tag is checked, and
    // the method then returns null in every case, so no binding here is built from several views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 15 equals the number of mappers added, and the list keeps the order in which they
    // are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids it lacks, so every id except 0 and 1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds two names keyed by this table's own ids rather than by BR's: 1 here is "viewModel",
     * which BR numbers 289.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder accepts, so a tag resolves here exactly
     * when that method would build a binding from it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/cadres_empl_rec_book_company_item_view_0", R.layout.cadres_empl_rec_book_company_item_view);
      sKeys.put("layout/cadres_empl_rec_book_record_item_view_0", R.layout.cadres_empl_rec_book_record_item_view);
      sKeys.put("layout/cadres_employment_recordbook_fragment_0", R.layout.cadres_employment_recordbook_fragment);
    }

    private InnerLayoutIdLookup() {}
  }
}

/*
 * Resolves the two data-binding layouts of this module to their binding classes. getDataBinder
 * maps the platform layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local case number, checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching binding.
 * getLayoutId and convertBrIdToString go the other way using the inner lookup tables, and
 * collectDependencies lists the mappers of other modules this one relies on.
 */
package ru.gardetra.sbis.clients_suggestion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.clients_suggestion.databinding.ClientsSuggestionContractorItemBindingImpl;
import ru.gardetra.sbis.clients_suggestion.databinding.ClientsSuggestionContractorsListFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for unknown keys, so 0
   * means "not our layout".
   */
  private static final int LAYOUT_CLIENTSSUGGESTIONCONTRACTORITEM = 1;

  private static final int LAYOUT_CLIENTSSUGGESTIONCONTRACTORSLISTFRAGMENT = 2;

  /**
   * Maps resource layout ids to the local case numbers; for example 2131558963
   * (clients_suggestion_contractor_item) becomes 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_suggestion.R.layout.clients_suggestion_contractor_item, LAYOUT_CLIENTSSUGGESTIONCONTRACTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_suggestion.R.layout.clients_suggestion_contractors_list_fragment, LAYOUT_CLIENTSSUGGESTIONCONTRACTORSLISTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids yield 0 and fall through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag carries the layout name and configuration suffix; without it the variant cannot be
      // checked, so a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLIENTSSUGGESTIONCONTRACTORITEM: {
          // Only the "_0" variant is accepted; any other tag value throws instead of binding the
          // wrong class.
          if ("layout/clients_suggestion_contractor_item_0".equals(tag)) {
            return new ClientsSuggestionContractorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_suggestion_contractor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSSUGGESTIONCONTRACTORSLISTFRAGMENT: {
          if ("layout/clients_suggestion_contractors_list_fragment_0".equals(tag)) {
            return new ClientsSuggestionContractorsListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_suggestion_contractors_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids this module does not own.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array has no root view to inspect, so there is nothing to bind.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for every layout id the method then returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Looks up the tag string, e.g. "layout/clients_suggestion_contractors_list_fragment_0" gives
    // the list-fragment layout id; an unknown tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids absent from InnerBrLookup, which holds only keys 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the fourteen mappers added below; the order of the list is the order
    // they are returned in.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Reverse table from binding variable id to name, used by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse table from tag string to layout resource id, used by getLayoutId; it has the same
     * two entries as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/clients_suggestion_contractor_item_0", ru.gardetra.sbis.clients_suggestion.R.layout.clients_suggestion_contractor_item);
      sKeys.put("layout/clients_suggestion_contractors_list_fragment_0", ru.gardetra.sbis.clients_suggestion.R.layout.clients_suggestion_contractors_list_fragment);
    }

    private InnerLayoutIdLookup() {
    }
  }
}

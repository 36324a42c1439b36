/*
 * Turns layout resource ids into binding objects for this module's two data-bound layouts. It
 * looks up a local number for the layout, checks the view's tag string, and builds the matching
 * binding class. collectDependencies lists the mappers of the modules whose layouts or ids this
 * module relies on. Two nested lookup tables map tag strings back to layout ids and local variable
 * ids to names.
 */
package ru.gardetra.sbis.clients_representative_card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.clients_representative_card.databinding.ClientsRepresentativeCardFragmentBindingImpl;
import ru.gardetra.sbis.clients_representative_card.databinding.ClientsRepresentativeCardInfoContainerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of this module's.
   */
  private static final int LAYOUT_CLIENTSREPRESENTATIVECARDFRAGMENT = 1;

  private static final int LAYOUT_CLIENTSREPRESENTATIVECARDINFOCONTAINER = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clients_representative_card_fragment, LAYOUT_CLIENTSREPRESENTATIVECARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clients_representative_card_info_container, LAYOUT_CLIENTSREPRESENTATIVECARDINFOCONTAINER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.client_contact_utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the table, so the result is 0 and the
    // method returns null, leaving that layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so the method throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLIENTSREPRESENTATIVECARDFRAGMENT: {
          // Only this exact tag is accepted. Any other tag on a known layout throws
          // IllegalArgumentException, and the message includes the tag that was received.
          if ("layout/clients_representative_card_fragment_0".equals(tag)) {
            return new ClientsRepresentativeCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_representative_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSREPRESENTATIVECARDINFOCONTAINER: {
          if ("layout/clients_representative_card_info_container_0".equals(tag)) {
            return new ClientsRepresentativeCardInfoContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_representative_card_info_container is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for layouts outside this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Neither layout is built from several root views here, so even a correct tag ends in null.
    // Only a missing tag on the first view is treated as an error.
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is unboxed only after the null check, which avoids a NullPointerException
    // for a tag that is not in the table.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * These are the mapper's own local numbers, where 0 is _all and 1 is viewModel. They are kept
     * separately from the BR field values.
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
     * Each key is the full tag string the layout's root view carries, the same string checked in
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/clients_representative_card_fragment_0", ru.gardetra.sbis.clients_representative_card.R.layout.clients_representative_card_fragment);
      sKeys.put("layout/clients_representative_card_info_container_0", ru.gardetra.sbis.clients_representative_card.R.layout.clients_representative_card_info_container);
    }

    private InnerLayoutIdLookup() {}
  }
}

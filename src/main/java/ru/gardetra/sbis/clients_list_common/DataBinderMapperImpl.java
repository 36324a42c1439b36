/*
 * Connects this module's four layouts to their binding classes for androidx data binding. A layout
 * resource id is first translated to a small local number, then the view's tag is checked against
 * the one string that layout expects before the matching BindingImpl is constructed.
 * InnerLayoutIdLookup runs the other way, from tag string to layout resource id. InnerBrLookup
 * turns a few numeric ids back into names. collectDependencies returns the mappers of the other
 * modules this one depends on.
 */
package ru.gardetra.sbis.clients_list_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.clients_list_common.databinding.ClientsListComponentFragmentBindingImpl;
import ru.gardetra.sbis.clients_list_common.databinding.ClientsNavigationContainerBindingImpl;
import ru.gardetra.sbis.clients_list_common.databinding.ClientsRetailClientItemBindingImpl;
import ru.gardetra.sbis.clients_list_common.databinding.ClientsRetailFolderItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_CLIENTSLISTCOMPONENTFRAGMENT = 1;

  private static final int LAYOUT_CLIENTSNAVIGATIONCONTAINER = 2;

  private static final int LAYOUT_CLIENTSRETAILCLIENTITEM = 3;

  private static final int LAYOUT_CLIENTSRETAILFOLDERITEM = 4;

  /**
   * Capacity 4 matches the four entries put in below; the table is filled once, when the class is
   * loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_list_common.R.layout.clients_list_component_fragment, LAYOUT_CLIENTSLISTCOMPONENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_list_common.R.layout.clients_navigation_container, LAYOUT_CLIENTSNAVIGATIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_list_common.R.layout.clients_retail_client_item, LAYOUT_CLIENTSRETAILCLIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_list_common.R.layout.clients_retail_folder_item, LAYOUT_CLIENTSRETAILFOLDERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the lookup gives 0, the test below fails, and the method
    // returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is an error for this module's layouts, so this is checked before the switch
      // picks a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLIENTSLISTCOMPONENTFRAGMENT: {
          // equals is called on the literal, so a tag that is not a String, or that names a
          // different layout, compares false and leads to the IllegalArgumentException, which
          // carries the tag it received.
          if ("layout/clients_list_component_fragment_0".equals(tag)) {
            return new ClientsListComponentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_list_component_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSNAVIGATIONCONTAINER: {
          if ("layout/clients_navigation_container_0".equals(tag)) {
            return new ClientsNavigationContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_navigation_container is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSRETAILCLIENTITEM: {
          if ("layout/clients_retail_client_item_0".equals(tag)) {
            return new ClientsRetailClientItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_retail_client_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSRETAILFOLDERITEM: {
          if ("layout/clients_retail_folder_item_0".equals(tag)) {
            return new ClientsRetailFolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_retail_folder_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP; every known id either returns a
    // binding or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout without a tag this throws;
      // otherwise the method still returns null and builds no binding from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as any tag that is not in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come first, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only keys 0 and 1 are registered, so for any other id SparseArray.get returns null and that
    // null is passed back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 17 equals the number of mappers added below; adding another one only
    // makes the list grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.event_bus.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys here are their own numbering: 1 names "viewModel", whereas the constant viewModel in BR
     * is 200, so only 0 ("_all") agrees between the two.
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
     * Holds each tag that getDataBinder accepts, paired with its layout resource id, and serves
     * getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/clients_list_component_fragment_0", ru.gardetra.sbis.clients_list_common.R.layout.clients_list_component_fragment);
      sKeys.put("layout/clients_navigation_container_0", ru.gardetra.sbis.clients_list_common.R.layout.clients_navigation_container);
      sKeys.put("layout/clients_retail_client_item_0", ru.gardetra.sbis.clients_list_common.R.layout.clients_retail_client_item);
      sKeys.put("layout/clients_retail_folder_item_0", ru.gardetra.sbis.clients_list_common.R.layout.clients_retail_folder_item);
    }

    /**
     * The private constructor, like the one in InnerBrLookup, stops this static holder from being
     * instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}

/*
 * Maps this module's three data-binding layouts to their generated binding classes. A layout
 * resource id is first reduced to a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The view's
 * tag string must then equal the layout's expected tag before a binding is built, and
 * InnerLayoutIdLookup maps those tags back to resource ids. Layouts and tags outside these tables
 * give null or 0, and collectDependencies separately lists 18 mappers from other packages. The
 * static tables are filled once when the class loads and are only read afterwards.
 */
package ru.gardetra.sbis.clients_contact_list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.clients_contact_list.databinding.ClientsContactListContactItemBindingImpl;
import ru.gardetra.sbis.clients_contact_list.databinding.ClientsContactListHostFragmentBindingImpl;
import ru.gardetra.sbis.clients_contact_list.databinding.ClientsContactListRepresentativeItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_CLIENTSCONTACTLISTCONTACTITEM = 1;

  private static final int LAYOUT_CLIENTSCONTACTLISTHOSTFRAGMENT = 2;

  private static final int LAYOUT_CLIENTSCONTACTLISTREPRESENTATIVEITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // Keys are resource ids from R.layout. An id not put here, such as
    // R.layout.clients_contact_list_fragment, maps to 0, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clients_contact_list_contact_item, LAYOUT_CLIENTSCONTACTLISTCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clients_contact_list_host_fragment, LAYOUT_CLIENTSCONTACTLISTHOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clients_contact_list_representative_item, LAYOUT_CLIENTSCONTACTLISTREPRESENTATIVEITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 18 matches the 18 mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.client_contact_utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads this class's own two-entry table: 0 gives "_all", 1 gives "viewModel", and any other
    // key gives null, since SparseArray.get returns null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Bindings are matched by tag, so a view inflated without one is rejected with an exception
      // instead of getting null back.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLIENTSCONTACTLISTCONTACTITEM: {
          // The tag must be exactly "layout/clients_contact_list_contact_item_0". A view from
          // another layout, passed with this layout's id by mistake, fails here, and the message
          // shows its actual tag.
          if("layout/clients_contact_list_contact_item_0".equals(tag)) {
            return new ClientsContactListContactItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clients_contact_list_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSCONTACTLISTHOSTFRAGMENT: {
          if("layout/clients_contact_list_host_fragment_0".equals(tag)) {
            return new ClientsContactListHostFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clients_contact_list_host_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSCONTACTLISTREPRESENTATIVEITEM: {
          if("layout/clients_contact_list_representative_item_0".equals(tag)) {
            return new ClientsContactListRepresentativeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clients_contact_list_representative_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id outside INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any table lookup, so views[0] below is always
    // present.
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

  public static class InnerBrLookup {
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
     * Reverses the tags checked in getDataBinder:
     * getLayoutId("layout/clients_contact_list_host_fragment_0") yields
     * R.layout.clients_contact_list_host_fragment, and a tag missing here yields 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/clients_contact_list_contact_item_0", R.layout.clients_contact_list_contact_item);
      sKeys.put("layout/clients_contact_list_host_fragment_0", R.layout.clients_contact_list_host_fragment);
      sKeys.put("layout/clients_contact_list_representative_item_0", R.layout.clients_contact_list_representative_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}

/*
 * Connects this module's three data-binding layouts to their generated binding classes for the
 * androidx data binding runtime. getDataBinder turns a layout resource id into a small local code
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one tag string
 * expected for that layout, and only then builds the binding. getLayoutId runs the other way, from
 * tag string to resource id, convertBrIdToString names binding variable ids, and
 * collectDependencies lists the mappers of other modules consulted alongside this one.
 */
package ru.gardetra.sbis.client_contact_utils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.client_contact_utils.databinding.ClientsContactsUtilsContactItemBindingImpl;
import ru.gardetra.sbis.client_contact_utils.databinding.ClientsContactsUtilsCreatingFieldItemBindingImpl;
import ru.gardetra.sbis.client_contact_utils.databinding.ClientsContactsUtilsDraftContactItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CLIENTSCONTACTSUTILSCONTACTITEM = 1;

  private static final int LAYOUT_CLIENTSCONTACTSUTILSCREATINGFIELDITEM = 2;

  private static final int LAYOUT_CLIENTSCONTACTSUTILSDRAFTCONTACTITEM = 3;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key; 0 therefore
   * means the layout id belongs to none of these layouts, which both greater-than-zero checks rely
   * on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.client_contact_utils.R.layout.clients_contacts_utils_contact_item, LAYOUT_CLIENTSCONTACTSUTILSCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.client_contact_utils.R.layout.clients_contacts_utils_creating_field_item, LAYOUT_CLIENTSCONTACTSUTILSCREATINGFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.client_contact_utils.R.layout.clients_contacts_utils_draft_contact_item, LAYOUT_CLIENTSCONTACTSUTILSDRAFTCONTACTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be compared with the expected tag strings, so it fails with an
      // exception rather than falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLIENTSCONTACTSUTILSCONTACTITEM: {
          // The tag must equal this exact string; any other tag for a known layout throws
          // IllegalArgumentException quoting the received value instead of returning null.
          if ("layout/clients_contacts_utils_contact_item_0".equals(tag)) {
            return new ClientsContactsUtilsContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_contacts_utils_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSCONTACTSUTILSCREATINGFIELDITEM: {
          if ("layout/clients_contacts_utils_creating_field_item_0".equals(tag)) {
            return new ClientsContactsUtilsCreatingFieldItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_contacts_utils_creating_field_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSCONTACTSUTILSDRAFTCONTACTITEM: {
          if ("layout/clients_contacts_utils_draft_contact_item_0".equals(tag)) {
            return new ClientsContactsUtilsDraftContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_contacts_utils_draft_contact_item is invalid. Received: " + tag);
        }
      }
    }
    // Ids absent from the lookup return null, which lets the data binding runtime try the other
    // mappers from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tagged first view still ends at the
      // null below; none of the three layouts is built from a multi-view root here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as a tag missing from the map, so callers see 0 as no
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 or 1, the only keys in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 fits the eleven mappers added below, which are returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // These keys are the same tag strings getDataBinder compares against, so a tag accepted
      // there resolves here to its layout resource id.
      sKeys.put("layout/clients_contacts_utils_contact_item_0", ru.gardetra.sbis.client_contact_utils.R.layout.clients_contacts_utils_contact_item);
      sKeys.put("layout/clients_contacts_utils_creating_field_item_0", ru.gardetra.sbis.client_contact_utils.R.layout.clients_contacts_utils_creating_field_item);
      sKeys.put("layout/clients_contacts_utils_draft_contact_item_0", ru.gardetra.sbis.client_contact_utils.R.layout.clients_contacts_utils_draft_contact_item);
    }
  }
}

/*
 * Turns this module's three layouts into their generated binding classes. A layout resource id is
 * first mapped to a small local code. The root view's tag is then checked against the exact tag
 * text for that layout, and only a match creates a new binding instance. getLayoutId goes the
 * other way, from a tag string back to a layout resource id, and convertBrIdToString names
 * variable ids from a two-entry table. collectDependencies returns the mapper of the library's
 * base adapters and the mappers of 13 other modules.
 */
package ru.gardetra.sbis.clients_representative_create;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.clients_representative_create.databinding.ClientsRepresentativeCreateContactLayoutBindingImpl;
import ru.gardetra.sbis.clients_representative_create.databinding.ClientsRepresentativeCreateFragmentBindingImpl;
import ru.gardetra.sbis.clients_representative_create.databinding.ClientsRepresentativeCreateInfoContainerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 on purpose. SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 can only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_CLIENTSREPRESENTATIVECREATECONTACTLAYOUT = 1;

  private static final int LAYOUT_CLIENTSREPRESENTATIVECREATEFRAGMENT = 2;

  private static final int LAYOUT_CLIENTSREPRESENTATIVECREATEINFOCONTAINER = 3;

  /**
   * Maps R.layout resource ids to the local codes above. getDataBinder then switches on a small
   * number rather than on large resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_representative_create.R.layout.clients_representative_create_contact_layout, LAYOUT_CLIENTSREPRESENTATIVECREATECONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_representative_create.R.layout.clients_representative_create_fragment, LAYOUT_CLIENTSREPRESENTATIVECREATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_representative_create.R.layout.clients_representative_create_info_container, LAYOUT_CLIENTSREPRESENTATIVECREATEINFOCONTAINER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 14 matches the number of mappers added below, so the list never
    // needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, which is the same value returned for any tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The lookup must match the whole tag. For example,
    // "layout/clients_representative_create_fragment_0" yields
    // R.layout.clients_representative_create_fragment, while any other text yields null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 or 1 comes back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, which fails the check below and leads to the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout is known to belong here, an untagged root view is treated as an error and
      // is not quietly skipped.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLIENTSREPRESENTATIVECREATECONTACTLAYOUT: {
          // Only the exact "_0" tag is accepted. Any other tag for a known layout throws an
          // IllegalArgumentException that includes the tag it received.
          if("layout/clients_representative_create_contact_layout_0".equals(tag)) {
            return new ClientsRepresentativeCreateContactLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_representative_create_contact_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSREPRESENTATIVECREATEFRAGMENT: {
          if("layout/clients_representative_create_fragment_0".equals(tag)) {
            return new ClientsRepresentativeCreateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_representative_create_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSREPRESENTATIVECREATEINFOCONTAINER: {
          if("layout/clients_representative_create_info_container_0".equals(tag)) {
            return new ClientsRepresentativeCreateInfoContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_representative_create_info_container is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so that read cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout with a tagged first view still ends at the null
      // return, and only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Holds only ids 0 and 1, so names exist for just those two values.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP's tags, keyed by the full tag string, so that
     * getLayoutId can turn a tag into a resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/clients_representative_create_contact_layout_0", ru.gardetra.sbis.clients_representative_create.R.layout.clients_representative_create_contact_layout);
      sKeys.put("layout/clients_representative_create_fragment_0", ru.gardetra.sbis.clients_representative_create.R.layout.clients_representative_create_fragment);
      sKeys.put("layout/clients_representative_create_info_container_0", ru.gardetra.sbis.clients_representative_create.R.layout.clients_representative_create_info_container);
    }

    private InnerLayoutIdLookup() {}
  }
}

/*
 * Turns an inflated view of one of three clients_directory layouts into its generated binding
 * class, and maps layout tags and variable ids to names. A layout resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number 1 to 3, then the view's tag must match that layout's
 * expected tag before a binding is built. Ids not in the table yield null. collectDependencies
 * lists the mappers of the other modules this one depends on. All lookup tables are filled once,
 * in static blocks, when the class loads.
 */
package ru.gardetra.sbis.clients_directory;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.clients_directory.databinding.ClientsDirectoryClientBindingImpl;
import ru.gardetra.sbis.clients_directory.databinding.ClientsDirectoryFolderBindingImpl;
import ru.gardetra.sbis.clients_directory.databinding.ClientsDirectoryFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not one of these layouts".
   */
  private static final int LAYOUT_CLIENTSDIRECTORYCLIENT = 1;

  private static final int LAYOUT_CLIENTSDIRECTORYFOLDER = 2;

  private static final int LAYOUT_CLIENTSDIRECTORYFRAGMENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_directory.R.layout.clients_directory_client, LAYOUT_CLIENTSDIRECTORYCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_directory.R.layout.clients_directory_folder, LAYOUT_CLIENTSDIRECTORYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_directory.R.layout.clients_directory_fragment, LAYOUT_CLIENTSDIRECTORYFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_list_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_tags.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design_selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.event_bus.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: the resource id of clients_directory_folder maps to 2; any other id maps to 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be matched to a layout variant, so it fails at once with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLIENTSDIRECTORYCLIENT: {
          // equals is called on the literal, so a tag of another type just fails the match; a
          // mismatch throws IllegalArgumentException that names the received tag.
          if ("layout/clients_directory_client_0".equals(tag)) {
            return new ClientsDirectoryClientBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clients_directory_client is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSDIRECTORYFOLDER: {
          if ("layout/clients_directory_folder_0".equals(tag)) {
            return new ClientsDirectoryFolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clients_directory_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSDIRECTORYFRAGMENT: {
          if ("layout/clients_directory_fragment_0".equals(tag)) {
            return new ClientsDirectoryFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clients_directory_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the HashMap, and an unknown tag also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not a key in InnerBrLookup, such as 8 or higher.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked; none of the three layouts has a
    // multi-view case here, so this overload returns null after that check.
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
    /**
     * Keys 0 to 7 are this mapper's own variable ids, numbered apart from BR; for example,
     * viewModel is 5 here and 200 in BR.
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

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each layout tag string to its R.layout id; getLayoutId reads from it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/clients_directory_client_0", ru.gardetra.sbis.clients_directory.R.layout.clients_directory_client);
      sKeys.put("layout/clients_directory_folder_0", ru.gardetra.sbis.clients_directory.R.layout.clients_directory_folder);
      sKeys.put("layout/clients_directory_fragment_0", ru.gardetra.sbis.clients_directory.R.layout.clients_directory_fragment);
    }

    private InnerLayoutIdLookup() {}
  }
}

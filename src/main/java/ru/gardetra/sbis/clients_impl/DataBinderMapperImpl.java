/*
 * Resolves this module's layout resources to their binding classes and back, as one link in a
 * data-binding mapper chain. Two static tables drive it: INTERNAL_LAYOUT_ID_LOOKUP turns a
 * resource layout id into a local case number from 1 to 10, and InnerLayoutIdLookup turns a view
 * tag string back into the resource layout id. getDataBinder uses the first table, then checks the
 * root view's tag against the expected "layout/<name>_0" string before it builds the matching
 * binding. collectDependencies returns the mappers of other modules, so a layout this class does
 * not know yields null or 0 here and is left to them.
 */
package ru.gardetra.sbis.clients_impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.clients_impl.databinding.ClientsImplDirectoryClientBindingImpl;
import ru.gardetra.sbis.clients_impl.databinding.ClientsImplDirectoryFolderBindingImpl;
import ru.gardetra.sbis.clients_impl.databinding.ClientsImplFragmentHostBindingImpl;
import ru.gardetra.sbis.clients_impl.databinding.ClientsImplFragmentMultiSelectionBindingImpl;
import ru.gardetra.sbis.clients_impl.databinding.ClientsImplFragmentSingleSelectionBindingImpl;
import ru.gardetra.sbis.clients_impl.databinding.ClientsImplMultipleClientBindingImpl;
import ru.gardetra.sbis.clients_impl.databinding.ClientsImplMultipleFolderBindingImpl;
import ru.gardetra.sbis.clients_impl.databinding.ClientsImplRegistryClientBindingImpl;
import ru.gardetra.sbis.clients_impl.databinding.ClientsImplRegistryFolderBindingImpl;
import ru.gardetra.sbis.clients_impl.databinding.ClientsImplToolbarBindingImpl;

/**
 * Each LAYOUT_ constant is a case number used only inside this class; they start at 1 so that 0
 * can mean "not one of this module's layouts".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CLIENTSIMPLDIRECTORYCLIENT = 1;

  private static final int LAYOUT_CLIENTSIMPLDIRECTORYFOLDER = 2;

  private static final int LAYOUT_CLIENTSIMPLFRAGMENTHOST = 3;

  private static final int LAYOUT_CLIENTSIMPLFRAGMENTMULTISELECTION = 4;

  private static final int LAYOUT_CLIENTSIMPLFRAGMENTSINGLESELECTION = 5;

  private static final int LAYOUT_CLIENTSIMPLMULTIPLECLIENT = 6;

  private static final int LAYOUT_CLIENTSIMPLMULTIPLEFOLDER = 7;

  private static final int LAYOUT_CLIENTSIMPLREGISTRYCLIENT = 8;

  private static final int LAYOUT_CLIENTSIMPLREGISTRYFOLDER = 9;

  private static final int LAYOUT_CLIENTSIMPLTOOLBAR = 10;

  /**
   * Keyed by resource layout id and valued by the case numbers above; sized for the ten entries
   * the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Every layout put here needs a matching case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or lookups by id and lookups by tag will disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_impl.R.layout.clients_impl_directory_client, LAYOUT_CLIENTSIMPLDIRECTORYCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_impl.R.layout.clients_impl_directory_folder, LAYOUT_CLIENTSIMPLDIRECTORYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_impl.R.layout.clients_impl_fragment_host, LAYOUT_CLIENTSIMPLFRAGMENTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_impl.R.layout.clients_impl_fragment_multi_selection, LAYOUT_CLIENTSIMPLFRAGMENTMULTISELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_impl.R.layout.clients_impl_fragment_single_selection, LAYOUT_CLIENTSIMPLFRAGMENTSINGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_impl.R.layout.clients_impl_multiple_client, LAYOUT_CLIENTSIMPLMULTIPLECLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_impl.R.layout.clients_impl_multiple_folder, LAYOUT_CLIENTSIMPLMULTIPLEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_impl.R.layout.clients_impl_registry_client, LAYOUT_CLIENTSIMPLREGISTRYCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_impl.R.layout.clients_impl_registry_folder, LAYOUT_CLIENTSIMPLREGISTRYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.clients_impl.R.layout.clients_impl_toolbar, LAYOUT_CLIENTSIMPLTOOLBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 equals the number of mappers added below; a new list of new instances is built
    // on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not put in InnerBrLookup, so any id other than 0, 1
    // or 2 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns null rather than throwing when the layout is not one of this module's, so the
   * dependency mappers can handle it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key; for example clients_impl_search_toolbar is
    // declared in R but is not in the table, so it maps to 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, because every case compares it; a view without a
      // tag fails here whichever known layout it is.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: layoutId R.layout.clients_impl_toolbar maps to 10, so the view's tag must
      // equal "layout/clients_impl_toolbar_0", and a ClientsImplToolbarBindingImpl is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_CLIENTSIMPLDIRECTORYCLIENT: {
          // The constant string is the receiver of equals, so a tag that is not a String compares
          // false and reaches the throw below.
          if ("layout/clients_impl_directory_client_0".equals(tag)) {
            return new ClientsImplDirectoryClientBindingImpl(bindingComponent, view);
          }
          // A tag naming another layout, or a suffix other than _0, is rejected even though the
          // layout id matched.
          throw new IllegalArgumentException("The tag for clients_impl_directory_client is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSIMPLDIRECTORYFOLDER: {
          if ("layout/clients_impl_directory_folder_0".equals(tag)) {
            return new ClientsImplDirectoryFolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clients_impl_directory_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSIMPLFRAGMENTHOST: {
          if ("layout/clients_impl_fragment_host_0".equals(tag)) {
            return new ClientsImplFragmentHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clients_impl_fragment_host is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSIMPLFRAGMENTMULTISELECTION: {
          if ("layout/clients_impl_fragment_multi_selection_0".equals(tag)) {
            return new ClientsImplFragmentMultiSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clients_impl_fragment_multi_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSIMPLFRAGMENTSINGLESELECTION: {
          if ("layout/clients_impl_fragment_single_selection_0".equals(tag)) {
            return new ClientsImplFragmentSingleSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clients_impl_fragment_single_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSIMPLMULTIPLECLIENT: {
          if ("layout/clients_impl_multiple_client_0".equals(tag)) {
            return new ClientsImplMultipleClientBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clients_impl_multiple_client is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSIMPLMULTIPLEFOLDER: {
          if ("layout/clients_impl_multiple_folder_0".equals(tag)) {
            return new ClientsImplMultipleFolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clients_impl_multiple_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSIMPLREGISTRYCLIENT: {
          if ("layout/clients_impl_registry_client_0".equals(tag)) {
            return new ClientsImplRegistryClientBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clients_impl_registry_client is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSIMPLREGISTRYFOLDER: {
          if ("layout/clients_impl_registry_folder_0".equals(tag)) {
            return new ClientsImplRegistryFolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clients_impl_registry_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSIMPLTOOLBAR: {
          if ("layout/clients_impl_toolbar_0".equals(tag)) {
            return new ClientsImplToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clients_impl_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the case number is 0, because every matched case either returns or throws.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it maps a tag such as
   * "layout/clients_impl_toolbar_0" to R.layout.clients_impl_toolbar.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The null check comes before returning because unboxing a null Integer would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view variant: for a known layout it checks the first view's tag, but it returns null on
   * every path, so no binding of this module is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is inspected; a null tag on it raises the same RuntimeException as the
    // single-view method.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps binding variable ids 0 to 2 to the names put in its static block, for
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Public and mutable, sized for exactly the three entries added below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "selectedIds");
      sKeys.put(2, "viewModel");
    }

    /**
     * Private constructor, because the class only holds the static table.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId; its keys are the same strings getDataBinder expects
   * on each root view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Ten keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must be kept
     * in step when a layout is added or removed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/clients_impl_directory_client_0", ru.gardetra.sbis.clients_impl.R.layout.clients_impl_directory_client);
      sKeys.put("layout/clients_impl_directory_folder_0", ru.gardetra.sbis.clients_impl.R.layout.clients_impl_directory_folder);
      sKeys.put("layout/clients_impl_fragment_host_0", ru.gardetra.sbis.clients_impl.R.layout.clients_impl_fragment_host);
      sKeys.put("layout/clients_impl_fragment_multi_selection_0", ru.gardetra.sbis.clients_impl.R.layout.clients_impl_fragment_multi_selection);
      sKeys.put("layout/clients_impl_fragment_single_selection_0", ru.gardetra.sbis.clients_impl.R.layout.clients_impl_fragment_single_selection);
      sKeys.put("layout/clients_impl_multiple_client_0", ru.gardetra.sbis.clients_impl.R.layout.clients_impl_multiple_client);
      sKeys.put("layout/clients_impl_multiple_folder_0", ru.gardetra.sbis.clients_impl.R.layout.clients_impl_multiple_folder);
      sKeys.put("layout/clients_impl_registry_client_0", ru.gardetra.sbis.clients_impl.R.layout.clients_impl_registry_client);
      sKeys.put("layout/clients_impl_registry_folder_0", ru.gardetra.sbis.clients_impl.R.layout.clients_impl_registry_folder);
      sKeys.put("layout/clients_impl_toolbar_0", ru.gardetra.sbis.clients_impl.R.layout.clients_impl_toolbar);
    }

    /**
     * Private constructor, because this class too only holds a static table.
     */
    private InnerLayoutIdLookup() {
    }
  }
}

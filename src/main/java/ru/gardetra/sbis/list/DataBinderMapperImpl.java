/*
 * Connects four list layouts to their binding classes and translates between layout ids, view tags
 * and binding variable names. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local constant
 * from 1 to 4, which getDataBinder switches on. Before building a binding, it checks that the
 * view's tag is the expected string. getLayoutId goes the other way, from tag to layout id,
 * through InnerLayoutIdLookup. convertBrIdToString reads names from InnerBrLookup.
 * collectDependencies hands back the mappers of three other modules.
 */
package ru.gardetra.sbis.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.list.databinding.ListItemBindingImpl;
import ru.gardetra.sbis.list.databinding.ListRefreshableListScreenBindingImpl;
import ru.gardetra.sbis.list.databinding.ListScreenBindingImpl;
import ru.gardetra.sbis.list.databinding.ListWithProgressAndStubBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LISTITEM = 1;

  private static final int LAYOUT_LISTREFRESHABLELISTSCREEN = 2;

  private static final int LAYOUT_LISTSCREEN = 3;

  private static final int LAYOUT_LISTWITHPROGRESSANDSTUB = 4;

  /**
   * SparseIntArray.get gives 0 for an absent key, so the local constants start at 1 and 0 can mean
   * "not one of these layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_refreshable_list_screen, LAYOUT_LISTREFRESHABLELISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_screen, LAYOUT_LISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_with_progress_and_stub, LAYOUT_LISTWITHPROGRESSANDSTUB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id outside the table looks up as 0 and falls through to return null without reading
    // the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LISTITEM: {
          // Each layout accepts only its "_0" tag. A known layout with any other non-null tag
          // throws instead of returning null.
          if ("layout/list_item_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTREFRESHABLELISTSCREEN: {
          if ("layout/list_refreshable_list_screen_0".equals(tag)) {
            return new ListRefreshableListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_refreshable_list_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSCREEN: {
          if ("layout/list_screen_0".equals(tag)) {
            return new ListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTWITHPROGRESSANDSTUB: {
          if ("layout/list_with_progress_and_stub_0".equals(tag)) {
            return new ListWithProgressAndStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_with_progress_and_stub is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/list_screen_0" gives R.layout.list_screen, and passing that id to
    // getDataBinder looks up 3 and reaches the LAYOUT_LISTSCREEN case. An unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, only the first view's tag is checked. Even when that tag is present,
      // the method still ends by returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 holds "_all" and index 1 holds "viewModel".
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
     * These keys must match the tag strings checked in getDataBinder, or a tag could resolve to a
     * layout whose binding then rejects it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/list_item_0", R.layout.list_item);
      sKeys.put("layout/list_refreshable_list_screen_0", R.layout.list_refreshable_list_screen);
      sKeys.put("layout/list_screen_0", R.layout.list_screen);
      sKeys.put("layout/list_with_progress_and_stub_0", R.layout.list_with_progress_and_stub);
    }

    private InnerLayoutIdLookup() {}
  }
}

/*
 * Resolves data-binding requests for this module's three layouts. getDataBinder maps a resource
 * layout id to a local constant, checks the root view's tag and constructs the matching binding
 * class. getLayoutId does the reverse, from tag string to resource id. collectDependencies lists
 * the mappers of other modules, and convertBrIdToString turns binding ids into names through a
 * two-entry table.
 */
package ru.gardetra.sbis.complain_service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.complain_service.databinding.ComplainFragementBindingImpl;
import ru.gardetra.sbis.complain_service.databinding.ComplainHeaderBindingImpl;
import ru.gardetra.sbis.complain_service.databinding.ComplainItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMPLAINFRAGEMENT = 1;

  private static final int LAYOUT_COMPLAINHEADER = 2;

  private static final int LAYOUT_COMPLAINITEM = 3;

  /**
   * Maps resource layout ids to the local constants 1 to 3. SparseIntArray.get returns 0 for an
   * absent key, which is why the lookups below test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.complain_service.R.layout.complain_fragement, LAYOUT_COMPLAINFRAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.complain_service.R.layout.complain_header, LAYOUT_COMPLAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.complain_service.R.layout.complain_item, LAYOUT_COMPLAINITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 15 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for unknown keys, so only ids 0 and 1 yield a name; any other
    // id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the complain_item layout id yields 3 and reaches the LAYOUT_COMPLAINITEM case,
    // while an unknown layout yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout of this module whose root view has no tag is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPLAINFRAGEMENT: {
          // The tag must equal the string exactly, including the "_0" suffix; any other value
          // throws IllegalArgumentException.
          if("layout/complain_fragement_0".equals(tag)) {
            return new ComplainFragementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complain_fragement is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINHEADER: {
          if("layout/complain_header_0".equals(tag)) {
            return new ComplainHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complain_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINITEM: {
          if("layout/complain_item_0".equals(tag)) {
            return new ComplainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complain_item is invalid. Received: " + tag);
        }
        default: {
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // An unknown tag gets null from the HashMap, which is turned into 0, the same value a null tag
    // returns.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Because the switch below has no cases, a known
      // layout with a tagged first view still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Holds two names, so only ids 0 and 1 can be converted.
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
     * Keys are the same tag strings that getDataBinder compares against, so getLayoutId and
     * getDataBinder agree on which tags are valid.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/complain_fragement_0", ru.gardetra.sbis.complain_service.R.layout.complain_fragement);
      sKeys.put("layout/complain_header_0", ru.gardetra.sbis.complain_service.R.layout.complain_header);
      sKeys.put("layout/complain_item_0", ru.gardetra.sbis.complain_service.R.layout.complain_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}

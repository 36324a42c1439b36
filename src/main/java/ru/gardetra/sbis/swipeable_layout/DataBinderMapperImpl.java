/*
 * Lets the data-binding runtime turn an inflated view of one of this module's two menu-item
 * layouts into its generated binding class. A layout resource id is first narrowed to a small
 * local number, and the view's tag is then checked against the expected string before the binding
 * is built. getLayoutId does the reverse mapping from tag to resource id. collectDependencies
 * names the mappers of other modules that cover the layouts this class does not.
 */
package ru.gardetra.sbis.swipeable_layout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.swipeable_layout.databinding.SwipeableLayoutDefaultMenuItemBindingImpl;
import ru.gardetra.sbis.swipeable_layout.databinding.SwipeableLayoutTextMenuItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local numbers below. SparseIntArray.get returns 0 for
   * a missing key, so local numbers start at 1 and 0 means the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  private static final int LAYOUT_SWIPEABLELAYOUTDEFAULTMENUITEM = 1;

  private static final int LAYOUT_SWIPEABLELAYOUTTEXTMENUITEM = 2;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipeable_layout_default_menu_item, LAYOUT_SWIPEABLELAYOUTDEFAULTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipeable_layout_text_menu_item, LAYOUT_SWIPEABLELAYOUTTEXTMENUITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SWIPEABLELAYOUTDEFAULTMENUITEM: {
          // The tag must match this exact string. A root view tagged for a different layout throws
          // instead of receiving a binding of the wrong class.
          if("layout/swipeable_layout_default_menu_item_0".equals(tag)) {
            return new SwipeableLayoutDefaultMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swipeable_layout_default_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SWIPEABLELAYOUTTEXTMENUITEM: {
          if("layout/swipeable_layout_text_menu_item_0".equals(tag)) {
            return new SwipeableLayoutTextMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swipeable_layout_text_menu_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached when the layout id belongs to no layout here, so the caller can try another
    // mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag returns 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id that has no name in InnerBrLookup, so every id other
    // than 0 and 1 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Only a known layout id whose first view has no tag throws. Every other path, including one
    // with a valid tag, returns null.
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
      // These ids are local to this table: 1 stands for viewModel here.
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {

    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/swipeable_layout_default_menu_item_0", R.layout.swipeable_layout_default_menu_item);
      sKeys.put("layout/swipeable_layout_text_menu_item_0", R.layout.swipeable_layout_text_menu_item);
    }

    private InnerLayoutIdLookup() {}
  }
}

/*
 * Maps the resource ids and root tags of four layouts to their binding classes for Android data
 * binding. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's root tag is then checked against the expected tag string
 * before the matching binding is built, and an unknown layout yields null. getLayoutId works in
 * the reverse direction, from tag to resource id. convertBrIdToString names binding variable ids,
 * and collectDependencies lists the mappers of the modules this one depends on.
 */
package ru.gardetra.sbis.base_components;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.base_components.databinding.BaseComponentsAlertDialogEditTextBindingImpl;
import ru.gardetra.sbis.base_components.databinding.BaseComponentsAlertDialogListItemBindingImpl;
import ru.gardetra.sbis.base_components.databinding.BaseComponentsItemLoadMoreBindingImpl;
import ru.gardetra.sbis.base_components.databinding.BaseComponentsSelectionWindowHeaderBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_BASECOMPONENTSALERTDIALOGEDITTEXT = 1;

  private static final int LAYOUT_BASECOMPONENTSALERTDIALOGLISTITEM = 2;

  private static final int LAYOUT_BASECOMPONENTSITEMLOADMORE = 3;

  private static final int LAYOUT_BASECOMPONENTSSELECTIONWINDOWHEADER = 4;

  /**
   * Keyed by layout resource id and valued by the local numbers above; it is filled once, when the
   * class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.base_components.R.layout.base_components_alert_dialog_edit_text, LAYOUT_BASECOMPONENTSALERTDIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.base_components.R.layout.base_components_alert_dialog_list_item, LAYOUT_BASECOMPONENTSALERTDIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.base_components.R.layout.base_components_item_load_more, LAYOUT_BASECOMPONENTSITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.base_components.R.layout.base_components_selection_window_header, LAYOUT_BASECOMPONENTSSELECTIONWINDOWHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout not registered here, get returns 0, and the method falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant cannot be chosen, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASECOMPONENTSALERTDIALOGEDITTEXT: {
          // Each layout here has a single tag ending in _0; a view with any other tag for this
          // layout id is rejected with IllegalArgumentException.
          if("layout/base_components_alert_dialog_edit_text_0".equals(tag)) {
            return new BaseComponentsAlertDialogEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_components_alert_dialog_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECOMPONENTSALERTDIALOGLISTITEM: {
          if("layout/base_components_alert_dialog_list_item_0".equals(tag)) {
            return new BaseComponentsAlertDialogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_components_alert_dialog_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECOMPONENTSITEMLOADMORE: {
          if("layout/base_components_item_load_more_0".equals(tag)) {
            return new BaseComponentsItemLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_components_item_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECOMPONENTSSELECTIONWINDOWHEADER: {
          if("layout/base_components_selection_window_header_0".equals(tag)) {
            return new BaseComponentsSelectionWindowHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_components_selection_window_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] would be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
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
    // Example: layout/base_components_item_load_more_0 gives
    // R.layout.base_components_item_load_more, and any tag that is not one of the four keys gives
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 or 1 returns null, since SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 15 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // A fresh instance of each module's mapper is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable names by id, read by convertBrIdToString; the private constructor
   * prevents instances.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Maps each tag string to its layout resource id, the reverse of INTERNAL_LAYOUT_ID_LOOKUP's
   * starting key, and is read by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/base_components_alert_dialog_edit_text_0", ru.gardetra.sbis.base_components.R.layout.base_components_alert_dialog_edit_text);
      sKeys.put("layout/base_components_alert_dialog_list_item_0", ru.gardetra.sbis.base_components.R.layout.base_components_alert_dialog_list_item);
      sKeys.put("layout/base_components_item_load_more_0", ru.gardetra.sbis.base_components.R.layout.base_components_item_load_more);
      sKeys.put("layout/base_components_selection_window_header_0", ru.gardetra.sbis.base_components.R.layout.base_components_selection_window_header);
    }

    private InnerLayoutIdLookup() {}
  }
}

/*
 * Maps three schedule-control layouts to their binding classes and answers name lookups for the
 * binding framework. getDataBinder turns an R.layout id into a local code from 1 to 3 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string and builds the
 * matching BindingImpl. getLayoutId works the other way, from a tag string to an R.layout id,
 * through InnerLayoutIdLookup. convertBrIdToString reads names from InnerBrLookup, and
 * collectDependencies returns 24 mappers from other packages that a caller can consult for layouts
 * this class does not know. All the tables are filled once in static initialisers and are only
 * read after that.
 */
package ru.gardetra.sbis.schedulecontrol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.schedulecontrol.databinding.ScheduleControlViolationInactiveButtonWithIconBindingImpl;
import ru.gardetra.sbis.schedulecontrol.databinding.ScheduleControlViolationListItemHeaderBindingImpl;
import ru.gardetra.sbis.schedulecontrol.databinding.ScheduleControlViolationListItemLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
   * one of these layouts".
   */
  private static final int LAYOUT_SCHEDULECONTROLVIOLATIONINACTIVEBUTTONWITHICON = 1;

  private static final int LAYOUT_SCHEDULECONTROLVIOLATIONLISTITEMHEADER = 2;

  private static final int LAYOUT_SCHEDULECONTROLVIOLATIONLISTITEMLAYOUT = 3;

  /**
   * Maps an R.layout id to its local code from 1 to 3, and is sized for exactly the three entries
   * put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_control_violation_inactive_button_with_icon, LAYOUT_SCHEDULECONTROLVIOLATIONINACTIVEBUTTONWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_control_violation_list_item_header, LAYOUT_SCHEDULECONTROLVIOLATIONLISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_control_violation_list_item_layout, LAYOUT_SCHEDULECONTROLVIOLATIONLISTITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.schedule_control_violation_list_item_header gives 2, while a layout id
    // from any other module gives 0, skips the block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag cannot be matched to a variant. It fails with an
      // exception here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SCHEDULECONTROLVIOLATIONINACTIVEBUTTONWITHICON: {
          // Each layout is matched only by its "_0" tag, so any other tag, such as one ending in
          // "_1", reaches the throw below, which names the tag it received.
          if("layout/schedule_control_violation_inactive_button_with_icon_0".equals(tag)) {
            return new ScheduleControlViolationInactiveButtonWithIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_control_violation_inactive_button_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULECONTROLVIOLATIONLISTITEMHEADER: {
          if("layout/schedule_control_violation_list_item_header_0".equals(tag)) {
            return new ScheduleControlViolationListItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_control_violation_list_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULECONTROLVIOLATIONLISTITEMLAYOUT: {
          if("layout/schedule_control_violation_list_item_layout_0".equals(tag)) {
            return new ScheduleControlViolationListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_control_violation_list_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for presence; no binding is built from a
      // view array in this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers test for 0 to detect
    // "not found".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/schedule_control_violation_list_item_layout_0" yields
    // R.layout.schedule_control_violation_list_item_layout, while the same name ending in "_1" is
    // absent and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Covers ids 0 to 13 only. SparseArray.get gives null for any other id, and that null is
    // returned as it is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 24 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.cadres_docs_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.files_selection_pane.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.media_selection_pane.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.cloud_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.files_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.list_header.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table with 14 entries. `_all` is 0 and the rest run from 1 to 13 in sorted name
   * order, capitalised names first; these numbers belong to this table only.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "actionsHandler");
      sKeys.put(4, "changingAccessRightType");
      sKeys.put(5, "clickHandler");
      sKeys.put(6, "currentAccessRightType");
      sKeys.put(7, "description");
      sKeys.put(8, "stateProvider");
      sKeys.put(9, "thisAccessRightType");
      sKeys.put(10, "title");
      sKeys.put(11, "uploadActionClickHandler");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "viewParams");
    }

    /**
     * The private constructor stops instances from being made; the table is reached through the
     * static sKeys field.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout table read by getLayoutId. Its keys are the same tag strings that
     * getDataBinder compares against, each paired with the layout whose local code leads to that
     * comparison.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/schedule_control_violation_inactive_button_with_icon_0", R.layout.schedule_control_violation_inactive_button_with_icon);
      sKeys.put("layout/schedule_control_violation_list_item_header_0", R.layout.schedule_control_violation_list_item_header);
      sKeys.put("layout/schedule_control_violation_list_item_layout_0", R.layout.schedule_control_violation_list_item_layout);
    }

    private InnerLayoutIdLookup() {}
  }
}

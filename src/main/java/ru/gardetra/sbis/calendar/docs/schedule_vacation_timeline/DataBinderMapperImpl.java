/*
 * Maps this module's layout resource ids and layout tags to binding classes for androidx data
 * binding, covering two layouts: the divider cell and the timeline attachments cell. getDataBinder
 * turns a resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag and constructs the matching binding, and getLayoutId does the reverse lookup from a tag
 * string. collectDependencies lists the mappers of other modules so their layouts can be resolved
 * as well, and convertBrIdToString names variable ids through InnerBrLookup.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.databinding.ScheduleVacationDividerCellBindingImpl;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.databinding.ScheduleVacationTimelineAttachmentsCellBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves 0
   * free to mean the layout is not from this module.
   */
  private static final int LAYOUT_SCHEDULEVACATIONDIVIDERCELL = 1;

  private static final int LAYOUT_SCHEDULEVACATIONTIMELINEATTACHMENTSCELL = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.R.layout.schedule_vacation_divider_cell, LAYOUT_SCHEDULEVACATIONDIVIDERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.R.layout.schedule_vacation_timeline_attachments_cell, LAYOUT_SCHEDULEVACATIONTIMELINEATTACHMENTSCELL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 26 matches the 26 mappers added below, and the list is returned in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.calendar.docs.schedule_vacation_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.list_header.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.period_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.timeline.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside the 19 keys 0 to 18, because SparseArray.get yields null for
    // a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.schedule_vacation_divider_cell maps to 1 and enters the block, while a
    // layout id from another module maps to 0, skips the block and reaches the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is known to belong here, a root view without a tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SCHEDULEVACATIONDIVIDERCELL: {
          // The expected tag ends in _0, the same form InnerLayoutIdLookup stores. Any other tag
          // for this layout id throws IllegalArgumentException naming the tag it received.
          if("layout/schedule_vacation_divider_cell_0".equals(tag)) {
            return new ScheduleVacationDividerCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_vacation_divider_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEVACATIONTIMELINEATTACHMENTSCELL: {
          if("layout/schedule_vacation_timeline_attachments_cell_0".equals(tag)) {
            return new ScheduleVacationTimelineAttachmentsCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_vacation_timeline_attachments_cell is invalid. Received: " + tag);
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
    // Reverse of getDataBinder's lookup: a known tag such as
    // layout/schedule_vacation_divider_cell_0 yields R.layout.schedule_vacation_divider_cell, and
    // an unknown tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for layouts bound across several root views. Only the tag of views[0] is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so neither layout here is handled by this overload. Even a
      // matching layout id with a tagged first view ends with null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/schedule_vacation_divider_cell_0", ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.R.layout.schedule_vacation_divider_cell);
      sKeys.put("layout/schedule_vacation_timeline_attachments_cell_0", ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.R.layout.schedule_vacation_timeline_attachments_cell);
    }

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * Ids 0 to 18 number this module's names in sorted order, separately from the values in BR,
     * where for example title is 197 rather than 15.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "actionClickListener");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "detailsViewModel");
      sKeys.put(8, "headerApprovalViewModel");
      sKeys.put(9, "headerViewModel");
      sKeys.put(10, "passageEndItemViewModel");
      sKeys.put(11, "passageStartItemViewModel");
      sKeys.put(12, "signatureClickListener");
      sKeys.put(13, "stateProvider");
      sKeys.put(14, "thisAccessRightType");
      sKeys.put(15, "title");
      sKeys.put(16, "uploadActionClickHandler");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "viewParams");
    }

    private InnerBrLookup() {
    }
  }
}

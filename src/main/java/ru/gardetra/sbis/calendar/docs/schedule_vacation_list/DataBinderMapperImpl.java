/*
 * Turns layout resource ids and view tags into binding objects for two list layouts, and gives
 * names for local binding ids. getDataBinder first maps the layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local code and returns null when the layout is not one of its
 * own. Otherwise it checks the root view's tag before building the matching binding. getLayoutId
 * does the reverse lookup from a tag, convertBrIdToString reads InnerBrLookup, and
 * collectDependencies lists the mappers of other modules. All lookup tables are filled once in
 * static initialisers and only read afterwards.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListItemBindingImpl;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListPeriodSimpleItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean that the layout is not handled here.
   */
  private static final int LAYOUT_SCHEDULEVACATIONLISTITEM = 1;

  private static final int LAYOUT_SCHEDULEVACATIONLISTPERIODSIMPLEITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_vacation_list_item, LAYOUT_SCHEDULEVACATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_vacation_list_period_simple_item, LAYOUT_SCHEDULEVACATIONLISTPERIODSIMPLEITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 35 equals the number of mappers added below, so the list does not need to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(35);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.calendar.docs.schedule_vacation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.calendar.docs.schedule_vacation_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.period_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.card.extension.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.priority.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.linked_docs.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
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
    // For R.layout.schedule_vacation_list_item this gives 1 and for the period item 2; any other
    // layout id gives 0, skips the block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is what selects and validates the layout variant, so a view without one stops
        // here with an exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SCHEDULEVACATIONLISTITEM: {
          // The tag must equal this exact string, including the "_0" suffix; any other non-null
          // tag throws an IllegalArgumentException that reports the received value.
          if ("layout/schedule_vacation_list_item_0".equals(tag)) {
            return new ScheduleVacationListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for schedule_vacation_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEVACATIONLISTPERIODSIMPLEITEM: {
          if ("layout/schedule_vacation_list_period_simple_item_0".equals(tag)) {
            return new ScheduleVacationListPeriodSimpleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for schedule_vacation_list_period_simple_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag absent from InnerLayoutIdLookup give 0, the same value
    // INTERNAL_LAYOUT_ID_LOOKUP uses for a layout that is not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 18 return a name; any other id gives null, since SparseArray.get returns null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the read of views[0]
    // below from going past the end.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
     * Keys here follow their own numbering, separate from BR: 1 maps to actionClickHandler, whose
     * BR value is 160, so the same name has different numbers in the two tables.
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

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key is the tag string that getDataBinder compares against, mapped back to its layout
     * resource id; these two entries have to stay in step with INTERNAL_LAYOUT_ID_LOOKUP and the
     * tag checks above.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/schedule_vacation_list_item_0", R.layout.schedule_vacation_list_item);
      sKeys.put("layout/schedule_vacation_list_period_simple_item_0", R.layout.schedule_vacation_list_period_simple_item);
    }

    private InnerLayoutIdLookup() {}
  }
}

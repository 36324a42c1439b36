/*
 * Maps a layout resource id and its root view to the generated binding class for that layout in
 * this module. It also lists the mappers of the modules this one depends on, so the binding
 * framework can ask them about layouts this one does not own. Only calendar_expense_item is known
 * here: getDataBinder converts its resource id to local code 1, checks the view's tag and builds
 * CalendarExpenseItemBindingImpl. getLayoutId and convertBrIdToString run the reverse lookups
 * through the two nested tables.
 */
package ru.gardetra.sbis.calendar.events.expense_items;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.calendar.events.expense_items.databinding.CalendarExpenseItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This local code must be above 0, because 0 is what the lookup returns for an unknown layout
   * id.
   */
  private static final int LAYOUT_CALENDAREXPENSEITEM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.calendar.events.expense_items.R.layout.calendar_expense_item, LAYOUT_CALENDAREXPENSEITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 22 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.date_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.manage_features.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key. Any layout not in the table therefore skips
    // the block, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CALENDAREXPENSEITEM: {
          // The tag is the layout name plus a variant suffix. Only the _0 variant is handled, so
          // any other tag on this layout throws.
          if ("layout/calendar_expense_item_0".equals(tag)) {
            return new CalendarExpenseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_expense_item is invalid. Received: " + tag);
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
    // The tag must match the key exactly: "layout/calendar_expense_item_0" yields
    // R.layout.calendar_expense_item, and any other string yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys are this table's local ids 0 to 9. SparseArray.get returns null for a missing key, so
    // an id outside that range yields null, while 8 yields "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check for a null or empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. No case builds a binding here, so every input that
    // passes the tag check returns null.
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
     * The capacity of 10 matches the ten entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "selectedIds");
      sKeys.put(5, "selectionType");
      sKeys.put(6, "stateProvider");
      sKeys.put(7, "uploadActionClickHandler");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "viewParams");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * A single tag is registered, matching the single layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/calendar_expense_item_0", ru.gardetra.sbis.calendar.events.expense_items.R.layout.calendar_expense_item);
    }

    private InnerLayoutIdLookup() {}
  }
}

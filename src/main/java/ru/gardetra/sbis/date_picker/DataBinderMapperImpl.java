/*
 * Connects this module's layouts to their generated binding classes for androidx data binding. A
 * layout resource id is first reduced to a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The
 * tag on the inflated root view then picks the concrete binding, so a layout with a sw600dp
 * variant can yield a different class. getLayoutId works in the other direction, from tag to
 * resource id, and convertBrIdToString turns a BR id into a property name. collectDependencies
 * lists the mappers of other modules, and a result of 0 or null marks an id this mapper does not
 * handle.
 */
package ru.gardetra.sbis.date_picker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.date_picker.databinding.BottomStubBindingImpl;
import ru.gardetra.sbis.date_picker.databinding.DatePickerLayoutBindingImpl;
import ru.gardetra.sbis.date_picker.databinding.FragmentCurrentPeriodSelectionContentBindingImpl;
import ru.gardetra.sbis.date_picker.databinding.FragmentCurrentPeriodSelectionContentBindingSw600dpImpl;
import ru.gardetra.sbis.date_picker.databinding.FragmentDatePickerBindingImpl;
import ru.gardetra.sbis.date_picker.databinding.FragmentDatePickerBindingSw600dpImpl;
import ru.gardetra.sbis.date_picker.databinding.ItemCurrentPeriodBindingImpl;
import ru.gardetra.sbis.date_picker.databinding.ItemMonthWithCheckboxBindingImpl;
import ru.gardetra.sbis.date_picker.databinding.ItemRecentPeriodBindingImpl;
import ru.gardetra.sbis.date_picker.databinding.ItemRecentPeriodLabelBindingImpl;
import ru.gardetra.sbis.date_picker.databinding.ItemYearHalfBindingImpl;
import ru.gardetra.sbis.date_picker.databinding.ItemYearPeriodsBindingImpl;
import ru.gardetra.sbis.date_picker.databinding.ItemYearQuarterBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get yields 0 for an absent key. getDataBinder
   * relies on this and treats 0 as a layout that is not one of these.
   */
  private static final int LAYOUT_BOTTOMSTUB = 1;

  private static final int LAYOUT_DATEPICKERLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTCURRENTPERIODSELECTIONCONTENT = 3;

  private static final int LAYOUT_FRAGMENTDATEPICKER = 4;

  private static final int LAYOUT_ITEMCURRENTPERIOD = 5;

  private static final int LAYOUT_ITEMMONTHWITHCHECKBOX = 6;

  private static final int LAYOUT_ITEMRECENTPERIOD = 7;

  private static final int LAYOUT_ITEMRECENTPERIODLABEL = 8;

  private static final int LAYOUT_ITEMYEARHALF = 9;

  private static final int LAYOUT_ITEMYEARPERIODS = 10;

  private static final int LAYOUT_ITEMYEARQUARTER = 11;

  /**
   * The array is sized for its eleven entries. Keys are R.layout ids and values are the LAYOUT_
   * codes above, so each added layout needs a new code, a put here and a case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.date_picker.R.layout.bottom_stub, LAYOUT_BOTTOMSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.date_picker.R.layout.date_picker_layout, LAYOUT_DATEPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.date_picker.R.layout.fragment_current_period_selection_content, LAYOUT_FRAGMENTCURRENTPERIODSELECTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.date_picker.R.layout.fragment_date_picker, LAYOUT_FRAGMENTDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.date_picker.R.layout.item_current_period, LAYOUT_ITEMCURRENTPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.date_picker.R.layout.item_month_with_checkbox, LAYOUT_ITEMMONTHWITHCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.date_picker.R.layout.item_recent_period, LAYOUT_ITEMRECENTPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.date_picker.R.layout.item_recent_period_label, LAYOUT_ITEMRECENTPERIODLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.date_picker.R.layout.item_year_half, LAYOUT_ITEMYEARHALF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.date_picker.R.layout.item_year_periods, LAYOUT_ITEMYEARPERIODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.date_picker.R.layout.item_year_quarter, LAYOUT_ITEMYEARQUARTER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the fourteen mappers added next. The androidx base adapters mapper comes
    // first, followed by one mapper for each other package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only ids 0, 1 and 2 produce a name here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the global layout id into a local code. A result of 0 means the layout is not one of
    // these, and the method skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout folder and file. Without a tag the variant cannot be
      // identified, so a missing tag raises an error instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSTUB: {
          // The match is exact on the whole tag string. Any other tag for a known layout throws
          // IllegalArgumentException that includes the received value.
          if ("layout/bottom_stub_0".equals(tag)) {
            return new BottomStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEPICKERLAYOUT: {
          if ("layout/date_picker_layout_0".equals(tag)) {
            return new DatePickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTPERIODSELECTIONCONTENT: {
          // This layout has two variants. A root tagged from layout-sw600dp gets the Sw600dp
          // binding, and one tagged from layout gets the default binding. The two tags differ, so
          // testing the sw600dp tag first does not change the outcome.
          if ("layout-sw600dp/fragment_current_period_selection_content_0".equals(tag)) {
            return new FragmentCurrentPeriodSelectionContentBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_current_period_selection_content_0".equals(tag)) {
            return new FragmentCurrentPeriodSelectionContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_period_selection_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATEPICKER: {
          // The same two-variant choice as above, with the default tag tested first. For example,
          // a root tagged layout-sw600dp/fragment_date_picker_0 fails this test and gets
          // FragmentDatePickerBindingSw600dpImpl from the next one.
          if ("layout/fragment_date_picker_0".equals(tag)) {
            return new FragmentDatePickerBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_date_picker_0".equals(tag)) {
            return new FragmentDatePickerBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENTPERIOD: {
          if ("layout/item_current_period_0".equals(tag)) {
            return new ItemCurrentPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_current_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHWITHCHECKBOX: {
          if ("layout/item_month_with_checkbox_0".equals(tag)) {
            return new ItemMonthWithCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month_with_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTPERIOD: {
          if ("layout/item_recent_period_0".equals(tag)) {
            return new ItemRecentPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTPERIODLABEL: {
          if ("layout/item_recent_period_label_0".equals(tag)) {
            return new ItemRecentPeriodLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_period_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYEARHALF: {
          if ("layout/item_year_half_0".equals(tag)) {
            return new ItemYearHalfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_year_half is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYEARPERIODS: {
          if ("layout/item_year_periods_0".equals(tag)) {
            return new ItemYearPeriodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_year_periods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYEARQUARTER: {
          if ("layout/item_year_quarter_0".equals(tag)) {
            return new ItemYearQuarterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_year_quarter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not know. Every code from 1 to 11 has a case
    // that either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gives below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw, so the null check turns it into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any view is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout with a tagged first view, and for
      // any other layout, the method still returns null, so it never builds a binding from several
      // root views.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 3 covers its three entries. The keys are exactly 0 to 2 as written here, and
     * convertBrIdToString returns null for any other id.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds thirteen tags for eleven layouts, because each of the two sw600dp variants maps to the
     * same resource id as its default tag. getLayoutId therefore returns one id for both tags of a
     * pair.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each tag joins the resource folder, the layout name and the suffix _0, and these are the
      // same strings getDataBinder compares against.
      sKeys.put("layout/bottom_stub_0", ru.gardetra.sbis.date_picker.R.layout.bottom_stub);
      sKeys.put("layout/date_picker_layout_0", ru.gardetra.sbis.date_picker.R.layout.date_picker_layout);
      sKeys.put("layout-sw600dp/fragment_current_period_selection_content_0", ru.gardetra.sbis.date_picker.R.layout.fragment_current_period_selection_content);
      sKeys.put("layout/fragment_current_period_selection_content_0", ru.gardetra.sbis.date_picker.R.layout.fragment_current_period_selection_content);
      sKeys.put("layout/fragment_date_picker_0", ru.gardetra.sbis.date_picker.R.layout.fragment_date_picker);
      sKeys.put("layout-sw600dp/fragment_date_picker_0", ru.gardetra.sbis.date_picker.R.layout.fragment_date_picker);
      sKeys.put("layout/item_current_period_0", ru.gardetra.sbis.date_picker.R.layout.item_current_period);
      sKeys.put("layout/item_month_with_checkbox_0", ru.gardetra.sbis.date_picker.R.layout.item_month_with_checkbox);
      sKeys.put("layout/item_recent_period_0", ru.gardetra.sbis.date_picker.R.layout.item_recent_period);
      sKeys.put("layout/item_recent_period_label_0", ru.gardetra.sbis.date_picker.R.layout.item_recent_period_label);
      sKeys.put("layout/item_year_half_0", ru.gardetra.sbis.date_picker.R.layout.item_year_half);
      sKeys.put("layout/item_year_periods_0", ru.gardetra.sbis.date_picker.R.layout.item_year_periods);
      sKeys.put("layout/item_year_quarter_0", ru.gardetra.sbis.date_picker.R.layout.item_year_quarter);
    }

    private InnerLayoutIdLookup() {
    }
  }
}

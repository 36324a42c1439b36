/*
 * Resolves data-binding objects for two layouts. getDataBinder converts a layout resource id into
 * a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * string, and builds the matching binding class. getLayoutId goes the other way, from a tag string
 * to a resource id, and convertBrIdToString turns a property id into a name through InnerBrLookup.
 * collectDependencies returns a new list of 31 further mappers. The three lookup tables are filled
 * once in static initializers and are only read afterwards.
 */
package ru.gardetra.sbis.calendar.expense_report;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.calendar.expense_report.databinding.ExpenseReportCompanyElementItemBindingImpl;
import ru.gardetra.sbis.calendar.expense_report.databinding.ExpenseReportDividerDescElementBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_EXPENSEREPORTCOMPANYELEMENTITEM = 1;

  private static final int LAYOUT_EXPENSEREPORTDIVIDERDESCELEMENT = 2;

  /**
   * Maps R.layout ids to the local codes above. Its capacity of 2 matches the two puts in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expense_report_company_element_item, LAYOUT_EXPENSEREPORTCOMPANYELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expense_report_divider_desc_element, LAYOUT_EXPENSEREPORTDIVIDERDESCELEMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 31 equals the number of add calls below. A new list is built on every call,
    // so one caller's changes do not affect another's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(31);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.calendar.expense_items.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_barcodereader.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.files_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.period_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.card.extension.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.priority.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.linked_docs.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for a key that was never put, so only ids 0 to 13 resolve. For
    // example, 12 gives "viewModel", while 200, the value of BR.viewModel, gives null.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put in INTERNAL_LAYOUT_ID_LOOKUP yields 0, skips the block and reaches the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For one of this mapper's own layouts, a missing tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EXPENSEREPORTCOMPANYELEMENTITEM: {
          // Only this exact tag string is accepted. Any other tag on this layout throws
          // IllegalArgumentException with the received value instead of returning null.
          if ("layout/expense_report_company_element_item_0".equals(tag)) {
            return new ExpenseReportCompanyElementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expense_report_company_element_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPENSEREPORTDIVIDERDESCELEMENT: {
          if ("layout/expense_report_divider_desc_element_0".equals(tag)) {
            return new ExpenseReportDividerDescElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expense_report_divider_desc_element is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "absent" value that getDataBinder checks
    // for.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No layout here is bound from several root views. Apart from the missing-tag exception, this
   * method returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Trying to find a data binding for multiple views
    if (views == null || views.length == 0) {
      return null;
    }

    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 14 matches the keys 0 to 13. These numbers are local to this table and do
     * not follow BR's values.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "actionClickListener");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "signatureClickListener");
      sKeys.put(8, "stateProvider");
      sKeys.put(9, "thisAccessRightType");
      sKeys.put(10, "title");
      sKeys.put(11, "uploadActionClickHandler");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "viewParams");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against. The values are the
     * R.layout ids stored in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables list the same two
     * layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/expense_report_company_element_item_0", R.layout.expense_report_company_element_item);
      sKeys.put("layout/expense_report_divider_desc_element_0", R.layout.expense_report_divider_desc_element);
    }

    private InnerLayoutIdLookup() {}
  }
}

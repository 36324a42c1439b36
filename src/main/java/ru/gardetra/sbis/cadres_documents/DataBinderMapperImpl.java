/*
 * Resolves data-binding classes for this module's 45 layouts and exposes the lookup tables the
 * binding runtime queries by layout id, view tag and property id. getDataBinder turns an Android
 * layout resource id into a dense local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding class. getLayoutId goes the other way, from such a tag string to the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric bindable-property id into its name
 * through InnerBrLookup. All lookup state is static, filled once in static initialisers and only
 * read afterwards; layouts outside this module come back as null or 0, and collectDependencies
 * lists the mappers of other packages.
 */
package ru.gardetra.sbis.cadres_documents;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsCellDatePeriodBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsCellInputViewBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsCellRichTextBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsDocumentDetailCellCommonInfoBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsCellCheckboxBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsCellCompensationDaysBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsCellEventDateBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsCellHeaderBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsCellInputTextBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsCellIntersectionsBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsCellPaidOrNotBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsCellPeriodBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsCellPeriodMobilizationBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsCellPositionItemBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsCellPositionItemDetailedBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsCellPositionSingleBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsCellProlongBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsCellTextWithValueBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsCellTextWithValueWideBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsCellUseYearDaysBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsGroundsInfoItemBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsInputViewBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsWorkingDaysPeriodsItemBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsWorkingPeriodsWithoutCountItemBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellArrowBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellBaseDocBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellBasicBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellCancellationBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellDateWithMoneyBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellDepartmentBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellDividerBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellDoubleTextBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellDoubleTextWideBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellEmployeeBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellExpandableBlockBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellFiredBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellHeaderBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellObservableTextBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellPaymentBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellSbisIconBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellSbisTextBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellTextBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellTextEndBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellTwoDoubleTextWideOneLineBindingImpl;
import ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailSkeletonCellBindingImpl;

/**
 * Its answers depend only on the static tables below, so any instance behaves the same as any
 * other. The main rule is that four places stay in step. Each layout needs a constant, a put in
 * the static block, a case in getDataBinder and a tag entry in InnerLayoutIdLookup; if any one is
 * left out, one of the lookups misses that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder reads 0 as "not one of this module's layouts", so no real layout may use it.
   */
  private static final int LAYOUT_CADRESDOCUMENTSCELLDATEPERIOD = 1;

  private static final int LAYOUT_CADRESDOCUMENTSCELLINPUTVIEW = 2;

  private static final int LAYOUT_CADRESDOCUMENTSCELLRICHTEXT = 3;

  private static final int LAYOUT_CADRESDOCUMENTSDOCUMENTDETAILCELLCOMMONINFO = 4;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSCELLCHECKBOX = 5;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSCELLCOMPENSATIONDAYS = 6;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSCELLEVENTDATE = 7;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSCELLHEADER = 8;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSCELLINPUTTEXT = 9;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSCELLINTERSECTIONS = 10;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSCELLPAIDORNOT = 11;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSCELLPERIOD = 12;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSCELLPERIODMOBILIZATION = 13;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSCELLPOSITIONITEM = 14;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSCELLPOSITIONITEMDETAILED = 15;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSCELLPOSITIONSINGLE = 16;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSCELLPROLONG = 17;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSCELLTEXTWITHVALUE = 18;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSCELLTEXTWITHVALUEWIDE = 19;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSCELLUSEYEARDAYS = 20;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSGROUNDSINFOITEM = 21;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSINPUTVIEW = 22;

  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSWORKINGDAYSPERIODSITEM = 23;

  /**
   * Index 24 closes the block of layouts whose names begin with cadres_documents. The indices are
   * contiguous and follow the alphabetical order of the layout names.
   */
  private static final int LAYOUT_CADRESDOCUMENTSVACATIONSWORKINGPERIODSWITHOUTCOUNTITEM = 24;

  /**
   * Index 25 opens the my_documents block. Inserting a layout in the middle of either block shifts
   * every later index, which is harmless only if the constants, the static block and the switch
   * are all updated together.
   */
  private static final int LAYOUT_MYDOCUMENTSDETAILCELLARROW = 25;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLBASEDOC = 26;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLBASIC = 27;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLCANCELLATION = 28;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLDATEWITHMONEY = 29;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLDEPARTMENT = 30;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLDIVIDER = 31;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLDOUBLETEXT = 32;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLDOUBLETEXTWIDE = 33;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLEMPLOYEE = 34;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLEXPANDABLEBLOCK = 35;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLFIRED = 36;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLHEADER = 37;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLOBSERVABLETEXT = 38;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLPAYMENT = 39;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLSBISICON = 40;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLSBISTEXT = 41;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLTEXT = 42;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLTEXTEND = 43;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLTWODOUBLETEXTWIDEONELINE = 44;

  /**
   * 45 is both the highest index and the number of layouts, which is why 45 is also the initial
   * capacity of this SparseIntArray and of InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_MYDOCUMENTSDETAILSKELETONCELL = 45;

  /**
   * Keys are Android layout resource ids and values are the local indices above. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so with 45 entries a lookup takes at
   * most six comparisons. The capacity of 45 lets the static block fill it without growing the
   * backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Filled once when the class is initialised, before any method can read it. A layout id not
    // put here maps to 0, so getDataBinder returns null for it even if a case for its index exists
    // in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_cell_date_period, LAYOUT_CADRESDOCUMENTSCELLDATEPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_cell_input_view, LAYOUT_CADRESDOCUMENTSCELLINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_cell_rich_text, LAYOUT_CADRESDOCUMENTSCELLRICHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_document_detail_cell_common_info, LAYOUT_CADRESDOCUMENTSDOCUMENTDETAILCELLCOMMONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_cell_checkbox, LAYOUT_CADRESDOCUMENTSVACATIONSCELLCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_cell_compensation_days, LAYOUT_CADRESDOCUMENTSVACATIONSCELLCOMPENSATIONDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_cell_event_date, LAYOUT_CADRESDOCUMENTSVACATIONSCELLEVENTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_cell_header, LAYOUT_CADRESDOCUMENTSVACATIONSCELLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_cell_input_text, LAYOUT_CADRESDOCUMENTSVACATIONSCELLINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_cell_intersections, LAYOUT_CADRESDOCUMENTSVACATIONSCELLINTERSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_cell_paid_or_not, LAYOUT_CADRESDOCUMENTSVACATIONSCELLPAIDORNOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_cell_period, LAYOUT_CADRESDOCUMENTSVACATIONSCELLPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_cell_period_mobilization, LAYOUT_CADRESDOCUMENTSVACATIONSCELLPERIODMOBILIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_cell_position_item, LAYOUT_CADRESDOCUMENTSVACATIONSCELLPOSITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_cell_position_item_detailed, LAYOUT_CADRESDOCUMENTSVACATIONSCELLPOSITIONITEMDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_cell_position_single, LAYOUT_CADRESDOCUMENTSVACATIONSCELLPOSITIONSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_cell_prolong, LAYOUT_CADRESDOCUMENTSVACATIONSCELLPROLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_cell_text_with_value, LAYOUT_CADRESDOCUMENTSVACATIONSCELLTEXTWITHVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_cell_text_with_value_wide, LAYOUT_CADRESDOCUMENTSVACATIONSCELLTEXTWITHVALUEWIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_cell_use_year_days, LAYOUT_CADRESDOCUMENTSVACATIONSCELLUSEYEARDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_grounds_info_item, LAYOUT_CADRESDOCUMENTSVACATIONSGROUNDSINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_input_view, LAYOUT_CADRESDOCUMENTSVACATIONSINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_working_days_periods_item, LAYOUT_CADRESDOCUMENTSVACATIONSWORKINGDAYSPERIODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cadres_documents_vacations_working_periods_without_count_item, LAYOUT_CADRESDOCUMENTSVACATIONSWORKINGPERIODSWITHOUTCOUNTITEM);
    // First entry of the my_documents group. From here the values run from 25 to 45 in the same
    // order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_arrow, LAYOUT_MYDOCUMENTSDETAILCELLARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_base_doc, LAYOUT_MYDOCUMENTSDETAILCELLBASEDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_basic, LAYOUT_MYDOCUMENTSDETAILCELLBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_cancellation, LAYOUT_MYDOCUMENTSDETAILCELLCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_date_with_money, LAYOUT_MYDOCUMENTSDETAILCELLDATEWITHMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_department, LAYOUT_MYDOCUMENTSDETAILCELLDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_divider, LAYOUT_MYDOCUMENTSDETAILCELLDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_double_text, LAYOUT_MYDOCUMENTSDETAILCELLDOUBLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_double_text_wide, LAYOUT_MYDOCUMENTSDETAILCELLDOUBLETEXTWIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_employee, LAYOUT_MYDOCUMENTSDETAILCELLEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_expandable_block, LAYOUT_MYDOCUMENTSDETAILCELLEXPANDABLEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_fired, LAYOUT_MYDOCUMENTSDETAILCELLFIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_header, LAYOUT_MYDOCUMENTSDETAILCELLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_observable_text, LAYOUT_MYDOCUMENTSDETAILCELLOBSERVABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_payment, LAYOUT_MYDOCUMENTSDETAILCELLPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_sbis_icon, LAYOUT_MYDOCUMENTSDETAILCELLSBISICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_sbis_text, LAYOUT_MYDOCUMENTSDETAILCELLSBISTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_text, LAYOUT_MYDOCUMENTSDETAILCELLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_text_end, LAYOUT_MYDOCUMENTSDETAILCELLTEXTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_two_double_text_wide_one_line, LAYOUT_MYDOCUMENTSDETAILCELLTWODOUBLETEXTWIDEONELINE);
    // Last put; after it the array holds 45 keys, exactly the capacity it was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_skeleton_cell, LAYOUT_MYDOCUMENTSDETAILSKELETONCELL);
  }

  /**
   * Returns a new list of 32 mappers, one for each package listed below, starting with the base
   * adapters mapper of the data-binding library. Each call creates fresh mapper instances and
   * nothing here caches them, so a caller that wants to avoid repeated allocation must keep the
   * result itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 32 matches the number of add calls below, so the list never has to grow
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(32);
    // The list keeps insertion order, so anything that walks it from the front meets the library
    // mapper before any module mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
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
    result.add(new ru.gardetra.sbis.employees_movable_view_selector.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.personal_documents_common.DataBinderMapperImpl());
    // Last of the 32 entries. Adding or removing a dependency means changing the capacity above if
    // it is to stay exact.
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view, with three possible outcomes. It
   * returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, throws when the root's tag is
   * missing or does not match, and otherwise returns a new binding built on the given view and
   * component. Example: R.layout.my_documents_detail_cell_divider maps to 31, the view's tag must
   * equal "layout/my_documents_detail_cell_divider_0", and the result is a new
   * MyDocumentsDetailCellDividerBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout from another module is not a key here, so the lookup yields 0. The method then
    // skips straight to returning null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, so this mapper never requires
      // a tag on views of other modules' layouts.
      final Object tag = view.getTag();
      // A null tag on a local layout is reported as a RuntimeException rather than a null result,
      // because the layout id is known to belong here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string of the form layout/<layout name>_0.
      // equals is called on the String literal, so a tag that is not a String, or a String for
      // another layout, never matches. Such a tag reaches the IllegalArgumentException, whose
      // message carries the received tag.
      switch(localizedLayoutId) {
        // Index 1. Every case below has the same shape: match the tag, construct the binding with
        // the component and view, or else throw. No case falls through to the next, since each
        // branch either returns or throws.
        case  LAYOUT_CADRESDOCUMENTSCELLDATEPERIOD: {
          if ("layout/cadres_documents_cell_date_period_0".equals(tag)) {
            return new CadresDocumentsCellDatePeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_cell_date_period is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSCELLINPUTVIEW: {
          if ("layout/cadres_documents_cell_input_view_0".equals(tag)) {
            return new CadresDocumentsCellInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_cell_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSCELLRICHTEXT: {
          if ("layout/cadres_documents_cell_rich_text_0".equals(tag)) {
            return new CadresDocumentsCellRichTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_cell_rich_text is invalid. Received: " + tag);
        }
        // Index 4. R.layout.cadres_documents_document_detail_cell_common_info was put with value 4
        // in the static block, so only a view whose layout id is that resource and whose tag ends
        // in common_info_0 reaches this constructor.
        case  LAYOUT_CADRESDOCUMENTSDOCUMENTDETAILCELLCOMMONINFO: {
          if ("layout/cadres_documents_document_detail_cell_common_info_0".equals(tag)) {
            return new CadresDocumentsDocumentDetailCellCommonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_document_detail_cell_common_info is invalid. Received: " + tag);
        }
        // Index 5 begins the vacations layouts, which run through index 24. Their tags all share
        // the prefix layout/cadres_documents_vacations_.
        case  LAYOUT_CADRESDOCUMENTSVACATIONSCELLCHECKBOX: {
          if ("layout/cadres_documents_vacations_cell_checkbox_0".equals(tag)) {
            return new CadresDocumentsVacationsCellCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_cell_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSCELLCOMPENSATIONDAYS: {
          if ("layout/cadres_documents_vacations_cell_compensation_days_0".equals(tag)) {
            return new CadresDocumentsVacationsCellCompensationDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_cell_compensation_days is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSCELLEVENTDATE: {
          if ("layout/cadres_documents_vacations_cell_event_date_0".equals(tag)) {
            return new CadresDocumentsVacationsCellEventDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_cell_event_date is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSCELLHEADER: {
          if ("layout/cadres_documents_vacations_cell_header_0".equals(tag)) {
            return new CadresDocumentsVacationsCellHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_cell_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSCELLINPUTTEXT: {
          if ("layout/cadres_documents_vacations_cell_input_text_0".equals(tag)) {
            return new CadresDocumentsVacationsCellInputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_cell_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSCELLINTERSECTIONS: {
          if ("layout/cadres_documents_vacations_cell_intersections_0".equals(tag)) {
            return new CadresDocumentsVacationsCellIntersectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_cell_intersections is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSCELLPAIDORNOT: {
          if ("layout/cadres_documents_vacations_cell_paid_or_not_0".equals(tag)) {
            return new CadresDocumentsVacationsCellPaidOrNotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_cell_paid_or_not is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSCELLPERIOD: {
          if ("layout/cadres_documents_vacations_cell_period_0".equals(tag)) {
            return new CadresDocumentsVacationsCellPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_cell_period is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSCELLPERIODMOBILIZATION: {
          if ("layout/cadres_documents_vacations_cell_period_mobilization_0".equals(tag)) {
            return new CadresDocumentsVacationsCellPeriodMobilizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_cell_period_mobilization is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSCELLPOSITIONITEM: {
          if ("layout/cadres_documents_vacations_cell_position_item_0".equals(tag)) {
            return new CadresDocumentsVacationsCellPositionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_cell_position_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSCELLPOSITIONITEMDETAILED: {
          if ("layout/cadres_documents_vacations_cell_position_item_detailed_0".equals(tag)) {
            return new CadresDocumentsVacationsCellPositionItemDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_cell_position_item_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSCELLPOSITIONSINGLE: {
          if ("layout/cadres_documents_vacations_cell_position_single_0".equals(tag)) {
            return new CadresDocumentsVacationsCellPositionSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_cell_position_single is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSCELLPROLONG: {
          if ("layout/cadres_documents_vacations_cell_prolong_0".equals(tag)) {
            return new CadresDocumentsVacationsCellProlongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_cell_prolong is invalid. Received: " + tag);
        }
        // Indices 18 and 19 differ only by the _wide suffix, and so do their tags. A wide view
        // passed with the narrow layout id therefore fails here with IllegalArgumentException
        // instead of being bound by the wrong class.
        case  LAYOUT_CADRESDOCUMENTSVACATIONSCELLTEXTWITHVALUE: {
          if ("layout/cadres_documents_vacations_cell_text_with_value_0".equals(tag)) {
            return new CadresDocumentsVacationsCellTextWithValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_cell_text_with_value is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSCELLTEXTWITHVALUEWIDE: {
          if ("layout/cadres_documents_vacations_cell_text_with_value_wide_0".equals(tag)) {
            return new CadresDocumentsVacationsCellTextWithValueWideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_cell_text_with_value_wide is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSCELLUSEYEARDAYS: {
          if ("layout/cadres_documents_vacations_cell_use_year_days_0".equals(tag)) {
            return new CadresDocumentsVacationsCellUseYearDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_cell_use_year_days is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSGROUNDSINFOITEM: {
          if ("layout/cadres_documents_vacations_grounds_info_item_0".equals(tag)) {
            return new CadresDocumentsVacationsGroundsInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_grounds_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSINPUTVIEW: {
          if ("layout/cadres_documents_vacations_input_view_0".equals(tag)) {
            return new CadresDocumentsVacationsInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSWORKINGDAYSPERIODSITEM: {
          if ("layout/cadres_documents_vacations_working_days_periods_item_0".equals(tag)) {
            return new CadresDocumentsVacationsWorkingDaysPeriodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_working_days_periods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CADRESDOCUMENTSVACATIONSWORKINGPERIODSWITHOUTCOUNTITEM: {
          if ("layout/cadres_documents_vacations_working_periods_without_count_item_0".equals(tag)) {
            return new CadresDocumentsVacationsWorkingPeriodsWithoutCountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cadres_documents_vacations_working_periods_without_count_item is invalid. Received: " + tag);
        }
        // Index 25, the first my_documents case. As in every case, the class name is the layout
        // name in upper camel case with BindingImpl appended.
        case  LAYOUT_MYDOCUMENTSDETAILCELLARROW: {
          if ("layout/my_documents_detail_cell_arrow_0".equals(tag)) {
            return new MyDocumentsDetailCellArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLBASEDOC: {
          if ("layout/my_documents_detail_cell_base_doc_0".equals(tag)) {
            return new MyDocumentsDetailCellBaseDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_base_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLBASIC: {
          if ("layout/my_documents_detail_cell_basic_0".equals(tag)) {
            return new MyDocumentsDetailCellBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLCANCELLATION: {
          if ("layout/my_documents_detail_cell_cancellation_0".equals(tag)) {
            return new MyDocumentsDetailCellCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLDATEWITHMONEY: {
          if ("layout/my_documents_detail_cell_date_with_money_0".equals(tag)) {
            return new MyDocumentsDetailCellDateWithMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_date_with_money is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLDEPARTMENT: {
          if ("layout/my_documents_detail_cell_department_0".equals(tag)) {
            return new MyDocumentsDetailCellDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_department is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLDIVIDER: {
          if ("layout/my_documents_detail_cell_divider_0".equals(tag)) {
            return new MyDocumentsDetailCellDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLDOUBLETEXT: {
          if ("layout/my_documents_detail_cell_double_text_0".equals(tag)) {
            return new MyDocumentsDetailCellDoubleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_double_text is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLDOUBLETEXTWIDE: {
          if ("layout/my_documents_detail_cell_double_text_wide_0".equals(tag)) {
            return new MyDocumentsDetailCellDoubleTextWideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_double_text_wide is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLEMPLOYEE: {
          if ("layout/my_documents_detail_cell_employee_0".equals(tag)) {
            return new MyDocumentsDetailCellEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLEXPANDABLEBLOCK: {
          if ("layout/my_documents_detail_cell_expandable_block_0".equals(tag)) {
            return new MyDocumentsDetailCellExpandableBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_expandable_block is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLFIRED: {
          if ("layout/my_documents_detail_cell_fired_0".equals(tag)) {
            return new MyDocumentsDetailCellFiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_fired is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLHEADER: {
          if ("layout/my_documents_detail_cell_header_0".equals(tag)) {
            return new MyDocumentsDetailCellHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLOBSERVABLETEXT: {
          if ("layout/my_documents_detail_cell_observable_text_0".equals(tag)) {
            return new MyDocumentsDetailCellObservableTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_observable_text is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLPAYMENT: {
          if ("layout/my_documents_detail_cell_payment_0".equals(tag)) {
            return new MyDocumentsDetailCellPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLSBISICON: {
          if ("layout/my_documents_detail_cell_sbis_icon_0".equals(tag)) {
            return new MyDocumentsDetailCellSbisIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_sbis_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLSBISTEXT: {
          if ("layout/my_documents_detail_cell_sbis_text_0".equals(tag)) {
            return new MyDocumentsDetailCellSbisTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_sbis_text is invalid. Received: " + tag);
        }
        // Index 42 expects exactly layout/my_documents_detail_cell_text_0. The tag of text_end
        // (index 43) starts the same way but is a different string, and equals needs the whole
        // string to match.
        case  LAYOUT_MYDOCUMENTSDETAILCELLTEXT: {
          if ("layout/my_documents_detail_cell_text_0".equals(tag)) {
            return new MyDocumentsDetailCellTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_text is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLTEXTEND: {
          if ("layout/my_documents_detail_cell_text_end_0".equals(tag)) {
            return new MyDocumentsDetailCellTextEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_text_end is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSDETAILCELLTWODOUBLETEXTWIDEONELINE: {
          if ("layout/my_documents_detail_cell_two_double_text_wide_one_line_0".equals(tag)) {
            return new MyDocumentsDetailCellTwoDoubleTextWideOneLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_cell_two_double_text_wide_one_line is invalid. Received: " + tag);
        }
        // Index 45, the last case. Every index from 1 to 45 has its own case, so a known layout
        // never leaves the switch without returning or throwing.
        case  LAYOUT_MYDOCUMENTSDETAILSKELETONCELL: {
          if ("layout/my_documents_detail_skeleton_cell_0".equals(tag)) {
            return new MyDocumentsDetailSkeletonCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_detail_skeleton_cell is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not local, because every local index has a case that returns
    // or throws.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a layout resource id; for example,
   * "layout/my_documents_detail_cell_header_0" gives R.layout.my_documents_detail_cell_header. It
   * returns 0 both for a null tag and for a tag naming a layout of another module, so 0 is the
   * answer for "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also give null for a null tag here, since no null key is stored, so the
    // result would be 0 either way. This check just returns that 0 early.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers and get returns null for a missing tag. The ternary turns that
    // null into 0 instead of letting auto-unboxing throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name through InnerBrLookup. Ids 0 to 13 are known: 12 gives
   * "viewModel" and 0 gives "_all". SparseArray.get returns null for any other id, and that null
   * is passed back unchanged, so callers must handle it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for layouts whose binding spans several root views. A null or empty array returns null
   * before views[0] is read, so the index below is always in range. For a local layout the first
   * view must carry a tag, or a RuntimeException is thrown. Because the switch has no cases, a
   * local layout with a tagged first view still ends with null, just as a non-local layout does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels, so none of the 45 layouts is resolved through this overload, and control
      // always leaves the switch and reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Table from bindable-property ids to property names, read by convertBrIdToString. The 14 ids
   * run from 0 to 13 with no gaps, matching the SparseArray's initial capacity, and the names
   * after "_all" are in alphabetical order.
   */
  public static class InnerBrLookup {
    /**
     * Package-private and static, so code in this package can read it directly. It is a mutable
     * SparseArray, and in this class only the static block below writes to it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 holds "_all", the data-binding name for all properties at once. convertBrIdToString
      // returns it like any other entry.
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

    /**
     * The private constructor stops outside code from creating instances; the class only holds its
     * static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table from root-view tag strings to layout resource ids, read by getLayoutId. Every key has
   * the form layout/<layout name>_0, the same strings the cases of getDataBinder compare against,
   * so a tag accepted there is also resolved here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(45) rounds its table up to 64 buckets. With the default load factor of 0.75 it
     * resizes only past 48 entries, so the 45 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key must match its string literal in getDataBinder exactly. A typo in either place
      // lets that layout pass one lookup and fail the other.
      sKeys.put("layout/cadres_documents_cell_date_period_0", R.layout.cadres_documents_cell_date_period);
      sKeys.put("layout/cadres_documents_cell_input_view_0", R.layout.cadres_documents_cell_input_view);
      sKeys.put("layout/cadres_documents_cell_rich_text_0", R.layout.cadres_documents_cell_rich_text);
      sKeys.put("layout/cadres_documents_document_detail_cell_common_info_0", R.layout.cadres_documents_document_detail_cell_common_info);
      sKeys.put("layout/cadres_documents_vacations_cell_checkbox_0", R.layout.cadres_documents_vacations_cell_checkbox);
      sKeys.put("layout/cadres_documents_vacations_cell_compensation_days_0", R.layout.cadres_documents_vacations_cell_compensation_days);
      sKeys.put("layout/cadres_documents_vacations_cell_event_date_0", R.layout.cadres_documents_vacations_cell_event_date);
      sKeys.put("layout/cadres_documents_vacations_cell_header_0", R.layout.cadres_documents_vacations_cell_header);
      sKeys.put("layout/cadres_documents_vacations_cell_input_text_0", R.layout.cadres_documents_vacations_cell_input_text);
      sKeys.put("layout/cadres_documents_vacations_cell_intersections_0", R.layout.cadres_documents_vacations_cell_intersections);
      sKeys.put("layout/cadres_documents_vacations_cell_paid_or_not_0", R.layout.cadres_documents_vacations_cell_paid_or_not);
      sKeys.put("layout/cadres_documents_vacations_cell_period_0", R.layout.cadres_documents_vacations_cell_period);
      sKeys.put("layout/cadres_documents_vacations_cell_period_mobilization_0", R.layout.cadres_documents_vacations_cell_period_mobilization);
      sKeys.put("layout/cadres_documents_vacations_cell_position_item_0", R.layout.cadres_documents_vacations_cell_position_item);
      sKeys.put("layout/cadres_documents_vacations_cell_position_item_detailed_0", R.layout.cadres_documents_vacations_cell_position_item_detailed);
      sKeys.put("layout/cadres_documents_vacations_cell_position_single_0", R.layout.cadres_documents_vacations_cell_position_single);
      sKeys.put("layout/cadres_documents_vacations_cell_prolong_0", R.layout.cadres_documents_vacations_cell_prolong);
      sKeys.put("layout/cadres_documents_vacations_cell_text_with_value_0", R.layout.cadres_documents_vacations_cell_text_with_value);
      sKeys.put("layout/cadres_documents_vacations_cell_text_with_value_wide_0", R.layout.cadres_documents_vacations_cell_text_with_value_wide);
      sKeys.put("layout/cadres_documents_vacations_cell_use_year_days_0", R.layout.cadres_documents_vacations_cell_use_year_days);
      sKeys.put("layout/cadres_documents_vacations_grounds_info_item_0", R.layout.cadres_documents_vacations_grounds_info_item);
      sKeys.put("layout/cadres_documents_vacations_input_view_0", R.layout.cadres_documents_vacations_input_view);
      sKeys.put("layout/cadres_documents_vacations_working_days_periods_item_0", R.layout.cadres_documents_vacations_working_days_periods_item);
      sKeys.put("layout/cadres_documents_vacations_working_periods_without_count_item_0", R.layout.cadres_documents_vacations_working_periods_without_count_item);
      sKeys.put("layout/my_documents_detail_cell_arrow_0", R.layout.my_documents_detail_cell_arrow);
      sKeys.put("layout/my_documents_detail_cell_base_doc_0", R.layout.my_documents_detail_cell_base_doc);
      sKeys.put("layout/my_documents_detail_cell_basic_0", R.layout.my_documents_detail_cell_basic);
      sKeys.put("layout/my_documents_detail_cell_cancellation_0", R.layout.my_documents_detail_cell_cancellation);
      sKeys.put("layout/my_documents_detail_cell_date_with_money_0", R.layout.my_documents_detail_cell_date_with_money);
      sKeys.put("layout/my_documents_detail_cell_department_0", R.layout.my_documents_detail_cell_department);
      sKeys.put("layout/my_documents_detail_cell_divider_0", R.layout.my_documents_detail_cell_divider);
      sKeys.put("layout/my_documents_detail_cell_double_text_0", R.layout.my_documents_detail_cell_double_text);
      sKeys.put("layout/my_documents_detail_cell_double_text_wide_0", R.layout.my_documents_detail_cell_double_text_wide);
      sKeys.put("layout/my_documents_detail_cell_employee_0", R.layout.my_documents_detail_cell_employee);
      sKeys.put("layout/my_documents_detail_cell_expandable_block_0", R.layout.my_documents_detail_cell_expandable_block);
      sKeys.put("layout/my_documents_detail_cell_fired_0", R.layout.my_documents_detail_cell_fired);
      sKeys.put("layout/my_documents_detail_cell_header_0", R.layout.my_documents_detail_cell_header);
      sKeys.put("layout/my_documents_detail_cell_observable_text_0", R.layout.my_documents_detail_cell_observable_text);
      sKeys.put("layout/my_documents_detail_cell_payment_0", R.layout.my_documents_detail_cell_payment);
      sKeys.put("layout/my_documents_detail_cell_sbis_icon_0", R.layout.my_documents_detail_cell_sbis_icon);
      sKeys.put("layout/my_documents_detail_cell_sbis_text_0", R.layout.my_documents_detail_cell_sbis_text);
      sKeys.put("layout/my_documents_detail_cell_text_0", R.layout.my_documents_detail_cell_text);
      sKeys.put("layout/my_documents_detail_cell_text_end_0", R.layout.my_documents_detail_cell_text_end);
      sKeys.put("layout/my_documents_detail_cell_two_double_text_wide_one_line_0", R.layout.my_documents_detail_cell_two_double_text_wide_one_line);
      sKeys.put("layout/my_documents_detail_skeleton_cell_0", R.layout.my_documents_detail_skeleton_cell);
    }

    /**
     * Private constructor for the same reason as in InnerBrLookup: only the static map is meant to
     * be used.
     */
    private InnerLayoutIdLookup() {}
  }
}

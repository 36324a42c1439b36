package ru.gardetra.sbis.my_documents;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.my_documents.databinding.MyDocumentsAddDocSelectionFragmentBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsAddDocSelectionItemBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailAttachmentsCellBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellArrowBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellBaseDocBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellBasicBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellDateWithMoneyBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellDepartmentBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellDividerBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellDoubleTextBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellDoubleTextWideBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellEmployeeBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellExpandableBlockBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellFiredBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellHeaderBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellPaymentBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellTextBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellTextEndBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellTwoDoubleTextWideOneLineBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailHostFragmentBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailSkeletonCellBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailToolbarBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsFragmentDetailBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsListFragmentBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsListItemDocCardAddInfoBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsListItemDocCardBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsListItemTopFoldersBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsListMasterContainerBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsListToolbarBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellAttachButtonBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellDeliveryTypeBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellDividerBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellHeaderBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellItemListBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellItemListItemBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellMaterialChildBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellMaterialChildTitlesBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellMaterialDeathBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellMaterialMarriageBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellMultilineTextBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellNumberWithTextBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellPersonalInfoDateBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellPersonalInfoSelectionBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellPersonalInfoTextBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellRemovableTextBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellRemovableTextWithTitleBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellRemovableWithSelectionBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellSelectionBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellSinglelineTextBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellSpannableTextWithClickBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellTaxAddressBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellTaxAmountBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellTaxChildBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellTaxNumberAndDateBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellTaxReturnTaxBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellTextBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellTextWithDateBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellTextWithSelectionAndInputBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsFragmentBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputFullNameFragmentBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputPassportFragmentBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsSelectionFragmentBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsSelectionItemBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsTaxChildInputNameFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run 1 to 66 with no gaps, in the same order as the layout names. Three things
   * depend on this numbering: 0 stays free as the "not found" value, the (id - 1) / 50 split
   * selects the helper, and each case label must sit in the helper whose range holds it. Any new
   * layout needs a new constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the matching
   * helper, and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_MYDOCUMENTSADDDOCSELECTIONFRAGMENT = 1;

  private static final int LAYOUT_MYDOCUMENTSADDDOCSELECTIONITEM = 2;

  private static final int LAYOUT_MYDOCUMENTSDETAILATTACHMENTSCELL = 3;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLARROW = 4;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLBASEDOC = 5;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLBASIC = 6;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLDATEWITHMONEY = 7;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLDEPARTMENT = 8;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLDIVIDER = 9;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLDOUBLETEXT = 10;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLDOUBLETEXTWIDE = 11;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLEMPLOYEE = 12;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLEXPANDABLEBLOCK = 13;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLFIRED = 14;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLHEADER = 15;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLPAYMENT = 16;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLTEXT = 17;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLTEXTEND = 18;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLTWODOUBLETEXTWIDEONELINE = 19;

  private static final int LAYOUT_MYDOCUMENTSDETAILHOSTFRAGMENT = 20;

  private static final int LAYOUT_MYDOCUMENTSDETAILSKELETONCELL = 21;

  private static final int LAYOUT_MYDOCUMENTSDETAILTOOLBAR = 22;

  private static final int LAYOUT_MYDOCUMENTSFRAGMENTDETAIL = 23;

  private static final int LAYOUT_MYDOCUMENTSLISTFRAGMENT = 24;

  private static final int LAYOUT_MYDOCUMENTSLISTITEMDOCCARD = 25;

  private static final int LAYOUT_MYDOCUMENTSLISTITEMDOCCARDADDINFO = 26;

  private static final int LAYOUT_MYDOCUMENTSLISTITEMTOPFOLDERS = 27;

  private static final int LAYOUT_MYDOCUMENTSLISTMASTERCONTAINER = 28;

  private static final int LAYOUT_MYDOCUMENTSLISTTOOLBAR = 29;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLATTACHBUTTON = 30;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLDELIVERYTYPE = 31;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLDIVIDER = 32;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLHEADER = 33;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLITEMLIST = 34;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLITEMLISTITEM = 35;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLMATERIALCHILD = 36;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLMATERIALCHILDTITLES = 37;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLMATERIALDEATH = 38;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLMATERIALMARRIAGE = 39;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLMULTILINETEXT = 40;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLNUMBERWITHTEXT = 41;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLPERSONALINFODATE = 42;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLPERSONALINFOSELECTION = 43;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLPERSONALINFOTEXT = 44;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLREMOVABLETEXT = 45;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLREMOVABLETEXTWITHTITLE = 46;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLREMOVABLEWITHSELECTION = 47;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLSELECTION = 48;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLSINGLELINETEXT = 49;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLSPANNABLETEXTWITHCLICK = 50;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXADDRESS = 51;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXAMOUNT = 52;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXCHILD = 53;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXNUMBERANDDATE = 54;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXPROFDEDUCTIONNUMBERANDDATE = 55;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXRETURNTAX = 56;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTEXT = 57;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTEXTWITHDATE = 58;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTEXTWITHSELECTIONANDINPUT = 59;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSFRAGMENT = 60;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSINPUTDELIVERYTYPEFRAGMENT = 61;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSINPUTFULLNAMEFRAGMENT = 62;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSINPUTPASSPORTFRAGMENT = 63;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSSELECTIONFRAGMENT = 64;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSSELECTIONITEM = 65;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSTAXCHILDINPUTNAMEFRAGMENT = 66;

  /**
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 cannot serve as an internal id.
   * That is why the constants start at 1, and why getDataBinder treats 0 as "this layout is not
   * handled here". The capacity of 66 equals the number of layouts registered below, so the static
   * block fills the array without it growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // These puts run once, when the class is loaded. Each R.layout id appears as a key exactly
    // once. A second put with the same key would overwrite the first and leave one constant
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_add_doc_selection_fragment, LAYOUT_MYDOCUMENTSADDDOCSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_add_doc_selection_item, LAYOUT_MYDOCUMENTSADDDOCSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_attachments_cell, LAYOUT_MYDOCUMENTSDETAILATTACHMENTSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_arrow, LAYOUT_MYDOCUMENTSDETAILCELLARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_base_doc, LAYOUT_MYDOCUMENTSDETAILCELLBASEDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_basic, LAYOUT_MYDOCUMENTSDETAILCELLBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_date_with_money, LAYOUT_MYDOCUMENTSDETAILCELLDATEWITHMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_department, LAYOUT_MYDOCUMENTSDETAILCELLDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_divider, LAYOUT_MYDOCUMENTSDETAILCELLDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_double_text, LAYOUT_MYDOCUMENTSDETAILCELLDOUBLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_double_text_wide, LAYOUT_MYDOCUMENTSDETAILCELLDOUBLETEXTWIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_employee, LAYOUT_MYDOCUMENTSDETAILCELLEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_expandable_block, LAYOUT_MYDOCUMENTSDETAILCELLEXPANDABLEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_fired, LAYOUT_MYDOCUMENTSDETAILCELLFIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_header, LAYOUT_MYDOCUMENTSDETAILCELLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_payment, LAYOUT_MYDOCUMENTSDETAILCELLPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_text, LAYOUT_MYDOCUMENTSDETAILCELLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_text_end, LAYOUT_MYDOCUMENTSDETAILCELLTEXTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_cell_two_double_text_wide_one_line, LAYOUT_MYDOCUMENTSDETAILCELLTWODOUBLETEXTWIDEONELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_host_fragment, LAYOUT_MYDOCUMENTSDETAILHOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_skeleton_cell, LAYOUT_MYDOCUMENTSDETAILSKELETONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_detail_toolbar, LAYOUT_MYDOCUMENTSDETAILTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_fragment_detail, LAYOUT_MYDOCUMENTSFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_list_fragment, LAYOUT_MYDOCUMENTSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_list_item_doc_card, LAYOUT_MYDOCUMENTSLISTITEMDOCCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_list_item_doc_card_add_info, LAYOUT_MYDOCUMENTSLISTITEMDOCCARDADDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_list_item_top_folders, LAYOUT_MYDOCUMENTSLISTITEMTOPFOLDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_list_master_container, LAYOUT_MYDOCUMENTSLISTMASTERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_list_toolbar, LAYOUT_MYDOCUMENTSLISTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_attach_button, LAYOUT_MYDOCUMENTSSTATEMENTSCELLATTACHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_delivery_type, LAYOUT_MYDOCUMENTSSTATEMENTSCELLDELIVERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_divider, LAYOUT_MYDOCUMENTSSTATEMENTSCELLDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_header, LAYOUT_MYDOCUMENTSSTATEMENTSCELLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_item_list, LAYOUT_MYDOCUMENTSSTATEMENTSCELLITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_item_list_item, LAYOUT_MYDOCUMENTSSTATEMENTSCELLITEMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_material_child, LAYOUT_MYDOCUMENTSSTATEMENTSCELLMATERIALCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_material_child_titles, LAYOUT_MYDOCUMENTSSTATEMENTSCELLMATERIALCHILDTITLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_material_death, LAYOUT_MYDOCUMENTSSTATEMENTSCELLMATERIALDEATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_material_marriage, LAYOUT_MYDOCUMENTSSTATEMENTSCELLMATERIALMARRIAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_multiline_text, LAYOUT_MYDOCUMENTSSTATEMENTSCELLMULTILINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_number_with_text, LAYOUT_MYDOCUMENTSSTATEMENTSCELLNUMBERWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_personal_info_date, LAYOUT_MYDOCUMENTSSTATEMENTSCELLPERSONALINFODATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_personal_info_selection, LAYOUT_MYDOCUMENTSSTATEMENTSCELLPERSONALINFOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_personal_info_text, LAYOUT_MYDOCUMENTSSTATEMENTSCELLPERSONALINFOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_removable_text, LAYOUT_MYDOCUMENTSSTATEMENTSCELLREMOVABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_removable_text_with_title, LAYOUT_MYDOCUMENTSSTATEMENTSCELLREMOVABLETEXTWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_removable_with_selection, LAYOUT_MYDOCUMENTSSTATEMENTSCELLREMOVABLEWITHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_selection, LAYOUT_MYDOCUMENTSSTATEMENTSCELLSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_singleline_text, LAYOUT_MYDOCUMENTSSTATEMENTSCELLSINGLELINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_spannable_text_with_click, LAYOUT_MYDOCUMENTSSTATEMENTSCELLSPANNABLETEXTWITHCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_tax_address, LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_tax_amount, LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_tax_child, LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_tax_number_and_date, LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXNUMBERANDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_tax_prof_deduction_number_and_date, LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXPROFDEDUCTIONNUMBERANDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_tax_return_tax, LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXRETURNTAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_text, LAYOUT_MYDOCUMENTSSTATEMENTSCELLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_text_with_date, LAYOUT_MYDOCUMENTSSTATEMENTSCELLTEXTWITHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_text_with_selection_and_input, LAYOUT_MYDOCUMENTSSTATEMENTSCELLTEXTWITHSELECTIONANDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_fragment, LAYOUT_MYDOCUMENTSSTATEMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_input_delivery_type_fragment, LAYOUT_MYDOCUMENTSSTATEMENTSINPUTDELIVERYTYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_input_full_name_fragment, LAYOUT_MYDOCUMENTSSTATEMENTSINPUTFULLNAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_input_passport_fragment, LAYOUT_MYDOCUMENTSSTATEMENTSINPUTPASSPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_selection_fragment, LAYOUT_MYDOCUMENTSSTATEMENTSSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_selection_item, LAYOUT_MYDOCUMENTSSTATEMENTSSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_tax_child_input_name_fragment, LAYOUT_MYDOCUMENTSSTATEMENTSTAXCHILDINPUTNAMEFRAGMENT);
  }

  /**
   * Builds the binding for a single root view inflated from one of this module's layouts. The
   * layoutId is an R.layout value, not one of the internal constants. It is first translated
   * through INTERNAL_LAYOUT_ID_LOOKUP and then handed to the helper for its group of 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts registered in INTERNAL_LAYOUT_ID_LOOKUP get past this check. Any other layout
    // id, including one from a dependency module, skips the tag checks entirely and reaches the
    // null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag is what selects and validates the binding class. A view with no tag
      // fails here with a RuntimeException before dispatch. A view whose tag is present but wrong
      // fails later, inside a helper, with an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one helper method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Each case must send its range to the helper whose switch holds exactly those ids. If a
      // constant is renumbered across the 50 boundary but its case stays in the other helper, that
      // helper's switch finds no match and returns null instead of a binding.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper does not own the layout id. It is also the result when a helper has
    // no case for the id.
    return null;
  }

  /**
   * This is the reverse of the lookup above: it turns a root view tag back into an R.layout id.
   * Both a null tag and an unknown tag return 0, the same "not found" value that
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers. Testing for null before returning keeps a missing key from
    // causing a NullPointerException when the value is unboxed to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a BR field id into the matching property name. An id with no entry in InnerBrLookup
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, so layouts and BR ids that this class
   * does not handle can be resolved by them. The capacity of 36 equals the number of add calls
   * below, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(36);
    // The base adapters mapper is added first. The remaining entries follow in package name order,
    // and every entry is a fresh instance on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.cadres_docs_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.date_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.employees_movable_view_selector.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.manage_features.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.master_detail.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.my_documents_archs.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.my_documents_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.my_documents_ui_resources.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.my_documents_utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * The multi-root variant. A null or empty array returns null. For a layout this module owns,
   * only the first view's tag is checked, and a null tag throws. In every other case the method
   * returns null, so no binding is ever built from a views array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning null early also keeps the views[0] access below from running on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Trying to find a localized layout id
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of any later views in the array are never
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles internal ids 1 to 50, so it covers LAYOUT_MYDOCUMENTSADDDOCSELECTIONFRAGMENT through
   * LAYOUT_MYDOCUMENTSSTATEMENTSCELLSPANNABLETEXTWITHCLICK. The tag is already known to be
   * non-null here. A matching id with a different tag throws, and an id outside this range returns
   * null.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case accepts one exact tag string, and that string must equal the key the same layout
    // has in InnerLayoutIdLookup.sKeys. If a layout is renamed, its case label, tag literal, error
    // text and lookup key all have to change together.
    switch(internalId) {
      case  LAYOUT_MYDOCUMENTSADDDOCSELECTIONFRAGMENT: {
        // The comparison calls equals on the literal, so a non-string tag compares false and takes
        // the throw path instead of failing with a ClassCastException.
        if ("layout/my_documents_add_doc_selection_fragment_0".equals(tag)) {
          return new MyDocumentsAddDocSelectionFragmentBindingImpl(component, view);
        }
        // The exception message includes the tag that was actually received, so a view inflated
        // from a different layout or layout variant can be identified from the message alone.
        throw new IllegalArgumentException("The tag for my_documents_add_doc_selection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSADDDOCSELECTIONITEM: {
        if ("layout/my_documents_add_doc_selection_item_0".equals(tag)) {
          return new MyDocumentsAddDocSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_add_doc_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSDETAILATTACHMENTSCELL: {
        if ("layout/my_documents_detail_attachments_cell_0".equals(tag)) {
          return new MyDocumentsDetailAttachmentsCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_detail_attachments_cell is invalid. Received: " + tag);
      }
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
      case  LAYOUT_MYDOCUMENTSDETAILCELLPAYMENT: {
        if ("layout/my_documents_detail_cell_payment_0".equals(tag)) {
          return new MyDocumentsDetailCellPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_detail_cell_payment is invalid. Received: " + tag);
      }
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
      case  LAYOUT_MYDOCUMENTSDETAILHOSTFRAGMENT: {
        if ("layout/my_documents_detail_host_fragment_0".equals(tag)) {
          return new MyDocumentsDetailHostFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_detail_host_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSDETAILSKELETONCELL: {
        if ("layout/my_documents_detail_skeleton_cell_0".equals(tag)) {
          return new MyDocumentsDetailSkeletonCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_detail_skeleton_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSDETAILTOOLBAR: {
        if ("layout/my_documents_detail_toolbar_0".equals(tag)) {
          return new MyDocumentsDetailToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_detail_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSFRAGMENTDETAIL: {
        if ("layout/my_documents_fragment_detail_0".equals(tag)) {
          return new MyDocumentsFragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_fragment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSLISTFRAGMENT: {
        if ("layout/my_documents_list_fragment_0".equals(tag)) {
          return new MyDocumentsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSLISTITEMDOCCARD: {
        if ("layout/my_documents_list_item_doc_card_0".equals(tag)) {
          return new MyDocumentsListItemDocCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_list_item_doc_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSLISTITEMDOCCARDADDINFO: {
        if ("layout/my_documents_list_item_doc_card_add_info_0".equals(tag)) {
          return new MyDocumentsListItemDocCardAddInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_list_item_doc_card_add_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSLISTITEMTOPFOLDERS: {
        if ("layout/my_documents_list_item_top_folders_0".equals(tag)) {
          return new MyDocumentsListItemTopFoldersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_list_item_top_folders is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSLISTMASTERCONTAINER: {
        if ("layout/my_documents_list_master_container_0".equals(tag)) {
          return new MyDocumentsListMasterContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_list_master_container is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSLISTTOOLBAR: {
        if ("layout/my_documents_list_toolbar_0".equals(tag)) {
          return new MyDocumentsListToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_list_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLATTACHBUTTON: {
        if ("layout/my_documents_statements_cell_attach_button_0".equals(tag)) {
          return new MyDocumentsStatementsCellAttachButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_attach_button is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLDELIVERYTYPE: {
        if ("layout/my_documents_statements_cell_delivery_type_0".equals(tag)) {
          return new MyDocumentsStatementsCellDeliveryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_delivery_type is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLDIVIDER: {
        if ("layout/my_documents_statements_cell_divider_0".equals(tag)) {
          return new MyDocumentsStatementsCellDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLHEADER: {
        if ("layout/my_documents_statements_cell_header_0".equals(tag)) {
          return new MyDocumentsStatementsCellHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLITEMLIST: {
        if ("layout/my_documents_statements_cell_item_list_0".equals(tag)) {
          return new MyDocumentsStatementsCellItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLITEMLISTITEM: {
        if ("layout/my_documents_statements_cell_item_list_item_0".equals(tag)) {
          return new MyDocumentsStatementsCellItemListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_item_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLMATERIALCHILD: {
        if ("layout/my_documents_statements_cell_material_child_0".equals(tag)) {
          return new MyDocumentsStatementsCellMaterialChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_material_child is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLMATERIALCHILDTITLES: {
        if ("layout/my_documents_statements_cell_material_child_titles_0".equals(tag)) {
          return new MyDocumentsStatementsCellMaterialChildTitlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_material_child_titles is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLMATERIALDEATH: {
        if ("layout/my_documents_statements_cell_material_death_0".equals(tag)) {
          return new MyDocumentsStatementsCellMaterialDeathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_material_death is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLMATERIALMARRIAGE: {
        if ("layout/my_documents_statements_cell_material_marriage_0".equals(tag)) {
          return new MyDocumentsStatementsCellMaterialMarriageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_material_marriage is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLMULTILINETEXT: {
        if ("layout/my_documents_statements_cell_multiline_text_0".equals(tag)) {
          return new MyDocumentsStatementsCellMultilineTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_multiline_text is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLNUMBERWITHTEXT: {
        if ("layout/my_documents_statements_cell_number_with_text_0".equals(tag)) {
          return new MyDocumentsStatementsCellNumberWithTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_number_with_text is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLPERSONALINFODATE: {
        if ("layout/my_documents_statements_cell_personal_info_date_0".equals(tag)) {
          return new MyDocumentsStatementsCellPersonalInfoDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_personal_info_date is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLPERSONALINFOSELECTION: {
        if ("layout/my_documents_statements_cell_personal_info_selection_0".equals(tag)) {
          return new MyDocumentsStatementsCellPersonalInfoSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_personal_info_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLPERSONALINFOTEXT: {
        if ("layout/my_documents_statements_cell_personal_info_text_0".equals(tag)) {
          return new MyDocumentsStatementsCellPersonalInfoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_personal_info_text is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLREMOVABLETEXT: {
        if ("layout/my_documents_statements_cell_removable_text_0".equals(tag)) {
          return new MyDocumentsStatementsCellRemovableTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_removable_text is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLREMOVABLETEXTWITHTITLE: {
        if ("layout/my_documents_statements_cell_removable_text_with_title_0".equals(tag)) {
          return new MyDocumentsStatementsCellRemovableTextWithTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_removable_text_with_title is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLREMOVABLEWITHSELECTION: {
        if ("layout/my_documents_statements_cell_removable_with_selection_0".equals(tag)) {
          return new MyDocumentsStatementsCellRemovableWithSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_removable_with_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLSELECTION: {
        if ("layout/my_documents_statements_cell_selection_0".equals(tag)) {
          return new MyDocumentsStatementsCellSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLSINGLELINETEXT: {
        if ("layout/my_documents_statements_cell_singleline_text_0".equals(tag)) {
          return new MyDocumentsStatementsCellSinglelineTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_singleline_text is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLSPANNABLETEXTWITHCLICK: {
        if ("layout/my_documents_statements_cell_spannable_text_with_click_0".equals(tag)) {
          return new MyDocumentsStatementsCellSpannableTextWithClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_spannable_text_with_click is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id that has no case in this switch, which means an id outside 1
    // to 50.
    return null;
  }

  /**
   * Handles internal ids 51 to 66, so it covers LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXADDRESS through
   * LAYOUT_MYDOCUMENTSSTATEMENTSTAXCHILDINPUTNAMEFRAGMENT. It follows the same contract as the
   * helper for group 0: an exact tag match builds the binding, and any other tag throws
   * IllegalArgumentException.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels placed here must stay within 51 to 100. A lower id would never be routed to this
    // method.
    switch(internalId) {
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXADDRESS: {
        if ("layout/my_documents_statements_cell_tax_address_0".equals(tag)) {
          return new MyDocumentsStatementsCellTaxAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_tax_address is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXAMOUNT: {
        if ("layout/my_documents_statements_cell_tax_amount_0".equals(tag)) {
          return new MyDocumentsStatementsCellTaxAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_tax_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXCHILD: {
        if ("layout/my_documents_statements_cell_tax_child_0".equals(tag)) {
          return new MyDocumentsStatementsCellTaxChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_tax_child is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXNUMBERANDDATE: {
        if ("layout/my_documents_statements_cell_tax_number_and_date_0".equals(tag)) {
          return new MyDocumentsStatementsCellTaxNumberAndDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_tax_number_and_date is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXPROFDEDUCTIONNUMBERANDDATE: {
        if ("layout/my_documents_statements_cell_tax_prof_deduction_number_and_date_0".equals(tag)) {
          return new MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_tax_prof_deduction_number_and_date is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXRETURNTAX: {
        if ("layout/my_documents_statements_cell_tax_return_tax_0".equals(tag)) {
          return new MyDocumentsStatementsCellTaxReturnTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_tax_return_tax is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLTEXT: {
        if ("layout/my_documents_statements_cell_text_0".equals(tag)) {
          return new MyDocumentsStatementsCellTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_text is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLTEXTWITHDATE: {
        if ("layout/my_documents_statements_cell_text_with_date_0".equals(tag)) {
          return new MyDocumentsStatementsCellTextWithDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_text_with_date is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLTEXTWITHSELECTIONANDINPUT: {
        if ("layout/my_documents_statements_cell_text_with_selection_and_input_0".equals(tag)) {
          return new MyDocumentsStatementsCellTextWithSelectionAndInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_cell_text_with_selection_and_input is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSFRAGMENT: {
        if ("layout/my_documents_statements_fragment_0".equals(tag)) {
          return new MyDocumentsStatementsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSINPUTDELIVERYTYPEFRAGMENT: {
        if ("layout/my_documents_statements_input_delivery_type_fragment_0".equals(tag)) {
          return new MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_input_delivery_type_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSINPUTFULLNAMEFRAGMENT: {
        if ("layout/my_documents_statements_input_full_name_fragment_0".equals(tag)) {
          return new MyDocumentsStatementsInputFullNameFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_input_full_name_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSINPUTPASSPORTFRAGMENT: {
        if ("layout/my_documents_statements_input_passport_fragment_0".equals(tag)) {
          return new MyDocumentsStatementsInputPassportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_input_passport_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSSELECTIONFRAGMENT: {
        if ("layout/my_documents_statements_selection_fragment_0".equals(tag)) {
          return new MyDocumentsStatementsSelectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_selection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSSELECTIONITEM: {
        if ("layout/my_documents_statements_selection_item_0".equals(tag)) {
          return new MyDocumentsStatementsSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSSTATEMENTSTAXCHILDINPUTNAMEFRAGMENT: {
        if ("layout/my_documents_statements_tax_child_input_name_fragment_0".equals(tag)) {
          return new MyDocumentsStatementsTaxChildInputNameFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_statements_tax_child_input_name_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id that has no case in this switch.
    return null;
  }

  /**
   * Maps BR field ids to their property names for convertBrIdToString. Id 0 is "_all", and ids 1
   * to 15 name the bindable properties. The capacity of 16 equals the number of entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Insertion order does not matter here. SparseArray keeps its keys sorted, so putting 1
      // before 0 still stores them in the order 0, 1, 2 and onward.
      sKeys.put(1, "CheckableOption");
      sKeys.put(0, "_all");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "adapter");
      sKeys.put(4, "changingAccessRightType");
      sKeys.put(5, "clickHandler");
      sKeys.put(6, "closeAction");
      sKeys.put(7, "currentAccessRightType");
      sKeys.put(8, "description");
      sKeys.put(9, "plusDrawable");
      sKeys.put(10, "stateProvider");
      sKeys.put(11, "thisAccessRightType");
      sKeys.put(12, "title");
      sKeys.put(13, "uploadActionClickHandler");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "viewParams");
    }

    /**
     * This class only holds the static table, so no instance of it is ever needed.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps root view tag strings to R.layout ids for getLayoutId. Each key must be identical to the
   * tag literal tested for that layout in internalGetViewDataBinding0 or
   * internalGetViewDataBinding1. If the two disagree, a tag resolves to a layout whose binding
   * construction then throws.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 66 up to 128 buckets. With the default load factor of 0.75, the
     * resize threshold is 96, so all 66 entries fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // There is exactly one key per layout, and every key ends in "_0". An unknown or differently
      // suffixed tag gets no entry and resolves to 0.
      sKeys.put("layout/my_documents_add_doc_selection_fragment_0", R.layout.my_documents_add_doc_selection_fragment);
      sKeys.put("layout/my_documents_add_doc_selection_item_0", R.layout.my_documents_add_doc_selection_item);
      sKeys.put("layout/my_documents_detail_attachments_cell_0", R.layout.my_documents_detail_attachments_cell);
      sKeys.put("layout/my_documents_detail_cell_arrow_0", R.layout.my_documents_detail_cell_arrow);
      sKeys.put("layout/my_documents_detail_cell_base_doc_0", R.layout.my_documents_detail_cell_base_doc);
      sKeys.put("layout/my_documents_detail_cell_basic_0", R.layout.my_documents_detail_cell_basic);
      sKeys.put("layout/my_documents_detail_cell_date_with_money_0", R.layout.my_documents_detail_cell_date_with_money);
      sKeys.put("layout/my_documents_detail_cell_department_0", R.layout.my_documents_detail_cell_department);
      sKeys.put("layout/my_documents_detail_cell_divider_0", R.layout.my_documents_detail_cell_divider);
      sKeys.put("layout/my_documents_detail_cell_double_text_0", R.layout.my_documents_detail_cell_double_text);
      sKeys.put("layout/my_documents_detail_cell_double_text_wide_0", R.layout.my_documents_detail_cell_double_text_wide);
      sKeys.put("layout/my_documents_detail_cell_employee_0", R.layout.my_documents_detail_cell_employee);
      sKeys.put("layout/my_documents_detail_cell_expandable_block_0", R.layout.my_documents_detail_cell_expandable_block);
      sKeys.put("layout/my_documents_detail_cell_fired_0", R.layout.my_documents_detail_cell_fired);
      sKeys.put("layout/my_documents_detail_cell_header_0", R.layout.my_documents_detail_cell_header);
      sKeys.put("layout/my_documents_detail_cell_payment_0", R.layout.my_documents_detail_cell_payment);
      sKeys.put("layout/my_documents_detail_cell_text_0", R.layout.my_documents_detail_cell_text);
      sKeys.put("layout/my_documents_detail_cell_text_end_0", R.layout.my_documents_detail_cell_text_end);
      sKeys.put("layout/my_documents_detail_cell_two_double_text_wide_one_line_0", R.layout.my_documents_detail_cell_two_double_text_wide_one_line);
      sKeys.put("layout/my_documents_detail_host_fragment_0", R.layout.my_documents_detail_host_fragment);
      sKeys.put("layout/my_documents_detail_skeleton_cell_0", R.layout.my_documents_detail_skeleton_cell);
      sKeys.put("layout/my_documents_detail_toolbar_0", R.layout.my_documents_detail_toolbar);
      sKeys.put("layout/my_documents_fragment_detail_0", R.layout.my_documents_fragment_detail);
      sKeys.put("layout/my_documents_list_fragment_0", R.layout.my_documents_list_fragment);
      sKeys.put("layout/my_documents_list_item_doc_card_0", R.layout.my_documents_list_item_doc_card);
      sKeys.put("layout/my_documents_list_item_doc_card_add_info_0", R.layout.my_documents_list_item_doc_card_add_info);
      sKeys.put("layout/my_documents_list_item_top_folders_0", R.layout.my_documents_list_item_top_folders);
      sKeys.put("layout/my_documents_list_master_container_0", R.layout.my_documents_list_master_container);
      sKeys.put("layout/my_documents_list_toolbar_0", R.layout.my_documents_list_toolbar);
      sKeys.put("layout/my_documents_statements_cell_attach_button_0", R.layout.my_documents_statements_cell_attach_button);
      sKeys.put("layout/my_documents_statements_cell_delivery_type_0", R.layout.my_documents_statements_cell_delivery_type);
      sKeys.put("layout/my_documents_statements_cell_divider_0", R.layout.my_documents_statements_cell_divider);
      sKeys.put("layout/my_documents_statements_cell_header_0", R.layout.my_documents_statements_cell_header);
      sKeys.put("layout/my_documents_statements_cell_item_list_0", R.layout.my_documents_statements_cell_item_list);
      sKeys.put("layout/my_documents_statements_cell_item_list_item_0", R.layout.my_documents_statements_cell_item_list_item);
      sKeys.put("layout/my_documents_statements_cell_material_child_0", R.layout.my_documents_statements_cell_material_child);
      sKeys.put("layout/my_documents_statements_cell_material_child_titles_0", R.layout.my_documents_statements_cell_material_child_titles);
      sKeys.put("layout/my_documents_statements_cell_material_death_0", R.layout.my_documents_statements_cell_material_death);
      sKeys.put("layout/my_documents_statements_cell_material_marriage_0", R.layout.my_documents_statements_cell_material_marriage);
      sKeys.put("layout/my_documents_statements_cell_multiline_text_0", R.layout.my_documents_statements_cell_multiline_text);
      sKeys.put("layout/my_documents_statements_cell_number_with_text_0", R.layout.my_documents_statements_cell_number_with_text);
      sKeys.put("layout/my_documents_statements_cell_personal_info_date_0", R.layout.my_documents_statements_cell_personal_info_date);
      sKeys.put("layout/my_documents_statements_cell_personal_info_selection_0", R.layout.my_documents_statements_cell_personal_info_selection);
      sKeys.put("layout/my_documents_statements_cell_personal_info_text_0", R.layout.my_documents_statements_cell_personal_info_text);
      sKeys.put("layout/my_documents_statements_cell_removable_text_0", R.layout.my_documents_statements_cell_removable_text);
      sKeys.put("layout/my_documents_statements_cell_removable_text_with_title_0", R.layout.my_documents_statements_cell_removable_text_with_title);
      sKeys.put("layout/my_documents_statements_cell_removable_with_selection_0", R.layout.my_documents_statements_cell_removable_with_selection);
      sKeys.put("layout/my_documents_statements_cell_selection_0", R.layout.my_documents_statements_cell_selection);
      sKeys.put("layout/my_documents_statements_cell_singleline_text_0", R.layout.my_documents_statements_cell_singleline_text);
      sKeys.put("layout/my_documents_statements_cell_spannable_text_with_click_0", R.layout.my_documents_statements_cell_spannable_text_with_click);
      sKeys.put("layout/my_documents_statements_cell_tax_address_0", R.layout.my_documents_statements_cell_tax_address);
      sKeys.put("layout/my_documents_statements_cell_tax_amount_0", R.layout.my_documents_statements_cell_tax_amount);
      sKeys.put("layout/my_documents_statements_cell_tax_child_0", R.layout.my_documents_statements_cell_tax_child);
      sKeys.put("layout/my_documents_statements_cell_tax_number_and_date_0", R.layout.my_documents_statements_cell_tax_number_and_date);
      sKeys.put("layout/my_documents_statements_cell_tax_prof_deduction_number_and_date_0", R.layout.my_documents_statements_cell_tax_prof_deduction_number_and_date);
      sKeys.put("layout/my_documents_statements_cell_tax_return_tax_0", R.layout.my_documents_statements_cell_tax_return_tax);
      sKeys.put("layout/my_documents_statements_cell_text_0", R.layout.my_documents_statements_cell_text);
      sKeys.put("layout/my_documents_statements_cell_text_with_date_0", R.layout.my_documents_statements_cell_text_with_date);
      sKeys.put("layout/my_documents_statements_cell_text_with_selection_and_input_0", R.layout.my_documents_statements_cell_text_with_selection_and_input);
      sKeys.put("layout/my_documents_statements_fragment_0", R.layout.my_documents_statements_fragment);
      sKeys.put("layout/my_documents_statements_input_delivery_type_fragment_0", R.layout.my_documents_statements_input_delivery_type_fragment);
      sKeys.put("layout/my_documents_statements_input_full_name_fragment_0", R.layout.my_documents_statements_input_full_name_fragment);
      sKeys.put("layout/my_documents_statements_input_passport_fragment_0", R.layout.my_documents_statements_input_passport_fragment);
      sKeys.put("layout/my_documents_statements_selection_fragment_0", R.layout.my_documents_statements_selection_fragment);
      sKeys.put("layout/my_documents_statements_selection_item_0", R.layout.my_documents_statements_selection_item);
      sKeys.put("layout/my_documents_statements_tax_child_input_name_fragment_0", R.layout.my_documents_statements_tax_child_input_name_fragment);
    }

    /**
     * This class only holds the static table, so no instance of it is ever needed.
     */
    private InnerLayoutIdLookup() {}
  }
}

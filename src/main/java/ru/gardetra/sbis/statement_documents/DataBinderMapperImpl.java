/*
 * Turns an inflated layout root into its typed binding object for the 36 statement-document
 * layouts of this package, and answers the reverse lookups a binding mapper is asked for. A caller
 * passes a layout resource ID and a view. The static INTERNAL_LAYOUT_ID_LOOKUP table first folds
 * the resource ID into a local code from 1 to 36. The view's tag is then checked against the one
 * string that layout must carry, and the matching binding class is built. getLayoutId goes the
 * other way, from a tag string through InnerLayoutIdLookup to a resource ID, and
 * convertBrIdToString maps small integer IDs to property names through InnerBrLookup; every table
 * is filled once in a static initializer and only read afterwards, and collectDependencies lists
 * mappers of 32 other packages.
 */
package ru.gardetra.sbis.statement_documents;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellAttachButtonBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellAttachmentsBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellDeliveryTypeBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellDividerBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellEmailBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellHeaderBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellItemListBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellItemListItemBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellMaterialChildBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellMaterialChildTitlesBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellMaterialDeathBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellMaterialMarriageBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellMultilineTextBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellNumberWithTextBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellPersonalInfoDateBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellPersonalInfoSelectionBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellPersonalInfoTextBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellPhoneBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellRadioGroupBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellRemovableTextBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellRemovableTextWithTitleBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellRemovableWithSelectionBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellSelectionBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellSinglelineTextBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellSpannableTextWithClickBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellTaxAddressBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellTaxAmountBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellTaxChildBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellTaxNumberAndDateBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellTaxReturnTaxBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellTextBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellTextWithDateBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellTextWithSelectionAndInputBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsSelectionItemBindingImpl;
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsTaxReasonItemBindingImpl;

/**
 * Extends the androidx DataBinderMapper. Every lookup here is a read of a static table, so
 * instances have no fields of their own and any number of calls can share one instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes for the layouts, numbered 1 through 36 with no gaps. They are the values stored in
   * INTERNAL_LAYOUT_ID_LOOKUP and the labels of the switch in getDataBinder. Each must stay
   * positive and distinct, because SparseIntArray.get returns 0 for an unknown key and
   * getDataBinder treats any value not above 0 as a layout it does not handle.
   */
  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLATTACHBUTTON = 1;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLATTACHMENTS = 2;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLDELIVERYTYPE = 3;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLDIVIDER = 4;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLEMAIL = 5;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLHEADER = 6;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLITEMLIST = 7;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLITEMLISTITEM = 8;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLMATERIALCHILD = 9;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLMATERIALCHILDTITLES = 10;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLMATERIALDEATH = 11;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLMATERIALMARRIAGE = 12;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLMULTILINETEXT = 13;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLNUMBERWITHTEXT = 14;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLPERSONALINFODATE = 15;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLPERSONALINFOSELECTION = 16;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLPERSONALINFOTEXT = 17;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLPHONE = 18;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLRADIOGROUP = 19;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLREMOVABLETEXT = 20;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLREMOVABLETEXTWITHTITLE = 21;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLREMOVABLEWITHSELECTION = 22;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLSELECTION = 23;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLSINGLELINETEXT = 24;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLSPANNABLETEXTWITHCLICK = 25;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXADDRESS = 26;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXAMOUNT = 27;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXCHILD = 28;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXNUMBERANDDATE = 29;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXPROFDEDUCTIONNUMBERANDDATE = 30;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTAXRETURNTAX = 31;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTEXT = 32;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTEXTWITHDATE = 33;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSCELLTEXTWITHSELECTIONANDINPUT = 34;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSSELECTIONITEM = 35;

  private static final int LAYOUT_MYDOCUMENTSSTATEMENTSTAXREASONITEM = 36;

  /**
   * Maps a layout resource ID from R.layout to one of the local codes above. The initial capacity
   * of 36 equals the number of put calls in the static block, so the array does not have to grow
   * while it is filled. Resource IDs are large, scattered integers, so they go into a sparse map
   * rather than being used directly as array indexes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs a layout resource with its local code. If a line here is removed, that
    // layout's lookup yields 0 and getDataBinder returns null for it without reading the tag. If a
    // layout is added here without a matching case, getDataBinder leaves the switch and returns
    // null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_attach_button, LAYOUT_MYDOCUMENTSSTATEMENTSCELLATTACHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_attachments, LAYOUT_MYDOCUMENTSSTATEMENTSCELLATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_delivery_type, LAYOUT_MYDOCUMENTSSTATEMENTSCELLDELIVERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_divider, LAYOUT_MYDOCUMENTSSTATEMENTSCELLDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_email, LAYOUT_MYDOCUMENTSSTATEMENTSCELLEMAIL);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_phone, LAYOUT_MYDOCUMENTSSTATEMENTSCELLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_cell_radio_group, LAYOUT_MYDOCUMENTSSTATEMENTSCELLRADIOGROUP);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_selection_item, LAYOUT_MYDOCUMENTSSTATEMENTSSELECTIONITEM);
    // Last entry, mapping the tax reason item layout to 36; with it the table holds exactly 36
    // pairs, one for each local code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_statements_tax_reason_item, LAYOUT_MYDOCUMENTSSTATEMENTSTAXREASONITEM);
  }

  /**
   * Builds a new list on every call, with one fresh mapper instance for each of 32 packages.
   * Nothing is cached, so two calls return distinct lists holding distinct instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 32 matches the 32 add calls that follow, so the backing array is sized once and
    // never copied.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(32);
    // The first entry comes from the androidx library itself; the other 31 are mappers from
    // packages of the same program, listed in sorted order of package name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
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
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    // Returns the mutable ArrayList itself. A caller that edits it changes only its own list,
    // because the next call builds a new one.
    return result;
  }

  /**
   * Single-root form: the view is the root of an inflated layout and layoutId is that layout's
   * resource ID. For layouts in INTERNAL_LAYOUT_ID_LOOKUP the result is a binding object. For any
   * other layout ID the result is null. An exception is thrown when a known layout's root carries
   * no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource IDs come back as 0 from SparseIntArray.get. A layout belonging to another
    // package therefore yields 0 here, and the method reaches the final return null without
    // touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A plain greater-than-zero test is enough: every value stored in the table lies between 1 and
    // 36, and the only other possible result is the 0 for a missing key.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local. Views of other layouts may
      // carry any tag, or none, without causing an error here.
      final Object tag = view.getTag();
      // A local layout whose root has no tag cannot be matched against its expected string. In
      // that case the method throws an unchecked RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is a case for every code from 1 to 36, so any value taken from the table ends in
      // either a returned binding or a throw. The return null after the switch is reached only for
      // layout IDs that are not in the table.
      switch(localizedLayoutId) {
        // Every case follows one pattern. The tag must equal "layout/" plus the layout file name
        // plus "_0", which is the same string InnerLayoutIdLookup uses as its key for that layout.
        // The constant sits on the left of equals, so a tag that is not a String, or a String with
        // another suffix, simply compares unequal and leads to the throw below rather than a
        // ClassCastException.
        case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLATTACHBUTTON: {
          // Matching the tag ties the view to the expected layout file. A root inflated from a
          // different file but passed in with this layoutId carries a different tag, so it is
          // rejected here instead of being handed to a binding class built for this layout.
          if ("layout/my_documents_statements_cell_attach_button_0".equals(tag)) {
            return new MyDocumentsStatementsCellAttachButtonBindingImpl(component, view);
          }
          // String concatenation calls the received tag's toString, so the error message shows
          // whatever object was found on the view.
          throw new IllegalArgumentException("The tag for my_documents_statements_cell_attach_button is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLATTACHMENTS: {
          if ("layout/my_documents_statements_cell_attachments_0".equals(tag)) {
            return new MyDocumentsStatementsCellAttachmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_statements_cell_attachments is invalid. Received: " + tag);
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
        case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLEMAIL: {
          if ("layout/my_documents_statements_cell_email_0".equals(tag)) {
            return new MyDocumentsStatementsCellEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_statements_cell_email is invalid. Received: " + tag);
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
        // Worked example of the whole path. A root tagged
        // "layout/my_documents_statements_cell_phone_0" makes getLayoutId return
        // R.layout.my_documents_statements_cell_phone. Passing that ID here gives
        // localizedLayoutId 18 from the lookup table. This case then matches the same tag string
        // and builds a MyDocumentsStatementsCellPhoneBindingImpl from the component and the view.
        case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLPHONE: {
          if ("layout/my_documents_statements_cell_phone_0".equals(tag)) {
            return new MyDocumentsStatementsCellPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_statements_cell_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOCUMENTSSTATEMENTSCELLRADIOGROUP: {
          if ("layout/my_documents_statements_cell_radio_group_0".equals(tag)) {
            return new MyDocumentsStatementsCellRadioGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_statements_cell_radio_group is invalid. Received: " + tag);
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
        case  LAYOUT_MYDOCUMENTSSTATEMENTSSELECTIONITEM: {
          if ("layout/my_documents_statements_selection_item_0".equals(tag)) {
            return new MyDocumentsStatementsSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_statements_selection_item is invalid. Received: " + tag);
        }
        // Last local code, 36, the top of the range that the lookup capacities of 36 are sized
        // for. A further layout would take code 37 and need entries in INTERNAL_LAYOUT_ID_LOOKUP,
        // InnerLayoutIdLookup and this switch together.
        case  LAYOUT_MYDOCUMENTSSTATEMENTSTAXREASONITEM: {
          if ("layout/my_documents_statements_tax_reason_item_0".equals(tag)) {
            return new MyDocumentsStatementsTaxReasonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_documents_statements_tax_reason_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. It turns a root view's tag string into the layout
   * resource ID that tag stands for, or returns 0 when the tag is null or is not one of the 36
   * known strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result an unknown string gets after the map lookup.
    if (tag == null) {
      return 0;
    }
    // sKeys is a package-private static field, so the first non-null call that reaches this read
    // also runs InnerLayoutIdLookup's static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing a missed lookup directly would
    // throw NullPointerException. For example, "layout/my_documents_statements_cell_text_0"
    // returns R.layout.my_documents_statements_cell_text, while
    // "layout/my_documents_statements_cell_text_1" returns 0 because only the _0 keys are stored.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root form, taking an array of root views for one layout. The array must be non-empty
   * with a non-null first element, because only the tag of views[0] is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, since there is no root to read a tag
    // from.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same fold from resource ID to local code as in the single-view method; 0 again means the
    // layout is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a local layout, a null tag on the first view throws here just as it does in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a listed layout with a tagged first view, control falls
      // straight through to the return null below, so this method builds no binding for any layout
      // of this package.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw ends here, so this form never yields a
    // binding object for any layout ID.
    return null;
  }

  /**
   * Looks up the property name for a small integer ID. SparseArray.get returns null for any key
   * outside 0 through 15, so an unknown ID produces null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, localId 14 gives "viewModel" and localId 7 gives "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the table of property names keyed by integer ID. Being a static nested class, it is
   * initialized, and its table filled, the first time sKeys is read rather than when the outer
   * class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 16 equals the 16 entries put below, keys 0 through 15 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Key 0 holds "_all"; the names for keys 1 through 15 are listed in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "actionClickListener");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "item");
      sKeys.put(8, "onItemClick");
      sKeys.put(9, "signatureClickListener");
      sKeys.put(10, "stateProvider");
      sKeys.put(11, "thisAccessRightType");
      sKeys.put(12, "title");
      sKeys.put(13, "uploadActionClickHandler");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "viewParams");
    }

    /**
     * Private constructor: the class only carries its static table and is never instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the table from tag string to resource ID that getLayoutId reads. Like InnerBrLookup, it
   * is filled when its field is first used.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 36 makes HashMap allocate 64 buckets with a resize threshold of 48 at
     * the default load factor of 0.75, so the 36 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Keys are the same strings that getDataBinder compares against, one per layout. Values are
      // the same R.layout IDs used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved here
      // can be passed straight to getDataBinder. All three places must therefore list the same 36
      // layouts.
      sKeys.put("layout/my_documents_statements_cell_attach_button_0", R.layout.my_documents_statements_cell_attach_button);
      sKeys.put("layout/my_documents_statements_cell_attachments_0", R.layout.my_documents_statements_cell_attachments);
      sKeys.put("layout/my_documents_statements_cell_delivery_type_0", R.layout.my_documents_statements_cell_delivery_type);
      sKeys.put("layout/my_documents_statements_cell_divider_0", R.layout.my_documents_statements_cell_divider);
      sKeys.put("layout/my_documents_statements_cell_email_0", R.layout.my_documents_statements_cell_email);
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
      sKeys.put("layout/my_documents_statements_cell_phone_0", R.layout.my_documents_statements_cell_phone);
      sKeys.put("layout/my_documents_statements_cell_radio_group_0", R.layout.my_documents_statements_cell_radio_group);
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
      sKeys.put("layout/my_documents_statements_selection_item_0", R.layout.my_documents_statements_selection_item);
      // Last of the 36 entries. The count here, in INTERNAL_LAYOUT_ID_LOOKUP and in the switch
      // must stay equal for getLayoutId and getDataBinder to agree on every layout.
      sKeys.put("layout/my_documents_statements_tax_reason_item_0", R.layout.my_documents_statements_tax_reason_item);
    }

    /**
     * Private constructor, as in InnerBrLookup: only the static map is ever used.
     */
    private InnerLayoutIdLookup() {}
  }
}

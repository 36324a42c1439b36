/*
 * Maps this module's layout resource ids and root-view tag strings to their binding classes, and
 * lists the mappers of the modules it depends on. getDataBinder turns an R.layout id into a dense
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, picks a helper by (id
 * - 1) / 50, and internalGetViewDataBinding0 matches the tag string to build the binding.
 * getLayoutId goes the other way through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All tables are static, filled once by static initializers, and the methods here
 * only read them afterwards, so instances hold no state of their own.
 */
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
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsListItemDocCardAddInfoBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsListMasterContainerBindingImpl;
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsListToolbarBindingImpl;

/**
 * Has no instance fields, so any two instances answer every call the same way. Each answer is a
 * binding for a registered layout, a lookup value, or a "not handled" result: null from the binder
 * and string methods, 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds the layouts whose bindings build, less the my_documents_statements_* layouts, which the
   * statement_documents mapper binds for the built statement screens (this mapper, added before it,
   * would otherwise answer them with this module's copies).
   * The internal ids run 1 to 24 with no gaps, in the same order as the layout names. Three things
   * depend on this numbering: 0 stays free as the "not found" value, the (id - 1) / 50 split
   * selects the helper, and each case label must sit in the helper whose range holds it. Any new
   * layout needs a new constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the matching
   * helper, and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_MYDOCUMENTSADDDOCSELECTIONFRAGMENT = 1;

  private static final int LAYOUT_MYDOCUMENTSDETAILATTACHMENTSCELL = 2;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLARROW = 3;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLBASEDOC = 4;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLBASIC = 5;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLDATEWITHMONEY = 6;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLDEPARTMENT = 7;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLDIVIDER = 8;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLDOUBLETEXT = 9;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLDOUBLETEXTWIDE = 10;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLEMPLOYEE = 11;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLEXPANDABLEBLOCK = 12;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLFIRED = 13;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLHEADER = 14;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLPAYMENT = 15;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLTEXT = 16;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLTEXTEND = 17;

  private static final int LAYOUT_MYDOCUMENTSDETAILCELLTWODOUBLETEXTWIDEONELINE = 18;

  private static final int LAYOUT_MYDOCUMENTSDETAILHOSTFRAGMENT = 19;

  private static final int LAYOUT_MYDOCUMENTSDETAILSKELETONCELL = 20;

  private static final int LAYOUT_MYDOCUMENTSDETAILTOOLBAR = 21;

  private static final int LAYOUT_MYDOCUMENTSLISTITEMDOCCARDADDINFO = 22;

  private static final int LAYOUT_MYDOCUMENTSLISTMASTERCONTAINER = 23;

  /**
   * The highest internal id. With 24 ids, (24 - 1) / 50 = 0, so every layout here reaches the same
   * helper. The 51st layout would be the first to need a second helper.
   */
  private static final int LAYOUT_MYDOCUMENTSLISTTOOLBAR = 24;

  /**
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 cannot serve as an internal id.
   * That is why the constants start at 1, and why getDataBinder treats 0 as "this layout is not
   * handled here". The capacity of 24 equals the number of layouts registered below, so the static
   * block fills the array without it growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // SparseIntArray keeps its keys sorted, so the order of these puts does not affect lookups. A
    // repeated R.layout key would silently replace the earlier internal id instead of adding an
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_add_doc_selection_fragment, LAYOUT_MYDOCUMENTSADDDOCSELECTIONFRAGMENT);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_list_item_doc_card_add_info, LAYOUT_MYDOCUMENTSLISTITEMDOCCARDADDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_list_master_container, LAYOUT_MYDOCUMENTSLISTMASTERCONTAINER);
    // After this put the array holds 24 entries, exactly its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_documents_list_toolbar, LAYOUT_MYDOCUMENTSLISTTOOLBAR);
  }

  /**
   * Builds the binding for a single-root layout, or returns null when layoutId is not registered
   * here. The tag check comes before dispatch, so a handled layout whose root view has no tag
   * fails with RuntimeException. An unhandled layout returns null whatever the view's tag is.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId comes back as 0, which fails the > 0 test below and falls through
    // to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name and configuration suffix that
      // internalGetViewDataBinding0 compares against, for example
      // "layout/my_documents_detail_toolbar_0".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one helper method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked case: R.layout.my_documents_detail_toolbar maps to internal id 21, and (21 - 1) /
      // 50 = 0 selects case 0. An index with no case label would skip the switch and return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts and for a helper index that has no case.
    return null;
  }

  /**
   * Inverse of the tag check: turns a root-view tag string into its R.layout id, or 0 when the tag
   * is null or not one of this module's keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns early with the same 0 that an unknown tag yields.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The null test on the next line keeps that null
    // from being unboxed into an int, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup. Ids 0 to 15 give names; any other
   * id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the binding mappers of other modules and of the androidx base adapters, so their
   * layouts can also be resolved. Each call builds a new list and new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 36 equals the number of add calls below, so the list never grows while it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(36);
    // The androidx base adapters mapper comes first. The rest follow in package-name order.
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
   * Multi-root variant. For a registered layout it throws if the first root view has no tag.
   * Otherwise, and for unregistered layouts, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty or null array returns before views[0] is read, so no index or null error can occur
    // there.
    if(views == null || views.length == 0) {
      return null;
    }
    // Trying to find a localized layout id
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for registered and unregistered layouts alike.
    return null;
  }

  /**
   * Handles internal ids 1 to 50, so it covers LAYOUT_MYDOCUMENTSADDDOCSELECTIONFRAGMENT through
   * LAYOUT_MYDOCUMENTSLISTTOOLBAR. The tag is already known to be
   * non-null here. A matching id with a different tag throws, and an id outside this range returns
   * null.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId always arrives greater than 0 and already known to be in the lookup table, so one
    // of the 24 case labels matches unless a constant and its case have drifted apart.
    switch(internalId) {
      // Each case follows the same pattern: compare the tag with the single "_0" string for that
      // layout, construct the binding on a match, and otherwise throw. No case falls through,
      // because every branch either returns or throws.
      case  LAYOUT_MYDOCUMENTSADDDOCSELECTIONFRAGMENT: {
        // Putting the literal first means a tag that is not a String, such as an Integer, just
        // compares unequal and reaches the throw. It never causes a ClassCastException.
        if ("layout/my_documents_add_doc_selection_fragment_0".equals(tag)) {
          return new MyDocumentsAddDocSelectionFragmentBindingImpl(component, view);
        }
        // The message includes the received tag through string concatenation, so a wrong tag
        // object shows up in the crash text by its toString value.
        throw new IllegalArgumentException("The tag for my_documents_add_doc_selection_fragment is invalid. Received: " + tag);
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
      case  LAYOUT_MYDOCUMENTSLISTITEMDOCCARDADDINFO: {
        if ("layout/my_documents_list_item_doc_card_add_info_0".equals(tag)) {
          return new MyDocumentsListItemDocCardAddInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_list_item_doc_card_add_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDOCUMENTSLISTMASTERCONTAINER: {
        if ("layout/my_documents_list_master_container_0".equals(tag)) {
          return new MyDocumentsListMasterContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_list_master_container is invalid. Received: " + tag);
      }
      // The last registered layout. A new layout whose internal id is 50 or lower needs its case
      // in this switch, not in a new helper.
      case  LAYOUT_MYDOCUMENTSLISTTOOLBAR: {
        if ("layout/my_documents_list_toolbar_0".equals(tag)) {
          return new MyDocumentsListToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_documents_list_toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case label here, for example an id placed in the lookup
    // table without a matching case.
    return null;
  }

  /**
   * Binding-variable names keyed by their integer ids, read only by convertBrIdToString. There are
   * 16 names, ids 0 to 15, with no gaps.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 16 matches the 16 puts below, so the backing arrays are not resized during the
     * static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Key 1 is put before key 0, but SparseArray inserts each key in sorted position, so the
      // order of the puts has no effect on get.
      sKeys.put(1, "CheckableOption");
      // Id 0 maps to "_all". convertBrIdToString(0) therefore returns "_all" rather than null.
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
     * The private constructor blocks instantiation. The class is used only through its static
     * sKeys map.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps root view tag strings to R.layout ids for getLayoutId. Each key must be identical to the
   * tag literal tested for that layout in internalGetViewDataBinding0. If the two disagree, a tag resolves to a layout whose binding
   * construction then throws.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 24 up to 32 buckets. With the default load factor of 0.75, the
     * resize threshold is 24, so all 24 entries fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Every key ends in "_0", the same suffix as the tags tested in internalGetViewDataBinding0.
      // A key with any other suffix would make getLayoutId return 0 for views that carry the
      // matching tag.
      sKeys.put("layout/my_documents_add_doc_selection_fragment_0", R.layout.my_documents_add_doc_selection_fragment);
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
      sKeys.put("layout/my_documents_list_item_doc_card_add_info_0", R.layout.my_documents_list_item_doc_card_add_info);
      sKeys.put("layout/my_documents_list_master_container_0", R.layout.my_documents_list_master_container);
      // With this put, the map holds all 24 tags, one for each entry in INTERNAL_LAYOUT_ID_LOOKUP.
      // Here, though, the lookup runs from tag to R.layout id, not from R.layout id to internal
      // id.
      sKeys.put("layout/my_documents_list_toolbar_0", R.layout.my_documents_list_toolbar);
    }

    /**
     * Also not instantiable. getLayoutId reaches the table only through the static sKeys field.
     */
    private InnerLayoutIdLookup() {}
  }
}

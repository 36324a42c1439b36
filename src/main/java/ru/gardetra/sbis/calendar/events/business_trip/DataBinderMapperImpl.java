/*
 * Connects this module's fifteen layout resources to their binding classes for the Android data
 * binding library. getDataBinder turns a layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one tag string accepted for
 * that layout, and only then builds the binding. getLayoutId goes the other way, from a tag string
 * to a resource id, through InnerLayoutIdLookup. convertBrIdToString names binding variable ids
 * through InnerBrLookup, and collectDependencies returns the mappers of the other modules. Every
 * table is static, filled once in a static initializer and only read after that.
 */
package ru.gardetra.sbis.calendar.events.business_trip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentAssigneeItemBindingImpl;
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentCellAttachmentsBindingImpl;
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentCellDividerBindingImpl;
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentCellExpensesGroupedListBindingImpl;
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentCellHeaderBindingImpl;
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentCellPeriodAndDurationBindingImpl;
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentCellResultBindingImpl;
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentCellSectionTitleBindingImpl;
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentCellTripPurposeSummaryBindingImpl;
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentContactItemBindingImpl;
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentDestinationDetailFragmentBindingImpl;
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentDestinationsCellBindingImpl;
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentParticipantsCellBindingImpl;
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentSubtasksBindingImpl;
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripSyncErrorLayoutBindingImpl;

/**
 * Holds no instance state, so any number of instances behave alike. Each answer comes from one of
 * the three static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes run from 1 to 15 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this module".
   * Giving a layout code 0 would make that layout fall through to a null result.
   */
  private static final int LAYOUT_BUSINESSTRIPDOCUMENTASSIGNEEITEM = 1;

  private static final int LAYOUT_BUSINESSTRIPDOCUMENTCELLATTACHMENTS = 2;

  private static final int LAYOUT_BUSINESSTRIPDOCUMENTCELLDIVIDER = 3;

  private static final int LAYOUT_BUSINESSTRIPDOCUMENTCELLEXPENSESGROUPEDLIST = 4;

  private static final int LAYOUT_BUSINESSTRIPDOCUMENTCELLHEADER = 5;

  private static final int LAYOUT_BUSINESSTRIPDOCUMENTCELLPERIODANDDURATION = 6;

  private static final int LAYOUT_BUSINESSTRIPDOCUMENTCELLRESULT = 7;

  private static final int LAYOUT_BUSINESSTRIPDOCUMENTCELLSECTIONTITLE = 8;

  private static final int LAYOUT_BUSINESSTRIPDOCUMENTCELLTRIPPURPOSESUMMARY = 9;

  private static final int LAYOUT_BUSINESSTRIPDOCUMENTCONTACTITEM = 10;

  private static final int LAYOUT_BUSINESSTRIPDOCUMENTDESTINATIONDETAILFRAGMENT = 11;

  private static final int LAYOUT_BUSINESSTRIPDOCUMENTDESTINATIONSCELL = 12;

  private static final int LAYOUT_BUSINESSTRIPDOCUMENTPARTICIPANTSCELL = 13;

  private static final int LAYOUT_BUSINESSTRIPDOCUMENTSUBTASKS = 14;

  private static final int LAYOUT_BUSINESSTRIPSYNCERRORLAYOUT = 15;

  /**
   * Holds resource id to local code pairs. The initial capacity of 15 equals the number of entries
   * put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Adding a layout takes four matching edits: a new code constant, an entry here, a case in
    // getDataBinder with its tag string, and an entry in InnerLayoutIdLookup. If one is left out,
    // that layout either returns null or throws when it is bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_document_assignee_item, LAYOUT_BUSINESSTRIPDOCUMENTASSIGNEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_document_cell_attachments, LAYOUT_BUSINESSTRIPDOCUMENTCELLATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_document_cell_divider, LAYOUT_BUSINESSTRIPDOCUMENTCELLDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_document_cell_expenses_grouped_list, LAYOUT_BUSINESSTRIPDOCUMENTCELLEXPENSESGROUPEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_document_cell_header, LAYOUT_BUSINESSTRIPDOCUMENTCELLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_document_cell_period_and_duration, LAYOUT_BUSINESSTRIPDOCUMENTCELLPERIODANDDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_document_cell_result, LAYOUT_BUSINESSTRIPDOCUMENTCELLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_document_cell_section_title, LAYOUT_BUSINESSTRIPDOCUMENTCELLSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_document_cell_trip_purpose_summary, LAYOUT_BUSINESSTRIPDOCUMENTCELLTRIPPURPOSESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_document_contact_item, LAYOUT_BUSINESSTRIPDOCUMENTCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_document_destination_detail_fragment, LAYOUT_BUSINESSTRIPDOCUMENTDESTINATIONDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_document_destinations_cell, LAYOUT_BUSINESSTRIPDOCUMENTDESTINATIONSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_document_participants_cell, LAYOUT_BUSINESSTRIPDOCUMENTPARTICIPANTSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_document_subtasks, LAYOUT_BUSINESSTRIPDOCUMENTSUBTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_sync_error_layout, LAYOUT_BUSINESSTRIPSYNCERRORLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 29 equals the number of mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
    // Each call builds fresh mapper instances. The list holds the androidx base adapters mapper
    // first and then one mapper for each other module package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.calendar.expense_items.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.calendar.expense_report.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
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
    result.add(new ru.gardetra.sbis.edo.linked_docs.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.timeline.DataBinderMapperImpl());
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
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 17 gives "viewModel" and
    // 0 gives "_all", while 19 or a negative id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Maps the resource id to a local code. For example,
    // R.layout.business_trip_document_cell_header gives 5 and selects the header case below. Any
    // id not in the table gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag tells this method which layout and variant the view was inflated from.
      // A missing tag on a known layout is an error, not a reason to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a case for every code from 1 to 15, and each case either returns a binding
      // or throws. Once control is inside this if, it never reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_BUSINESSTRIPDOCUMENTASSIGNEEITEM: {
          // The comparison calls equals on the string literal, so a tag that is not a String, or a
          // different string, is simply unequal and leads to the throw below. Only one tag value
          // is accepted for each layout.
          if("layout/business_trip_document_assignee_item_0".equals(tag)) {
            return new BusinessTripDocumentAssigneeItemBindingImpl(bindingComponent, view);
          }
          // Builds the message with the tag that was actually received, which helps when a view
          // from another layout or variant was passed with this layout id.
          throw new IllegalArgumentException("The tag for business_trip_document_assignee_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSTRIPDOCUMENTCELLATTACHMENTS: {
          if("layout/business_trip_document_cell_attachments_0".equals(tag)) {
            return new BusinessTripDocumentCellAttachmentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for business_trip_document_cell_attachments is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSTRIPDOCUMENTCELLDIVIDER: {
          if("layout/business_trip_document_cell_divider_0".equals(tag)) {
            return new BusinessTripDocumentCellDividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for business_trip_document_cell_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSTRIPDOCUMENTCELLEXPENSESGROUPEDLIST: {
          if("layout/business_trip_document_cell_expenses_grouped_list_0".equals(tag)) {
            return new BusinessTripDocumentCellExpensesGroupedListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for business_trip_document_cell_expenses_grouped_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSTRIPDOCUMENTCELLHEADER: {
          if("layout/business_trip_document_cell_header_0".equals(tag)) {
            return new BusinessTripDocumentCellHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for business_trip_document_cell_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSTRIPDOCUMENTCELLPERIODANDDURATION: {
          if("layout/business_trip_document_cell_period_and_duration_0".equals(tag)) {
            return new BusinessTripDocumentCellPeriodAndDurationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for business_trip_document_cell_period_and_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSTRIPDOCUMENTCELLRESULT: {
          if("layout/business_trip_document_cell_result_0".equals(tag)) {
            return new BusinessTripDocumentCellResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for business_trip_document_cell_result is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSTRIPDOCUMENTCELLSECTIONTITLE: {
          if("layout/business_trip_document_cell_section_title_0".equals(tag)) {
            return new BusinessTripDocumentCellSectionTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for business_trip_document_cell_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSTRIPDOCUMENTCELLTRIPPURPOSESUMMARY: {
          if("layout/business_trip_document_cell_trip_purpose_summary_0".equals(tag)) {
            return new BusinessTripDocumentCellTripPurposeSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for business_trip_document_cell_trip_purpose_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSTRIPDOCUMENTCONTACTITEM: {
          if("layout/business_trip_document_contact_item_0".equals(tag)) {
            return new BusinessTripDocumentContactItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for business_trip_document_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSTRIPDOCUMENTDESTINATIONDETAILFRAGMENT: {
          if("layout/business_trip_document_destination_detail_fragment_0".equals(tag)) {
            return new BusinessTripDocumentDestinationDetailFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for business_trip_document_destination_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSTRIPDOCUMENTDESTINATIONSCELL: {
          if("layout/business_trip_document_destinations_cell_0".equals(tag)) {
            return new BusinessTripDocumentDestinationsCellBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for business_trip_document_destinations_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSTRIPDOCUMENTPARTICIPANTSCELL: {
          if("layout/business_trip_document_participants_cell_0".equals(tag)) {
            return new BusinessTripDocumentParticipantsCellBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for business_trip_document_participants_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSTRIPDOCUMENTSUBTASKS: {
          if("layout/business_trip_document_subtasks_0".equals(tag)) {
            return new BusinessTripDocumentSubtasksBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for business_trip_document_subtasks is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSTRIPSYNCERRORLAYOUT: {
          if("layout/business_trip_sync_error_layout_0".equals(tag)) {
            return new BusinessTripSyncErrorLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for business_trip_sync_error_layout is invalid. Received: " + tag);
        }
      }
    }
    // Returns null only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, which means layouts
    // this mapper does not handle.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, which is the same value an unknown tag gives, so callers check for a
    // single "not found" value.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/business_trip_document_cell_divider_0" gives
    // R.layout.business_trip_document_cell_divider. An unknown string gives null here, and the
    // null check on the next line stops that null from being unboxed into an int, which would
    // throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // For a layout this mapper knows, the first view must carry a tag or the method throws, just
    // as the single-view method does. Whether the tag is present or the layout is unknown, this
    // method then returns null, so it never builds a binding.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps binding variable ids 0 to 18 to their names, sorted by name after "_all" at 0.
   * convertBrIdToString reads this table directly. The private constructor stops anyone from
   * making instances.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 19 equals the number of keys, 0 to 18, put below. The field is
     * package-private so the enclosing mapper can read it without an accessor.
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

  /**
   * Reverses the tag check done in getDataBinder: each key here is the same string a switch case
   * there compares against. Renaming a tag in only one place makes getLayoutId and getDataBinder
   * disagree about that layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 15 is the number of tags put below, one for each layout code. The
     * map is never written after the static block finishes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/business_trip_document_assignee_item_0", R.layout.business_trip_document_assignee_item);
      sKeys.put("layout/business_trip_document_cell_attachments_0", R.layout.business_trip_document_cell_attachments);
      sKeys.put("layout/business_trip_document_cell_divider_0", R.layout.business_trip_document_cell_divider);
      sKeys.put("layout/business_trip_document_cell_expenses_grouped_list_0", R.layout.business_trip_document_cell_expenses_grouped_list);
      sKeys.put("layout/business_trip_document_cell_header_0", R.layout.business_trip_document_cell_header);
      sKeys.put("layout/business_trip_document_cell_period_and_duration_0", R.layout.business_trip_document_cell_period_and_duration);
      sKeys.put("layout/business_trip_document_cell_result_0", R.layout.business_trip_document_cell_result);
      sKeys.put("layout/business_trip_document_cell_section_title_0", R.layout.business_trip_document_cell_section_title);
      sKeys.put("layout/business_trip_document_cell_trip_purpose_summary_0", R.layout.business_trip_document_cell_trip_purpose_summary);
      sKeys.put("layout/business_trip_document_contact_item_0", R.layout.business_trip_document_contact_item);
      sKeys.put("layout/business_trip_document_destination_detail_fragment_0", R.layout.business_trip_document_destination_detail_fragment);
      sKeys.put("layout/business_trip_document_destinations_cell_0", R.layout.business_trip_document_destinations_cell);
      sKeys.put("layout/business_trip_document_participants_cell_0", R.layout.business_trip_document_participants_cell);
      sKeys.put("layout/business_trip_document_subtasks_0", R.layout.business_trip_document_subtasks);
      sKeys.put("layout/business_trip_sync_error_layout_0", R.layout.business_trip_sync_error_layout);
    }

    /**
     * The private constructor means this class serves only as a holder for the static map.
     */
    private InnerLayoutIdLookup() {}
  }
}

/*
 * Maps this package's layout resources to their binding classes and back. A static SparseIntArray
 * turns each R.layout id into a local index from 1 to 26, and getDataBinder switches on that
 * index. It checks that the view's tag equals the expected "layout/<name>_0" string and builds the
 * matching binding. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString reads names from InnerBrLookup, and collectDependencies
 * hands the data binding library the mappers of other packages. All three tables are filled once
 * in static initializers and only read afterwards.
 */
package ru.gardetra.sbis.meeting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.meeting.databinding.MeetingAttachmentsItemBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingCardEditGeneralInfoBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingCardEditTimeSelectionContentBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingCardViewAddedSectionHeaderBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingCardViewAgendaAttachmentItemBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingCardViewAgendaItemBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingCardViewAgendaResultItemBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingCardViewCountableSectionHeaderBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingCardViewEmptyFooterItemBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingCardViewExpandableGeneralInfoBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingCardViewParticipantsCollageItemBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingCardViewParticipantsSectionHeaderBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingCardViewResultItemBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingCardViewSectionHeaderBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingCardViewTaskItemBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingFragmentCardBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingFragmentCardHostBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingFragmentEditBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingFragmentResultBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingFragmentRoomsListBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingGeneralInfoViewBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingParticipantBaseStatusViewBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingParticipantEditItemBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingParticipantFragmentBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingRoomsListItemBindingImpl;
import ru.gardetra.sbis.meeting.databinding.MeetingTimeMinutePickerBindingImpl;

/**
 * Every layout this mapper knows appears in four places that must agree: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and an entry in InnerLayoutIdLookup.
 * Adding or renaming a layout means touching all four, or lookups will return null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not one of this package's layouts", so no constant may ever be 0.
   */
  private static final int LAYOUT_MEETINGATTACHMENTSITEM = 1;

  private static final int LAYOUT_MEETINGCARDEDITGENERALINFO = 2;

  private static final int LAYOUT_MEETINGCARDEDITTIMESELECTIONCONTENT = 3;

  private static final int LAYOUT_MEETINGCARDVIEWADDEDSECTIONHEADER = 4;

  private static final int LAYOUT_MEETINGCARDVIEWAGENDAATTACHMENTITEM = 5;

  private static final int LAYOUT_MEETINGCARDVIEWAGENDAITEM = 6;

  private static final int LAYOUT_MEETINGCARDVIEWAGENDARESULTITEM = 7;

  private static final int LAYOUT_MEETINGCARDVIEWCOUNTABLESECTIONHEADER = 8;

  private static final int LAYOUT_MEETINGCARDVIEWEMPTYFOOTERITEM = 9;

  private static final int LAYOUT_MEETINGCARDVIEWEXPANDABLEGENERALINFO = 10;

  private static final int LAYOUT_MEETINGCARDVIEWPARTICIPANTSCOLLAGEITEM = 11;

  private static final int LAYOUT_MEETINGCARDVIEWPARTICIPANTSSECTIONHEADER = 12;

  private static final int LAYOUT_MEETINGCARDVIEWRESULTITEM = 13;

  private static final int LAYOUT_MEETINGCARDVIEWSECTIONHEADER = 14;

  private static final int LAYOUT_MEETINGCARDVIEWTASKITEM = 15;

  private static final int LAYOUT_MEETINGFRAGMENTCARD = 16;

  private static final int LAYOUT_MEETINGFRAGMENTCARDHOST = 17;

  private static final int LAYOUT_MEETINGFRAGMENTEDIT = 18;

  private static final int LAYOUT_MEETINGFRAGMENTRESULT = 19;

  private static final int LAYOUT_MEETINGFRAGMENTROOMSLIST = 20;

  private static final int LAYOUT_MEETINGGENERALINFOVIEW = 21;

  private static final int LAYOUT_MEETINGPARTICIPANTBASESTATUSVIEW = 22;

  private static final int LAYOUT_MEETINGPARTICIPANTEDITITEM = 23;

  private static final int LAYOUT_MEETINGPARTICIPANTFRAGMENT = 24;

  private static final int LAYOUT_MEETINGROOMSLISTITEM = 25;

  /**
   * The highest index is 26, which matches the 26 puts below and the initial capacities of both
   * lookup tables. A new layout would take index 27.
   */
  private static final int LAYOUT_MEETINGTIMEMINUTEPICKER = 26;

  /**
   * Keys are R.layout resource ids and values are the local indices above. The capacity of 26 is
   * only an initial size, and more puts would grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs a resource id with its local index. For example,
    // R.layout.meeting_fragment_edit is stored with 18, and a later getDataBinder call for that id
    // lands in the LAYOUT_MEETINGFRAGMENTEDIT case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_attachments_item, LAYOUT_MEETINGATTACHMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_card_edit_general_info, LAYOUT_MEETINGCARDEDITGENERALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_card_edit_time_selection_content, LAYOUT_MEETINGCARDEDITTIMESELECTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_card_view_added_section_header, LAYOUT_MEETINGCARDVIEWADDEDSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_card_view_agenda_attachment_item, LAYOUT_MEETINGCARDVIEWAGENDAATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_card_view_agenda_item, LAYOUT_MEETINGCARDVIEWAGENDAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_card_view_agenda_result_item, LAYOUT_MEETINGCARDVIEWAGENDARESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_card_view_countable_section_header, LAYOUT_MEETINGCARDVIEWCOUNTABLESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_card_view_empty_footer_item, LAYOUT_MEETINGCARDVIEWEMPTYFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_card_view_expandable_general_info, LAYOUT_MEETINGCARDVIEWEXPANDABLEGENERALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_card_view_participants_collage_item, LAYOUT_MEETINGCARDVIEWPARTICIPANTSCOLLAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_card_view_participants_section_header, LAYOUT_MEETINGCARDVIEWPARTICIPANTSSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_card_view_result_item, LAYOUT_MEETINGCARDVIEWRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_card_view_section_header, LAYOUT_MEETINGCARDVIEWSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_card_view_task_item, LAYOUT_MEETINGCARDVIEWTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_fragment_card, LAYOUT_MEETINGFRAGMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_fragment_card_host, LAYOUT_MEETINGFRAGMENTCARDHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_fragment_edit, LAYOUT_MEETINGFRAGMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_fragment_result, LAYOUT_MEETINGFRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_fragment_rooms_list, LAYOUT_MEETINGFRAGMENTROOMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_general_info_view, LAYOUT_MEETINGGENERALINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_participant_base_status_view, LAYOUT_MEETINGPARTICIPANTBASESTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_participant_edit_item, LAYOUT_MEETINGPARTICIPANTEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_participant_fragment, LAYOUT_MEETINGPARTICIPANTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_rooms_list_item, LAYOUT_MEETINGROOMSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_time_minute_picker, LAYOUT_MEETINGTIMEMINUTEPICKER);
  }

  /**
   * Builds a fresh list on every call, with one new mapper instance per dependent package, and the
   * order of the adds is the order returned.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 27 equals the number of adds that follow, so the list never resizes while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // The first entry is the base adapters mapper from the data binding library itself. The
    // remaining 26 come from this application's other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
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
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.meetings_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a variable id into its name by a plain lookup in InnerBrLookup.sKeys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put. So 8 yields "viewModel", while 10
    // or -1 yields null rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Creates the binding for a single root view. It returns null when layoutId is not in this
   * package's table, and throws when the layout is known but the view's tag is missing or does not
   * match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another package is absent from the table, so get returns 0. That fails the >
    // 0 test, and the method falls through to the null return at the end without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. That way a foreign layout
      // with no tag yields null instead of this RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern, a string comparison and then either construction or
      // IllegalArgumentException, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_MEETINGATTACHMENTSITEM: {
          // Calling equals on the literal keeps a non-String tag safe: it simply compares unequal
          // and reaches the throw below. The message then shows the received object's toString.
          if ("layout/meeting_attachments_item_0".equals(tag)) {
            return new MeetingAttachmentsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_attachments_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGCARDEDITGENERALINFO: {
          if ("layout/meeting_card_edit_general_info_0".equals(tag)) {
            return new MeetingCardEditGeneralInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_card_edit_general_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGCARDEDITTIMESELECTIONCONTENT: {
          if ("layout/meeting_card_edit_time_selection_content_0".equals(tag)) {
            return new MeetingCardEditTimeSelectionContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_card_edit_time_selection_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGCARDVIEWADDEDSECTIONHEADER: {
          if ("layout/meeting_card_view_added_section_header_0".equals(tag)) {
            return new MeetingCardViewAddedSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_card_view_added_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGCARDVIEWAGENDAATTACHMENTITEM: {
          if ("layout/meeting_card_view_agenda_attachment_item_0".equals(tag)) {
            return new MeetingCardViewAgendaAttachmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_card_view_agenda_attachment_item is invalid. Received: " + tag);
        }
        // As a worked trace, layoutId R.layout.meeting_card_view_agenda_item maps to 6 and selects
        // this case. A tag of "layout/meeting_card_view_agenda_item_0" returns a new
        // MeetingCardViewAgendaItemBindingImpl. A tag of "layout/meeting_card_view_task_item_0"
        // throws, even though that string is valid for index 15.
        case  LAYOUT_MEETINGCARDVIEWAGENDAITEM: {
          if ("layout/meeting_card_view_agenda_item_0".equals(tag)) {
            return new MeetingCardViewAgendaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_card_view_agenda_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGCARDVIEWAGENDARESULTITEM: {
          if ("layout/meeting_card_view_agenda_result_item_0".equals(tag)) {
            return new MeetingCardViewAgendaResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_card_view_agenda_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGCARDVIEWCOUNTABLESECTIONHEADER: {
          if ("layout/meeting_card_view_countable_section_header_0".equals(tag)) {
            return new MeetingCardViewCountableSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_card_view_countable_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGCARDVIEWEMPTYFOOTERITEM: {
          if ("layout/meeting_card_view_empty_footer_item_0".equals(tag)) {
            return new MeetingCardViewEmptyFooterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_card_view_empty_footer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGCARDVIEWEXPANDABLEGENERALINFO: {
          if ("layout/meeting_card_view_expandable_general_info_0".equals(tag)) {
            return new MeetingCardViewExpandableGeneralInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_card_view_expandable_general_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGCARDVIEWPARTICIPANTSCOLLAGEITEM: {
          if ("layout/meeting_card_view_participants_collage_item_0".equals(tag)) {
            return new MeetingCardViewParticipantsCollageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_card_view_participants_collage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGCARDVIEWPARTICIPANTSSECTIONHEADER: {
          if ("layout/meeting_card_view_participants_section_header_0".equals(tag)) {
            return new MeetingCardViewParticipantsSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_card_view_participants_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGCARDVIEWRESULTITEM: {
          if ("layout/meeting_card_view_result_item_0".equals(tag)) {
            return new MeetingCardViewResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_card_view_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGCARDVIEWSECTIONHEADER: {
          if ("layout/meeting_card_view_section_header_0".equals(tag)) {
            return new MeetingCardViewSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_card_view_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGCARDVIEWTASKITEM: {
          if ("layout/meeting_card_view_task_item_0".equals(tag)) {
            return new MeetingCardViewTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_card_view_task_item is invalid. Received: " + tag);
        }
        // The tag strings are exact matches, so a tag differing only by suffix, such as
        // "layout/meeting_fragment_card_host_0", does not match here. It belongs to index 17, the
        // next case.
        case  LAYOUT_MEETINGFRAGMENTCARD: {
          if ("layout/meeting_fragment_card_0".equals(tag)) {
            return new MeetingFragmentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_fragment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGFRAGMENTCARDHOST: {
          if ("layout/meeting_fragment_card_host_0".equals(tag)) {
            return new MeetingFragmentCardHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_fragment_card_host is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGFRAGMENTEDIT: {
          if ("layout/meeting_fragment_edit_0".equals(tag)) {
            return new MeetingFragmentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_fragment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGFRAGMENTRESULT: {
          if ("layout/meeting_fragment_result_0".equals(tag)) {
            return new MeetingFragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGFRAGMENTROOMSLIST: {
          if ("layout/meeting_fragment_rooms_list_0".equals(tag)) {
            return new MeetingFragmentRoomsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_fragment_rooms_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGGENERALINFOVIEW: {
          if ("layout/meeting_general_info_view_0".equals(tag)) {
            return new MeetingGeneralInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_general_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGPARTICIPANTBASESTATUSVIEW: {
          if ("layout/meeting_participant_base_status_view_0".equals(tag)) {
            return new MeetingParticipantBaseStatusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_participant_base_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGPARTICIPANTEDITITEM: {
          if ("layout/meeting_participant_edit_item_0".equals(tag)) {
            return new MeetingParticipantEditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_participant_edit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGPARTICIPANTFRAGMENT: {
          if ("layout/meeting_participant_fragment_0".equals(tag)) {
            return new MeetingParticipantFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_participant_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGROOMSLISTITEM: {
          if ("layout/meeting_rooms_list_item_0".equals(tag)) {
            return new MeetingRoomsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_rooms_list_item is invalid. Received: " + tag);
        }
        // Index 26 is the last local index, so this is the final case. A value of 27 or higher
        // could only come from a table entry with no case, and it would exit the switch and reach
        // the null return.
        case  LAYOUT_MEETINGTIMEMINUTEPICKER: {
          if ("layout/meeting_time_minute_picker_0".equals(tag)) {
            return new MeetingTimeMinutePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_time_minute_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, because every known index
    // either returns a binding or throws inside its case.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder. It takes a tag string such as
   * "layout/meeting_fragment_edit_0" and returns R.layout.meeting_fragment_edit.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 straight away, the same value returned for any unknown tag, so callers
    // get one "not found" value.
    if (tag == null) {
      return 0;
    }
    // The result is kept as an Integer first, because returning a missing entry directly would
    // unbox null and throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown string, for example "layout/other_0", gives null from the map and 0 from this
    // method.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose binding spans several root views. A null or zero-length array
   * returns null before any lookup, so views[0] below is never read out of range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-foreign rule as the single-view overload. A layout from another package returns
    // null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag there throws, even if later views in the
      // array carry tags.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every path past the tag check reaches the null return below.
      // For this package's layouts, a tagged first view gives null and an untagged one throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the names of the data binding variable ids 0 to 9, which convertBrIdToString reads. Each
   * index matches a put in the static block, and unlisted ids have no name.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 10 equals the number of puts, and the keys run without gaps from 0 to 9.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is "_all". Names are case-sensitive, so id 3 "ViewModel" and id 8 "viewModel" are
      // separate entries with separate ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "ActionsHandler");
      sKeys.put(2, "Presenter");
      sKeys.put(3, "ViewModel");
      sKeys.put(4, "actionClickHandler");
      sKeys.put(5, "clickHandler");
      sKeys.put(6, "stateProvider");
      sKeys.put(7, "uploadActionClickHandler");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "viewParams");
    }

    /**
     * The private constructor leaves the class with only its static table, so it is never
     * instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * The inverse of the tag comparison in getDataBinder. Each key here must be exactly the string
   * that getDataBinder tests for the same layout, or getLayoutId and getDataBinder will disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout ids, with one entry for each of the 26 local
     * layouts. The initial capacity of 26 is a sizing hint and not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // HashMap.put replaces any earlier value for the same key, so a duplicated tag string would
      // quietly keep only the last layout id put for it.
      sKeys.put("layout/meeting_attachments_item_0", R.layout.meeting_attachments_item);
      sKeys.put("layout/meeting_card_edit_general_info_0", R.layout.meeting_card_edit_general_info);
      sKeys.put("layout/meeting_card_edit_time_selection_content_0", R.layout.meeting_card_edit_time_selection_content);
      sKeys.put("layout/meeting_card_view_added_section_header_0", R.layout.meeting_card_view_added_section_header);
      sKeys.put("layout/meeting_card_view_agenda_attachment_item_0", R.layout.meeting_card_view_agenda_attachment_item);
      sKeys.put("layout/meeting_card_view_agenda_item_0", R.layout.meeting_card_view_agenda_item);
      sKeys.put("layout/meeting_card_view_agenda_result_item_0", R.layout.meeting_card_view_agenda_result_item);
      sKeys.put("layout/meeting_card_view_countable_section_header_0", R.layout.meeting_card_view_countable_section_header);
      sKeys.put("layout/meeting_card_view_empty_footer_item_0", R.layout.meeting_card_view_empty_footer_item);
      sKeys.put("layout/meeting_card_view_expandable_general_info_0", R.layout.meeting_card_view_expandable_general_info);
      sKeys.put("layout/meeting_card_view_participants_collage_item_0", R.layout.meeting_card_view_participants_collage_item);
      sKeys.put("layout/meeting_card_view_participants_section_header_0", R.layout.meeting_card_view_participants_section_header);
      sKeys.put("layout/meeting_card_view_result_item_0", R.layout.meeting_card_view_result_item);
      sKeys.put("layout/meeting_card_view_section_header_0", R.layout.meeting_card_view_section_header);
      sKeys.put("layout/meeting_card_view_task_item_0", R.layout.meeting_card_view_task_item);
      sKeys.put("layout/meeting_fragment_card_0", R.layout.meeting_fragment_card);
      sKeys.put("layout/meeting_fragment_card_host_0", R.layout.meeting_fragment_card_host);
      sKeys.put("layout/meeting_fragment_edit_0", R.layout.meeting_fragment_edit);
      sKeys.put("layout/meeting_fragment_result_0", R.layout.meeting_fragment_result);
      sKeys.put("layout/meeting_fragment_rooms_list_0", R.layout.meeting_fragment_rooms_list);
      sKeys.put("layout/meeting_general_info_view_0", R.layout.meeting_general_info_view);
      sKeys.put("layout/meeting_participant_base_status_view_0", R.layout.meeting_participant_base_status_view);
      sKeys.put("layout/meeting_participant_edit_item_0", R.layout.meeting_participant_edit_item);
      sKeys.put("layout/meeting_participant_fragment_0", R.layout.meeting_participant_fragment);
      sKeys.put("layout/meeting_rooms_list_item_0", R.layout.meeting_rooms_list_item);
      sKeys.put("layout/meeting_time_minute_picker_0", R.layout.meeting_time_minute_picker);
    }

    /**
     * No instances are made, and access goes only through the static sKeys map.
     */
    private InnerLayoutIdLookup() {}
  }
}

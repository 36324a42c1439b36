/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes of this module's
 * notification layouts, and lists the further mappers of other packages. A binding request enters
 * through one of the two getDataBinder overloads. Each overload first turns the resource id into a
 * dense local number from 1 to 55 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's
 * tag and constructs the matching binding class. Single-view requests are split by that number
 * across two switch methods in blocks of 50. All the tables are static and are filled once in
 * static initializers, and the methods shown only read them, so the order in which the methods are
 * called does not matter.
 */
package ru.gardetra.sbis.notification_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.notification_ui.databinding.NotificationUiCardDividerItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiCardOpenOutsideItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiCommentLayoutBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiCommentStatusLayoutBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiContractorCardAdditionalDetailsTextItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiContractorCardDetailsTextItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiContractorCardEventTypeItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiContractorCardOneColumnItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiContractorCardTextItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiContractorCardTextWithImageItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiFragmentNotificationListBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiFragmentNotificationListCardBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiFragmentPriorityNotificationCardBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiGroupContractorCardEventItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemContractorNewContractBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemDeviceBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemLeadBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemMarketplacesBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemMissedCallBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemMotivationBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemProblemEmployeeBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemRecruitmentInterviewBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemReviewBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemSalePointBeautySalonRecordingBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemSalePointClientInfoContainerBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemSalePointDeliveryOrderBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemSalePointTableReservationBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemSignatureRequestCompanyBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemSignatureRequestCompanyContainerBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemSimpleImageNotificationBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemSimpleNotificationBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTemplateFullBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTenderBaseContentBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTenderChangeBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTenderDetailsContentBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTenderNewBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTenderResultBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTradingFloorBaseContentBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTradingFloorInvitationBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTradingFloorRequestBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemVideoMonitoringBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemWorkShiftBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiProblemEmployeeCommentItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiProblemEmployeeDetailItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiProblemEmployeeEducationDetailsItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiProblemEmployeeEventTypeItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiProblemEmployeeMainTextItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiProblemEmployeeMoneyDetailItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiProblemEmployeeSimpleDetailItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiStatusLayoutBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiTaxesPenaltiesDetailItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiTaxesPenaltiesMainContentItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiTaxesPenaltiesNameValueItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiTenderCardParticipantItemBindingImpl;
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiTenderCardParticipantTitleItemBindingImpl;

/**
 * Each lookup override answers only for the 55 layouts listed here and returns null or 0 for any
 * id or tag outside them. collectDependencies supplies 27 further mapper instances. A listed
 * layout is known in three places, which must stay in step: the local-number constant with its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case, and an InnerLayoutIdLookup key.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 55 without gaps, in the alphabetical order of the layout
   * names. 0 is left unused because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this module's layouts". A new layout must take a number
   * above 0, be put into the lookup table, and get a case in the switch method chosen by (number -
   * 1) / 50.
   */
  private static final int LAYOUT_NOTIFICATIONUICARDDIVIDERITEM = 1;

  private static final int LAYOUT_NOTIFICATIONUICARDOPENOUTSIDEITEM = 2;

  private static final int LAYOUT_NOTIFICATIONUICOMMENTLAYOUT = 3;

  private static final int LAYOUT_NOTIFICATIONUICOMMENTSTATUSLAYOUT = 4;

  private static final int LAYOUT_NOTIFICATIONUICONTRACTORCARDADDITIONALDETAILSTEXTITEM = 5;

  private static final int LAYOUT_NOTIFICATIONUICONTRACTORCARDDETAILSTEXTITEM = 6;

  private static final int LAYOUT_NOTIFICATIONUICONTRACTORCARDEVENTTYPEITEM = 7;

  private static final int LAYOUT_NOTIFICATIONUICONTRACTORCARDONECOLUMNITEM = 8;

  private static final int LAYOUT_NOTIFICATIONUICONTRACTORCARDTEXTITEM = 9;

  private static final int LAYOUT_NOTIFICATIONUICONTRACTORCARDTEXTWITHIMAGEITEM = 10;

  private static final int LAYOUT_NOTIFICATIONUIFRAGMENTNOTIFICATIONLIST = 11;

  private static final int LAYOUT_NOTIFICATIONUIFRAGMENTNOTIFICATIONLISTCARD = 12;

  private static final int LAYOUT_NOTIFICATIONUIFRAGMENTPRIORITYNOTIFICATIONCARD = 13;

  private static final int LAYOUT_NOTIFICATIONUIGROUPCONTRACTORCARDEVENTITEM = 14;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMCONTRACTORNEWCONTRACT = 15;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMDEVICE = 16;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMLEAD = 17;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMMARKETPLACES = 18;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMMISSEDCALL = 19;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMMOTIVATION = 20;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMPROBLEMEMPLOYEE = 21;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMRECRUITMENTINTERVIEW = 22;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMREVIEW = 23;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMSALEPOINTBEAUTYSALONRECORDING = 24;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMSALEPOINTCLIENTINFOCONTAINER = 25;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMSALEPOINTDELIVERYORDER = 26;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMSALEPOINTTABLERESERVATION = 27;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMSIGNATUREREQUESTCOMPANY = 28;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMSIGNATUREREQUESTCOMPANYCONTAINER = 29;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMSIMPLEIMAGENOTIFICATION = 30;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMSIMPLENOTIFICATION = 31;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMTEMPLATEFULL = 32;

  /**
   * Number 33 is one of three layouts, with 35 and 38, whose binding classes are built from an
   * array of root views instead of a single view. These three are the only ones the View[]
   * overload of getDataBinder can return.
   */
  private static final int LAYOUT_NOTIFICATIONUILISTITEMTENDERBASECONTENT = 33;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMTENDERCHANGE = 34;

  /**
   * Number 35, the second of the three layouts whose binding constructor takes a View[].
   */
  private static final int LAYOUT_NOTIFICATIONUILISTITEMTENDERDETAILSCONTENT = 35;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMTENDERNEW = 36;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMTENDERRESULT = 37;

  /**
   * Number 38, the third layout with a View[] constructor; 39 and 40 next to it use the plain
   * single-view constructor.
   */
  private static final int LAYOUT_NOTIFICATIONUILISTITEMTRADINGFLOORBASECONTENT = 38;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMTRADINGFLOORINVITATION = 39;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMTRADINGFLOORREQUEST = 40;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMVIDEOMONITORING = 41;

  private static final int LAYOUT_NOTIFICATIONUILISTITEMWORKSHIFT = 42;

  private static final int LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEECOMMENTITEM = 43;

  private static final int LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEEDETAILITEM = 44;

  private static final int LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEEEDUCATIONDETAILSITEM = 45;

  private static final int LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEEEVENTTYPEITEM = 46;

  private static final int LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEEMAINTEXTITEM = 47;

  private static final int LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEEMONEYDETAILITEM = 48;

  private static final int LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEESIMPLEDETAILITEM = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0, while 51
   * gives (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_NOTIFICATIONUISTATUSLAYOUT = 50;

  /**
   * Numbers 51 to 55 fall into the second block and are constructed in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_NOTIFICATIONUITAXESPENALTIESDETAILITEM = 51;

  private static final int LAYOUT_NOTIFICATIONUITAXESPENALTIESMAINCONTENTITEM = 52;

  private static final int LAYOUT_NOTIFICATIONUITAXESPENALTIESNAMEVALUEITEM = 53;

  private static final int LAYOUT_NOTIFICATIONUITENDERCARDPARTICIPANTITEM = 54;

  /**
   * 55 is the highest number in use. A number above 100 would give methodIndex 2, which neither
   * switch case in getDataBinder handles, so such a layout would silently get a null binding.
   */
  private static final int LAYOUT_NOTIFICATIONUITENDERCARDPARTICIPANTTITLEITEM = 55;

  /**
   * Translates an R.layout resource id into the local number above. The initial capacity of 55
   * matches the 55 entries put in the static block, so the table does not need to grow during
   * class initialisation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Runs once when the class is initialised, before any method can be called. The keys are this
    // module's R.layout ids, and each value selects both the switch method and the case in
    // getDataBinder. Putting the same resource id twice would keep only the later value, so two
    // layouts must never share a key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_card_divider_item, LAYOUT_NOTIFICATIONUICARDDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_card_open_outside_item, LAYOUT_NOTIFICATIONUICARDOPENOUTSIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_comment_layout, LAYOUT_NOTIFICATIONUICOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_comment_status_layout, LAYOUT_NOTIFICATIONUICOMMENTSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_contractor_card_additional_details_text_item, LAYOUT_NOTIFICATIONUICONTRACTORCARDADDITIONALDETAILSTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_contractor_card_details_text_item, LAYOUT_NOTIFICATIONUICONTRACTORCARDDETAILSTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_contractor_card_event_type_item, LAYOUT_NOTIFICATIONUICONTRACTORCARDEVENTTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_contractor_card_one_column_item, LAYOUT_NOTIFICATIONUICONTRACTORCARDONECOLUMNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_contractor_card_text_item, LAYOUT_NOTIFICATIONUICONTRACTORCARDTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_contractor_card_text_with_image_item, LAYOUT_NOTIFICATIONUICONTRACTORCARDTEXTWITHIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_fragment_notification_list, LAYOUT_NOTIFICATIONUIFRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_fragment_notification_list_card, LAYOUT_NOTIFICATIONUIFRAGMENTNOTIFICATIONLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_fragment_priority_notification_card, LAYOUT_NOTIFICATIONUIFRAGMENTPRIORITYNOTIFICATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_group_contractor_card_event_item, LAYOUT_NOTIFICATIONUIGROUPCONTRACTORCARDEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_contractor_new_contract, LAYOUT_NOTIFICATIONUILISTITEMCONTRACTORNEWCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_device, LAYOUT_NOTIFICATIONUILISTITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_lead, LAYOUT_NOTIFICATIONUILISTITEMLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_marketplaces, LAYOUT_NOTIFICATIONUILISTITEMMARKETPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_missed_call, LAYOUT_NOTIFICATIONUILISTITEMMISSEDCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_motivation, LAYOUT_NOTIFICATIONUILISTITEMMOTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_problem_employee, LAYOUT_NOTIFICATIONUILISTITEMPROBLEMEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_recruitment_interview, LAYOUT_NOTIFICATIONUILISTITEMRECRUITMENTINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_review, LAYOUT_NOTIFICATIONUILISTITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_sale_point_beauty_salon_recording, LAYOUT_NOTIFICATIONUILISTITEMSALEPOINTBEAUTYSALONRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_sale_point_client_info_container, LAYOUT_NOTIFICATIONUILISTITEMSALEPOINTCLIENTINFOCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_sale_point_delivery_order, LAYOUT_NOTIFICATIONUILISTITEMSALEPOINTDELIVERYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_sale_point_table_reservation, LAYOUT_NOTIFICATIONUILISTITEMSALEPOINTTABLERESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_signature_request_company, LAYOUT_NOTIFICATIONUILISTITEMSIGNATUREREQUESTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_signature_request_company_container, LAYOUT_NOTIFICATIONUILISTITEMSIGNATUREREQUESTCOMPANYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_simple_image_notification, LAYOUT_NOTIFICATIONUILISTITEMSIMPLEIMAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_simple_notification, LAYOUT_NOTIFICATIONUILISTITEMSIMPLENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_template_full, LAYOUT_NOTIFICATIONUILISTITEMTEMPLATEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_tender_base_content, LAYOUT_NOTIFICATIONUILISTITEMTENDERBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_tender_change, LAYOUT_NOTIFICATIONUILISTITEMTENDERCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_tender_details_content, LAYOUT_NOTIFICATIONUILISTITEMTENDERDETAILSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_tender_new, LAYOUT_NOTIFICATIONUILISTITEMTENDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_tender_result, LAYOUT_NOTIFICATIONUILISTITEMTENDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_trading_floor_base_content, LAYOUT_NOTIFICATIONUILISTITEMTRADINGFLOORBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_trading_floor_invitation, LAYOUT_NOTIFICATIONUILISTITEMTRADINGFLOORINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_trading_floor_request, LAYOUT_NOTIFICATIONUILISTITEMTRADINGFLOORREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_video_monitoring, LAYOUT_NOTIFICATIONUILISTITEMVIDEOMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_list_item_work_shift, LAYOUT_NOTIFICATIONUILISTITEMWORKSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_problem_employee_comment_item, LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEECOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_problem_employee_detail_item, LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_problem_employee_education_details_item, LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEEEDUCATIONDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_problem_employee_event_type_item, LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEEEVENTTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_problem_employee_main_text_item, LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEEMAINTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_problem_employee_money_detail_item, LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEEMONEYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_problem_employee_simple_detail_item, LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEESIMPLEDETAILITEM);
    // Last entry of the first block (number 50). The five entries after it map to numbers 51 to 55
    // and are built by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_status_layout, LAYOUT_NOTIFICATIONUISTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_taxes_penalties_detail_item, LAYOUT_NOTIFICATIONUITAXESPENALTIESDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_taxes_penalties_main_content_item, LAYOUT_NOTIFICATIONUITAXESPENALTIESMAINCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_taxes_penalties_name_value_item, LAYOUT_NOTIFICATIONUITAXESPENALTIESNAMEVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_tender_card_participant_item, LAYOUT_NOTIFICATIONUITENDERCARDPARTICIPANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_ui_tender_card_participant_title_item, LAYOUT_NOTIFICATIONUITENDERCARDPARTICIPANTTITLEITEM);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case checks that the root view's tag equals
   * the layout path with the _0 suffix and, if so, constructs that layout's binding class from the
   * component and the view. A tag that is present but different throws IllegalArgumentException
   * naming the layout and the received tag, so a view from another layout is not bound with the
   * wrong class. Any number outside 1 to 50 reaches the default branch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The default branch is written first, but a Java switch matches case labels by value
    // regardless of order. The default still runs only for a number that has no case label.
    switch(localizedLayoutId) {
      default:
      return null;
        case  LAYOUT_NOTIFICATIONUICARDDIVIDERITEM: {
          // Calling equals on the literal rather than on tag means a null tag cannot throw here,
          // although getDataBinder already rejects null. A tag that is an Integer or any other
          // non-String object simply fails the comparison and leads to the exception below.
          if ("layout/notification_ui_card_divider_item_0".equals(tag)) {
            return new NotificationUiCardDividerItemBindingImpl(component, view);
          }
          // Throwing here, rather than falling through to the default null, reports a layout id
          // and a view tag that disagree. The message carries the tag. For example, passing a view
          // tagged "layout/notification_ui_status_layout_0" with the divider layout id yields
          // "Received: layout/notification_ui_status_layout_0".
          throw new IllegalArgumentException("The tag for notification_ui_card_divider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUICARDOPENOUTSIDEITEM: {
          if ("layout/notification_ui_card_open_outside_item_0".equals(tag)) {
            return new NotificationUiCardOpenOutsideItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_card_open_outside_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUICOMMENTLAYOUT: {
          if ("layout/notification_ui_comment_layout_0".equals(tag)) {
            return new NotificationUiCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUICOMMENTSTATUSLAYOUT: {
          if ("layout/notification_ui_comment_status_layout_0".equals(tag)) {
            return new NotificationUiCommentStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_comment_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUICONTRACTORCARDADDITIONALDETAILSTEXTITEM: {
          if ("layout/notification_ui_contractor_card_additional_details_text_item_0".equals(tag)) {
            return new NotificationUiContractorCardAdditionalDetailsTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_contractor_card_additional_details_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUICONTRACTORCARDDETAILSTEXTITEM: {
          if ("layout/notification_ui_contractor_card_details_text_item_0".equals(tag)) {
            return new NotificationUiContractorCardDetailsTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_contractor_card_details_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUICONTRACTORCARDEVENTTYPEITEM: {
          if ("layout/notification_ui_contractor_card_event_type_item_0".equals(tag)) {
            return new NotificationUiContractorCardEventTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_contractor_card_event_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUICONTRACTORCARDONECOLUMNITEM: {
          if ("layout/notification_ui_contractor_card_one_column_item_0".equals(tag)) {
            return new NotificationUiContractorCardOneColumnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_contractor_card_one_column_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUICONTRACTORCARDTEXTITEM: {
          if ("layout/notification_ui_contractor_card_text_item_0".equals(tag)) {
            return new NotificationUiContractorCardTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_contractor_card_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUICONTRACTORCARDTEXTWITHIMAGEITEM: {
          if ("layout/notification_ui_contractor_card_text_with_image_item_0".equals(tag)) {
            return new NotificationUiContractorCardTextWithImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_contractor_card_text_with_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUIFRAGMENTNOTIFICATIONLIST: {
          if ("layout/notification_ui_fragment_notification_list_0".equals(tag)) {
            return new NotificationUiFragmentNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_fragment_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUIFRAGMENTNOTIFICATIONLISTCARD: {
          if ("layout/notification_ui_fragment_notification_list_card_0".equals(tag)) {
            return new NotificationUiFragmentNotificationListCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_fragment_notification_list_card is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUIFRAGMENTPRIORITYNOTIFICATIONCARD: {
          if ("layout/notification_ui_fragment_priority_notification_card_0".equals(tag)) {
            return new NotificationUiFragmentPriorityNotificationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_fragment_priority_notification_card is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUIGROUPCONTRACTORCARDEVENTITEM: {
          if ("layout/notification_ui_group_contractor_card_event_item_0".equals(tag)) {
            return new NotificationUiGroupContractorCardEventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_group_contractor_card_event_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMCONTRACTORNEWCONTRACT: {
          if ("layout/notification_ui_list_item_contractor_new_contract_0".equals(tag)) {
            return new NotificationUiListItemContractorNewContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_contractor_new_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMDEVICE: {
          if ("layout/notification_ui_list_item_device_0".equals(tag)) {
            return new NotificationUiListItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMLEAD: {
          if ("layout/notification_ui_list_item_lead_0".equals(tag)) {
            return new NotificationUiListItemLeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMMARKETPLACES: {
          if ("layout/notification_ui_list_item_marketplaces_0".equals(tag)) {
            return new NotificationUiListItemMarketplacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_marketplaces is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMMISSEDCALL: {
          if ("layout/notification_ui_list_item_missed_call_0".equals(tag)) {
            return new NotificationUiListItemMissedCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_missed_call is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMMOTIVATION: {
          if ("layout/notification_ui_list_item_motivation_0".equals(tag)) {
            return new NotificationUiListItemMotivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_motivation is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMPROBLEMEMPLOYEE: {
          if ("layout/notification_ui_list_item_problem_employee_0".equals(tag)) {
            return new NotificationUiListItemProblemEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_problem_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMRECRUITMENTINTERVIEW: {
          if ("layout/notification_ui_list_item_recruitment_interview_0".equals(tag)) {
            return new NotificationUiListItemRecruitmentInterviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_recruitment_interview is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMREVIEW: {
          if ("layout/notification_ui_list_item_review_0".equals(tag)) {
            return new NotificationUiListItemReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_review is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMSALEPOINTBEAUTYSALONRECORDING: {
          if ("layout/notification_ui_list_item_sale_point_beauty_salon_recording_0".equals(tag)) {
            return new NotificationUiListItemSalePointBeautySalonRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_sale_point_beauty_salon_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMSALEPOINTCLIENTINFOCONTAINER: {
          if ("layout/notification_ui_list_item_sale_point_client_info_container_0".equals(tag)) {
            return new NotificationUiListItemSalePointClientInfoContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_sale_point_client_info_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMSALEPOINTDELIVERYORDER: {
          if ("layout/notification_ui_list_item_sale_point_delivery_order_0".equals(tag)) {
            return new NotificationUiListItemSalePointDeliveryOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_sale_point_delivery_order is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMSALEPOINTTABLERESERVATION: {
          if ("layout/notification_ui_list_item_sale_point_table_reservation_0".equals(tag)) {
            return new NotificationUiListItemSalePointTableReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_sale_point_table_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMSIGNATUREREQUESTCOMPANY: {
          if ("layout/notification_ui_list_item_signature_request_company_0".equals(tag)) {
            return new NotificationUiListItemSignatureRequestCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_signature_request_company is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMSIGNATUREREQUESTCOMPANYCONTAINER: {
          if ("layout/notification_ui_list_item_signature_request_company_container_0".equals(tag)) {
            return new NotificationUiListItemSignatureRequestCompanyContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_signature_request_company_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMSIMPLEIMAGENOTIFICATION: {
          if ("layout/notification_ui_list_item_simple_image_notification_0".equals(tag)) {
            return new NotificationUiListItemSimpleImageNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_simple_image_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMSIMPLENOTIFICATION: {
          if ("layout/notification_ui_list_item_simple_notification_0".equals(tag)) {
            return new NotificationUiListItemSimpleNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_simple_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMTEMPLATEFULL: {
          if ("layout/notification_ui_list_item_template_full_0".equals(tag)) {
            return new NotificationUiListItemTemplateFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_template_full is invalid. Received: " + tag);
        }
        // This layout's binding class takes an array of root views, so the single view is wrapped
        // in a one-element array. The same holds for numbers 35 and 38 below. The View[] overload
        // of getDataBinder reaches the same constructor with the caller's whole array.
        case  LAYOUT_NOTIFICATIONUILISTITEMTENDERBASECONTENT: {
          if ("layout/notification_ui_list_item_tender_base_content_0".equals(tag)) {
            return new NotificationUiListItemTenderBaseContentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_tender_base_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMTENDERCHANGE: {
          if ("layout/notification_ui_list_item_tender_change_0".equals(tag)) {
            return new NotificationUiListItemTenderChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_tender_change is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMTENDERDETAILSCONTENT: {
          if ("layout/notification_ui_list_item_tender_details_content_0".equals(tag)) {
            // Same one-element wrapping as for number 33, because this binding's constructor
            // expects a View[].
            return new NotificationUiListItemTenderDetailsContentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_tender_details_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMTENDERNEW: {
          if ("layout/notification_ui_list_item_tender_new_0".equals(tag)) {
            return new NotificationUiListItemTenderNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_tender_new is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMTENDERRESULT: {
          if ("layout/notification_ui_list_item_tender_result_0".equals(tag)) {
            return new NotificationUiListItemTenderResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_tender_result is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMTRADINGFLOORBASECONTENT: {
          if ("layout/notification_ui_list_item_trading_floor_base_content_0".equals(tag)) {
            // Third and last case that wraps the view in an array. Every other case in both switch
            // methods passes the view as it is.
            return new NotificationUiListItemTradingFloorBaseContentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_trading_floor_base_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMTRADINGFLOORINVITATION: {
          if ("layout/notification_ui_list_item_trading_floor_invitation_0".equals(tag)) {
            return new NotificationUiListItemTradingFloorInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_trading_floor_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMTRADINGFLOORREQUEST: {
          if ("layout/notification_ui_list_item_trading_floor_request_0".equals(tag)) {
            return new NotificationUiListItemTradingFloorRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_trading_floor_request is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMVIDEOMONITORING: {
          if ("layout/notification_ui_list_item_video_monitoring_0".equals(tag)) {
            return new NotificationUiListItemVideoMonitoringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_video_monitoring is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMWORKSHIFT: {
          if ("layout/notification_ui_list_item_work_shift_0".equals(tag)) {
            return new NotificationUiListItemWorkShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_work_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEECOMMENTITEM: {
          if ("layout/notification_ui_problem_employee_comment_item_0".equals(tag)) {
            return new NotificationUiProblemEmployeeCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_problem_employee_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEEDETAILITEM: {
          if ("layout/notification_ui_problem_employee_detail_item_0".equals(tag)) {
            return new NotificationUiProblemEmployeeDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_problem_employee_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEEEDUCATIONDETAILSITEM: {
          if ("layout/notification_ui_problem_employee_education_details_item_0".equals(tag)) {
            return new NotificationUiProblemEmployeeEducationDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_problem_employee_education_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEEEVENTTYPEITEM: {
          if ("layout/notification_ui_problem_employee_event_type_item_0".equals(tag)) {
            return new NotificationUiProblemEmployeeEventTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_problem_employee_event_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEEMAINTEXTITEM: {
          if ("layout/notification_ui_problem_employee_main_text_item_0".equals(tag)) {
            return new NotificationUiProblemEmployeeMainTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_problem_employee_main_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEEMONEYDETAILITEM: {
          if ("layout/notification_ui_problem_employee_money_detail_item_0".equals(tag)) {
            return new NotificationUiProblemEmployeeMoneyDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_problem_employee_money_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUIPROBLEMEMPLOYEESIMPLEDETAILITEM: {
          if ("layout/notification_ui_problem_employee_simple_detail_item_0".equals(tag)) {
            return new NotificationUiProblemEmployeeSimpleDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_problem_employee_simple_detail_item is invalid. Received: " + tag);
        }
        // Case 50, the last in this block. A status-layout view tagged
        // "layout/notification_ui_status_layout_0" with local number 50 gets a
        // NotificationUiStatusLayoutBindingImpl.
        case  LAYOUT_NOTIFICATIONUISTATUSLAYOUT: {
          if ("layout/notification_ui_status_layout_0".equals(tag)) {
            return new NotificationUiStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_status_layout is invalid. Received: " + tag);
        }
    }
  }

  /**
   * Single-view entry point. It turns layoutId into a local number, insists that the view has a
   * tag, and hands the request to the switch method that holds that number. The result of that
   * method, including its null, is returned as it is.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not one of the 55 keys, for example a layout
    // that belongs to another package's mapper. The positive-value test below therefore also works
    // as the membership check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of unrelated layouts
      // are never inspected. For a listed layout, a missing tag is a hard error rather than a
      // mismatch.
      final Object tag = view.getTag();
      if(tag == null) {
        // This message does not name the layout. A listed layout whose root view carries no tag
        // fails here, before any layout-specific check.
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first layout starts with 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers for the split: local number 1 gives (1 - 1) / 50 = 0, 50 gives 49 / 50 = 0,
      // 51 gives 50 / 50 = 1, and 55 gives 54 / 50 = 1. Integer division truncates, which is what
      // keeps 50 in block 0.
      switch(methodIndex) {
        case 0: {
          // The tag already read is passed on, so the switch methods compare the same object that
          // was checked for null.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when localizedLayoutId is 0 because the id is not listed, or when methodIndex is
    // neither 0 nor 1, which needs a local number above 100.
    return null;
  }

  /**
   * Works in the reverse direction, from a root-view tag string to the R.layout id. Android
   * resource ids are never 0, so returning 0 here means "not found" to the caller.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is an exact-string HashMap lookup, so the tag must include the layout/ prefix and the
    // _0 suffix; "notification_ui_status_layout" alone returns 0. The Integer is unboxed only
    // after the null check on the next line, which avoids a NullPointerException on a miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for local numbers 51 to 55. Any other number,
   * including 1 to 50, falls to the default branch and yields null. getDataBinder calls it only
   * when methodIndex is 1, so those numbers never reach it there.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      default:
      return null;
        case  LAYOUT_NOTIFICATIONUITAXESPENALTIESDETAILITEM: {
          if ("layout/notification_ui_taxes_penalties_detail_item_0".equals(tag)) {
            return new NotificationUiTaxesPenaltiesDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_taxes_penalties_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUITAXESPENALTIESMAINCONTENTITEM: {
          if ("layout/notification_ui_taxes_penalties_main_content_item_0".equals(tag)) {
            return new NotificationUiTaxesPenaltiesMainContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_taxes_penalties_main_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUITAXESPENALTIESNAMEVALUEITEM: {
          if ("layout/notification_ui_taxes_penalties_name_value_item_0".equals(tag)) {
            return new NotificationUiTaxesPenaltiesNameValueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_taxes_penalties_name_value_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUITENDERCARDPARTICIPANTITEM: {
          if ("layout/notification_ui_tender_card_participant_item_0".equals(tag)) {
            return new NotificationUiTenderCardParticipantItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_tender_card_participant_item is invalid. Received: " + tag);
        }
        // Number 55, the last case. A 56th layout would also land in this method, since (56 - 1) /
        // 50 = 1, and would need its case added here.
        case  LAYOUT_NOTIFICATIONUITENDERCARDPARTICIPANTTITLEITEM: {
          if ("layout/notification_ui_tender_card_participant_title_item_0".equals(tag)) {
            return new NotificationUiTenderCardParticipantTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_ui_tender_card_participant_title_item is invalid. Received: " + tag);
        }
    }
  }

  /**
   * Returns the name stored in InnerBrLookup for a binding-variable id. An id outside 0 to 62
   * returns null because SparseArray.get returns null for a missing key. For example, 61 gives
   * "viewModel" and 63 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other packages that sit alongside this one. A new instance of each is
   * created on every call, and nothing is cached. The capacity of 27 matches the 27 add calls
   * below, so the list never grows while being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // The first entry comes from the data-binding library itself. The remaining 26 are mappers of
    // other packages of this application, each named DataBinderMapperImpl in its own package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.cadres_docs_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.master_detail.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.notification_api.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.sbis_switch.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Multi-root entry point, for a layout inflated into several root views passed together. Only
   * the three layouts whose binding classes take a View[] are handled. Any other listed id, even a
   * valid one, leaves the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the id is not one of this module's
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] carries the tag that is checked. The other elements go to the binding
      // constructor without being examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no block split here, because a single switch with only numbers 33, 35 and 38 as
      // cases covers them. Every other number skips the switch and returns null; for example, 50
      // for the status layout does.
      switch(localizedLayoutId) {
        // Unlike the single-view path, the caller's whole array, not a one-element wrapper, is
        // handed to the constructor.
        case  LAYOUT_NOTIFICATIONUILISTITEMTENDERBASECONTENT: {
          if ("layout/notification_ui_list_item_tender_base_content_0".equals(tag)) {
            return new NotificationUiListItemTenderBaseContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_tender_base_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMTENDERDETAILSCONTENT: {
          if ("layout/notification_ui_list_item_tender_details_content_0".equals(tag)) {
            return new NotificationUiListItemTenderDetailsContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_tender_details_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONUILISTITEMTRADINGFLOORBASECONTENT: {
          if ("layout/notification_ui_list_item_trading_floor_base_content_0".equals(tag)) {
            return new NotificationUiListItemTradingFloorBaseContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for notification_ui_list_item_trading_floor_base_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids that are not listed and for listed layouts that are not among the three
    // multi-root ones.
    return null;
  }

  /**
   * Maps the integer ids of binding variables to their names, for convertBrIdToString. The ids run
   * from 0 to 62 without gaps. The table is package-visible, so it is filled once on first use of
   * the class and read through its static field.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 63 matches the 63 entries, ids 0 through 62.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Id 0 is named "_all". Ids 1 to 56 start with a capital letter, and 57 to 62 start with a
      // lowercase one.
      sKeys.put(0, "_all");
      sKeys.put(1, "AdditionalDetailsVM");
      sKeys.put(2, "BaseTenderVM");
      sKeys.put(3, "BaseTradingFloorRequestNotificationVM");
      sKeys.put(4, "BaseWorkShiftVM");
      sKeys.put(5, "BeautySalonRecordingVM");
      sKeys.put(6, "ButtonActionHandler");
      sKeys.put(7, "ClickListener");
      sKeys.put(8, "ClientInfoVM");
      sKeys.put(9, "CommentVM");
      sKeys.put(10, "CompanyInn");
      sKeys.put(11, "CompanyName");
      sKeys.put(12, "ContractorNewContractVM");
      sKeys.put(13, "DeliveryOrderVM");
      sKeys.put(14, "DeviceNotificationVM");
      sKeys.put(15, "EventItem");
      sKeys.put(16, "InterviewNotificationVM");
      sKeys.put(17, "IsClickable");
      sKeys.put(18, "LeadNotificationVM");
      sKeys.put(19, "MainChangesTextVM");
      sKeys.put(20, "MainChangesTextWithImageVM");
      sKeys.put(21, "MainText");
      sKeys.put(22, "MarketplacesVM");
      sKeys.put(23, "MissedCallVM");
      sKeys.put(24, "MotivationVM");
      sKeys.put(25, "NewTenderNotificationVM");
      sKeys.put(26, "NotificationTemplateVM");
      sKeys.put(27, "NotificationVM");
      sKeys.put(28, "OneColumnDetailsVM");
      sKeys.put(29, "OnlyTextDetailsVM");
      sKeys.put(30, "OpenOutsideItem");
      sKeys.put(31, "ParticipantData");
      sKeys.put(32, "ParticipantTitle");
      sKeys.put(33, "Presenter");
      sKeys.put(34, "ProblemEmployeeCommentVM");
      sKeys.put(35, "ProblemEmployeeDetailsVM");
      sKeys.put(36, "ProblemEmployeeEducationDetailsVM");
      sKeys.put(37, "ProblemEmployeeEventTypeVM");
      sKeys.put(38, "ProblemEmployeeMainTextVM");
      sKeys.put(39, "ProblemEmployeeMoneyDetailsVM");
      sKeys.put(40, "ProblemEmployeeSimpleDetailVM");
      sKeys.put(41, "ProblemEmployeeVM");
      sKeys.put(42, "ReviewNotificationVM");
      sKeys.put(43, "SignatureCompanyRequestVM");
      sKeys.put(44, "SimpleImageNotificationVM");
      sKeys.put(45, "SimpleNotificationVM");
      sKeys.put(46, "StatusVM");
      sKeys.put(47, "TableReservationVM");
      sKeys.put(48, "TaxesPenaltiesDetailsVM");
      sKeys.put(49, "TaxesPenaltiesMainContentVM");
      sKeys.put(50, "TaxesPenaltiesNameValueVM");
      sKeys.put(51, "TenderChangeVM");
      sKeys.put(52, "TenderResultVM");
      sKeys.put(53, "TradingFloorInvitationVM");
      sKeys.put(54, "TypeVM");
      sKeys.put(55, "VideoMonitoringNotificationVM");
      sKeys.put(56, "WithTitle");
      sKeys.put(57, "actionClickHandler");
      sKeys.put(58, "clickHandler");
      sKeys.put(59, "stateProvider");
      sKeys.put(60, "uploadActionClickHandler");
      sKeys.put(61, "viewModel");
      sKeys.put(62, "viewParams");
    }

    /**
     * The private constructor prevents code outside the class from creating instances; only the
     * static sKeys table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps the tag string on a layout's root view to that layout's R.layout id, for getLayoutId.
   * Each tag is made of the layout/ prefix, the layout name and the _0 suffix. Its 55 keys are the
   * same strings the switch cases compare against, so a new layout must be added here with the
   * identical string.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The argument is an initial capacity, not a limit on entries. HashMap rounds 55 up to a table
     * of 64 with a 0.75 load factor, giving a threshold of 48, so putting the 55 entries resizes
     * the table once to 128 during class initialisation. Lookups are unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // The key ends in the same _0 suffix that the switch cases check. A key that differs in any
      // character makes getLayoutId return 0 for that layout's tag, even though getDataBinder
      // would still accept it.
      sKeys.put("layout/notification_ui_card_divider_item_0", R.layout.notification_ui_card_divider_item);
      sKeys.put("layout/notification_ui_card_open_outside_item_0", R.layout.notification_ui_card_open_outside_item);
      sKeys.put("layout/notification_ui_comment_layout_0", R.layout.notification_ui_comment_layout);
      sKeys.put("layout/notification_ui_comment_status_layout_0", R.layout.notification_ui_comment_status_layout);
      sKeys.put("layout/notification_ui_contractor_card_additional_details_text_item_0", R.layout.notification_ui_contractor_card_additional_details_text_item);
      sKeys.put("layout/notification_ui_contractor_card_details_text_item_0", R.layout.notification_ui_contractor_card_details_text_item);
      sKeys.put("layout/notification_ui_contractor_card_event_type_item_0", R.layout.notification_ui_contractor_card_event_type_item);
      sKeys.put("layout/notification_ui_contractor_card_one_column_item_0", R.layout.notification_ui_contractor_card_one_column_item);
      sKeys.put("layout/notification_ui_contractor_card_text_item_0", R.layout.notification_ui_contractor_card_text_item);
      sKeys.put("layout/notification_ui_contractor_card_text_with_image_item_0", R.layout.notification_ui_contractor_card_text_with_image_item);
      sKeys.put("layout/notification_ui_fragment_notification_list_0", R.layout.notification_ui_fragment_notification_list);
      sKeys.put("layout/notification_ui_fragment_notification_list_card_0", R.layout.notification_ui_fragment_notification_list_card);
      sKeys.put("layout/notification_ui_fragment_priority_notification_card_0", R.layout.notification_ui_fragment_priority_notification_card);
      sKeys.put("layout/notification_ui_group_contractor_card_event_item_0", R.layout.notification_ui_group_contractor_card_event_item);
      sKeys.put("layout/notification_ui_list_item_contractor_new_contract_0", R.layout.notification_ui_list_item_contractor_new_contract);
      sKeys.put("layout/notification_ui_list_item_device_0", R.layout.notification_ui_list_item_device);
      sKeys.put("layout/notification_ui_list_item_lead_0", R.layout.notification_ui_list_item_lead);
      sKeys.put("layout/notification_ui_list_item_marketplaces_0", R.layout.notification_ui_list_item_marketplaces);
      sKeys.put("layout/notification_ui_list_item_missed_call_0", R.layout.notification_ui_list_item_missed_call);
      sKeys.put("layout/notification_ui_list_item_motivation_0", R.layout.notification_ui_list_item_motivation);
      sKeys.put("layout/notification_ui_list_item_problem_employee_0", R.layout.notification_ui_list_item_problem_employee);
      sKeys.put("layout/notification_ui_list_item_recruitment_interview_0", R.layout.notification_ui_list_item_recruitment_interview);
      sKeys.put("layout/notification_ui_list_item_review_0", R.layout.notification_ui_list_item_review);
      sKeys.put("layout/notification_ui_list_item_sale_point_beauty_salon_recording_0", R.layout.notification_ui_list_item_sale_point_beauty_salon_recording);
      sKeys.put("layout/notification_ui_list_item_sale_point_client_info_container_0", R.layout.notification_ui_list_item_sale_point_client_info_container);
      sKeys.put("layout/notification_ui_list_item_sale_point_delivery_order_0", R.layout.notification_ui_list_item_sale_point_delivery_order);
      sKeys.put("layout/notification_ui_list_item_sale_point_table_reservation_0", R.layout.notification_ui_list_item_sale_point_table_reservation);
      sKeys.put("layout/notification_ui_list_item_signature_request_company_0", R.layout.notification_ui_list_item_signature_request_company);
      sKeys.put("layout/notification_ui_list_item_signature_request_company_container_0", R.layout.notification_ui_list_item_signature_request_company_container);
      sKeys.put("layout/notification_ui_list_item_simple_image_notification_0", R.layout.notification_ui_list_item_simple_image_notification);
      sKeys.put("layout/notification_ui_list_item_simple_notification_0", R.layout.notification_ui_list_item_simple_notification);
      sKeys.put("layout/notification_ui_list_item_template_full_0", R.layout.notification_ui_list_item_template_full);
      sKeys.put("layout/notification_ui_list_item_tender_base_content_0", R.layout.notification_ui_list_item_tender_base_content);
      sKeys.put("layout/notification_ui_list_item_tender_change_0", R.layout.notification_ui_list_item_tender_change);
      sKeys.put("layout/notification_ui_list_item_tender_details_content_0", R.layout.notification_ui_list_item_tender_details_content);
      sKeys.put("layout/notification_ui_list_item_tender_new_0", R.layout.notification_ui_list_item_tender_new);
      sKeys.put("layout/notification_ui_list_item_tender_result_0", R.layout.notification_ui_list_item_tender_result);
      sKeys.put("layout/notification_ui_list_item_trading_floor_base_content_0", R.layout.notification_ui_list_item_trading_floor_base_content);
      sKeys.put("layout/notification_ui_list_item_trading_floor_invitation_0", R.layout.notification_ui_list_item_trading_floor_invitation);
      sKeys.put("layout/notification_ui_list_item_trading_floor_request_0", R.layout.notification_ui_list_item_trading_floor_request);
      sKeys.put("layout/notification_ui_list_item_video_monitoring_0", R.layout.notification_ui_list_item_video_monitoring);
      sKeys.put("layout/notification_ui_list_item_work_shift_0", R.layout.notification_ui_list_item_work_shift);
      sKeys.put("layout/notification_ui_problem_employee_comment_item_0", R.layout.notification_ui_problem_employee_comment_item);
      sKeys.put("layout/notification_ui_problem_employee_detail_item_0", R.layout.notification_ui_problem_employee_detail_item);
      sKeys.put("layout/notification_ui_problem_employee_education_details_item_0", R.layout.notification_ui_problem_employee_education_details_item);
      sKeys.put("layout/notification_ui_problem_employee_event_type_item_0", R.layout.notification_ui_problem_employee_event_type_item);
      sKeys.put("layout/notification_ui_problem_employee_main_text_item_0", R.layout.notification_ui_problem_employee_main_text_item);
      sKeys.put("layout/notification_ui_problem_employee_money_detail_item_0", R.layout.notification_ui_problem_employee_money_detail_item);
      sKeys.put("layout/notification_ui_problem_employee_simple_detail_item_0", R.layout.notification_ui_problem_employee_simple_detail_item);
      sKeys.put("layout/notification_ui_status_layout_0", R.layout.notification_ui_status_layout);
      sKeys.put("layout/notification_ui_taxes_penalties_detail_item_0", R.layout.notification_ui_taxes_penalties_detail_item);
      sKeys.put("layout/notification_ui_taxes_penalties_main_content_item_0", R.layout.notification_ui_taxes_penalties_main_content_item);
      sKeys.put("layout/notification_ui_taxes_penalties_name_value_item_0", R.layout.notification_ui_taxes_penalties_name_value_item);
      sKeys.put("layout/notification_ui_tender_card_participant_item_0", R.layout.notification_ui_tender_card_participant_item);
      sKeys.put("layout/notification_ui_tender_card_participant_title_item_0", R.layout.notification_ui_tender_card_participant_title_item);
    }

    /**
     * As with InnerBrLookup, the private constructor prevents instantiation from outside the
     * class, so only the static table is used.
     */
    private InnerLayoutIdLookup() {}
  }
}

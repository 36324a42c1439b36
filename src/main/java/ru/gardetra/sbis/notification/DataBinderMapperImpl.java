/*
 * Resolves the data binding object for this package's layouts: given a layout resource id and an
 * inflated root view, it picks and constructs the matching ViewDataBinding subclass. getDataBinder
 * turns the R.layout id into a local index from 1 to 92 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * requires the root's tag to equal that layout's exact "layout/<name>_0" string, and splits the
 * index range between two switch helpers by (index - 1) / 50. The View-array overload does the
 * same for seven layouts whose bindings take several roots, and a reverse table maps those tag
 * strings back to resource ids. A table of BR-id names and a list of other packages' mappers serve
 * the remaining overrides. Every table is filled in a static initializer at class load, and the
 * methods here only read them.
 */
package ru.gardetra.sbis.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.notification.databinding.NotificationCardDividerItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationCardOpenOutsideItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationCommentLayoutBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationCommentStatusLayoutBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentNotificationCardBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentNotificationListBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentPriorityNotificationCardBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentProblemEmployeeBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentTaxesAndPenaltiesBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentTenderBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemArticleCommentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemArticleEstimationBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemArticlePublicationBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemContractorBaseCompanyContentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemContractorCheckBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemContractorCompanyBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemContractorEdoInvitationBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemContractorEdoInvitationWithStatusBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemContractorNewContractBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemCryptoOperationBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemDocumentBaseContentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemDocumentInputBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemDocumentPostedBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemEarlySalaryAdvanceBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemFundBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemHandlingBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemInstructionBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemIntegrationErrorsBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemLeadBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemLetterBaseContentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemLetterEncryptedBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemLetterStateBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemLicenseBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemMarketplacesBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemMissedCallBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemMotivationBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemOfdBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemOnlineFormBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemPaymentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemProblemEmployeeBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemReconciliationBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemReportBaseContentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemReportBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemReportWithCommentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemRequirementBaseContentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemRequirementBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemRequirementDocumentsLoadedBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemRequirementEncryptedBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemReviewBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSalePointBeautySalonRecordingBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSalePointClientInfoContainerBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSalePointDeliveryOrderBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSalePointTableReservationBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemScheduledEventBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSecurityAuthAccessBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSecurityBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemServiceCallBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSettingsBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSignatureRequestBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSignatureRequestCompanyBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSignatureRequestCompanyContainerBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSmsInformingBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemSystemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTaxesAndPenaltiesBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTenderBaseContentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTenderChangeBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTenderDetailsContentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTenderNewBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTenderResultBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTenderSearchBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTradingFloorBaseContentBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTradingFloorInvitationBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemTradingFloorRequestBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemVideoMonitoringBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemViolationExplanationBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemViolationPersonalBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemViolationSummaryReportBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemWorkShiftBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationListItemZeroReportingBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationProblemEmployeeCommentItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationProblemEmployeeDetailItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationProblemEmployeeEducationDetailsItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationProblemEmployeeEventTypeItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationProblemEmployeeMainTextItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationProblemEmployeeMoneyDetailItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationProblemEmployeeSimpleDetailItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationStatusLayoutBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationTaxesPenaltiesDetailItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationTaxesPenaltiesMainContentItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationTaxesPenaltiesNameValueItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationTenderCardParticipantItemBindingImpl;
import ru.gardetra.sbis.notification.databinding.NotificationTenderCardParticipantTitleItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must
   * stay free to mean that a resource id is not one of this mapper's layouts. This first index
   * lands in bucket (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_NOTIFICATIONCARDDIVIDERITEM = 1;

  /**
   * Each value serves both as a lookup result and as a case label, so values must stay unique; a
   * repeated value would be rejected as a duplicate case label. This one lands in bucket (2 - 1) /
   * 50 = 0.
   */
  private static final int LAYOUT_NOTIFICATIONCARDOPENOUTSIDEITEM = 2;

  /**
   * Indices follow the sorted order of the layout names, so adding a layout while keeping that
   * order shifts every later index and its case label with it.
   */
  private static final int LAYOUT_NOTIFICATIONCOMMENTLAYOUT = 3;

  /**
   * Resolved by internalGetViewDataBinding0 once the root's tag equals this layout's tag string
   * ending in _0; (4 - 1) / 50 = 0.
   */
  private static final int LAYOUT_NOTIFICATIONCOMMENTSTATUSLAYOUT = 4;

  /**
   * The split between helpers is by value, not by position in this list: (5 - 1) / 50 = 0 sends
   * this index to the first helper.
   */
  private static final int LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONCARD = 5;

  /**
   * Only the single-View overload of getDataBinder builds this binding; the View-array overload
   * has no case for index 6 and returns null for it.
   */
  private static final int LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONLIST = 6;

  /**
   * The tag check for this index is whole-string equality, so a root inflated from any other
   * layout throws instead of being bound.
   */
  private static final int LAYOUT_NOTIFICATIONFRAGMENTPRIORITYNOTIFICATIONCARD = 7;

  /**
   * Bucket 0; a root with no tag at all fails earlier, in getDataBinder, with RuntimeException,
   * before this index is switched on.
   */
  private static final int LAYOUT_NOTIFICATIONFRAGMENTPROBLEMEMPLOYEE = 8;

  /**
   * getLayoutId maps this layout's tag string back to the same resource id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to 9, so the two tables agree for this layout.
   */
  private static final int LAYOUT_NOTIFICATIONFRAGMENTTAXESANDPENALTIES = 9;

  /**
   * Last of the fragment layouts in sorted order; (10 - 1) / 50 = 0, first helper.
   */
  private static final int LAYOUT_NOTIFICATIONFRAGMENTTENDER = 10;

  /**
   * First of the list-item layouts; that group runs from 11 to 79 and so crosses the bucket
   * boundary between 50 and 51.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMARTICLECOMMENT = 11;

  /**
   * Bucket 0; built with the two-argument constructor taking the component and one View.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMARTICLEESTIMATION = 12;

  /**
   * Bucket 0; like most indices its binding constructor takes a single View, not an array.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMARTICLEPUBLICATION = 13;

  /**
   * One of the seven indices also handled by getDataBinder(View[]); on the single-View path its
   * root is wrapped in a one-element array because this binding class is constructed from a View
   * array.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMCONTRACTORBASECOMPANYCONTENT = 14;

  /**
   * Follows 14 in sorted order; unlike 14 it is built from one View and has no View-array case.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMCONTRACTORCHECK = 15;

  /**
   * Bucket 0, (16 - 1) / 50 = 0; single root, single tag check.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMCONTRACTORCOMPANY = 16;

  /**
   * Index 18's layout name starts with this one's, but tags are compared as whole strings, so
   * neither case accepts the other's root.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMCONTRACTOREDOINVITATION = 17;

  /**
   * Sorted directly after 17 because its name extends 17's name with a suffix; (18 - 1) / 50 = 0.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMCONTRACTOREDOINVITATIONWITHSTATUS = 18;

  /**
   * Bucket 0; a matching tag yields a new binding on every call, nothing is cached per view in
   * this mapper.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMCONTRACTORNEWCONTRACT = 19;

  /**
   * Bucket 0; a wrong tag throws IllegalArgumentException whose message names this layout and the
   * tag received.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMCRYPTOOPERATION = 20;

  /**
   * Second of the seven View-array indices; both getDataBinder overloads can build it, the
   * single-View path by wrapping its root in an array.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMDOCUMENTBASECONTENT = 21;

  /**
   * (22 - 1) / 50 = 0, first helper; single-View constructor.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMDOCUMENTINPUT = 22;

  /**
   * Bucket 0; built from one root view after the tag comparison succeeds.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMDOCUMENTPOSTED = 23;

  /**
   * Bucket 0; the binding receives the DataBindingComponent passed to getDataBinder unchanged.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMEARLYSALARYADVANCE = 24;

  /**
   * Its R.layout id appears both as a key in INTERNAL_LAYOUT_ID_LOOKUP and as a value in
   * InnerLayoutIdLookup, linking index, id and tag.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMFUND = 25;

  /**
   * (26 - 1) / 50 = 0; first helper.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMHANDLING = 26;

  /**
   * Bucket 0; one View, one exact tag.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMINSTRUCTION = 27;

  /**
   * Bucket 0; any non-String tag on the root also fails the equality check and throws.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMINTEGRATIONERRORS = 28;

  /**
   * (29 - 1) / 50 = 0; single-View constructor.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMLEAD = 29;

  /**
   * Despite the base-content name, this one is built from a single View and has no case in the
   * View-array overload.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMLETTERBASECONTENT = 30;

  /**
   * Bucket 0; sorted between the letter base content and letter state layouts.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMLETTERENCRYPTED = 31;

  /**
   * (32 - 1) / 50 = 0; first helper.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMLETTERSTATE = 32;

  /**
   * Bucket 0; one View.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMLICENSE = 33;

  /**
   * Bucket 0; looked up by resource id, so the SparseIntArray's internal key order has no bearing
   * on which index is found.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMMARKETPLACES = 34;

  /**
   * (35 - 1) / 50 = 0.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMMISSEDCALL = 35;

  /**
   * Bucket 0; built from one root view.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMMOTIVATION = 36;

  /**
   * Bucket 0; (37 - 1) / 50 = 0.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMOFD = 37;

  /**
   * Bucket 0; one View.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMONLINEFORM = 38;

  /**
   * (39 - 1) / 50 = 0; first helper.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMPAYMENT = 39;

  /**
   * Bucket 0; distinct from the problem-employee detail layouts at 80 to 86, which fall in bucket
   * 1.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMPROBLEMEMPLOYEE = 40;

  /**
   * (41 - 1) / 50 = 0.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMRECONCILIATION = 41;

  /**
   * Sorted before 43 and 44 because its name is a prefix of theirs; tags are matched whole, so the
   * three stay separate.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMREPORT = 42;

  /**
   * Third View-array index; reachable from both getDataBinder overloads.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMREPORTBASECONTENT = 43;

  /**
   * Bucket 0; single-View constructor even though it follows a View-array layout in sorted order.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMREPORTWITHCOMMENT = 44;

  /**
   * (45 - 1) / 50 = 0; one View.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMREQUIREMENT = 45;

  /**
   * Fourth View-array index; the single-View path wraps its root in a one-element array.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTBASECONTENT = 46;

  /**
   * Bucket 0; one View.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTDOCUMENTSLOADED = 47;

  /**
   * (48 - 1) / 50 = 0.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTENCRYPTED = 48;

  /**
   * Bucket 0; second to last index handled by the first helper.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMREVIEW = 49;

  /**
   * Last index of bucket 0: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 must keep a case for
   * it; moving the boundary means moving cases between the two helpers.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMSALEPOINTBEAUTYSALONRECORDING = 50;

  /**
   * First index of bucket 1: (51 - 1) / 50 = 1, so its case lives in internalGetViewDataBinding1,
   * not in the first helper.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMSALEPOINTCLIENTINFOCONTAINER = 51;

  /**
   * (52 - 1) / 50 = 1; second helper.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMSALEPOINTDELIVERYORDER = 52;

  /**
   * Bucket 1; one View.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMSALEPOINTTABLERESERVATION = 53;

  /**
   * Bucket 1; (54 - 1) / 50 = 1.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMSCHEDULEDEVENT = 54;

  /**
   * Sorted before 56 because its name is a prefix of 56's; whole-tag comparison keeps them apart.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMSECURITY = 55;

  /**
   * Bucket 1; single-View constructor.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMSECURITYAUTHACCESS = 56;

  /**
   * (57 - 1) / 50 = 1.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMSERVICECALL = 57;

  /**
   * Bucket 1; one View.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMSETTINGS = 58;

  /**
   * Its name is a prefix of 60 and 61; each of the three accepts only its own full tag.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUEST = 59;

  /**
   * Bucket 1; (60 - 1) / 50 = 1.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUESTCOMPANY = 60;

  /**
   * Bucket 1; despite the container name it is built from a single View.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUESTCOMPANYCONTAINER = 61;

  /**
   * (62 - 1) / 50 = 1.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMSMSINFORMING = 62;

  /**
   * Bucket 1; one View.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMSYSTEM = 63;

  /**
   * Bucket 1; the list-item counterpart of the fragment layout at 9 and the detail items at 88 to
   * 90.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMTAXESANDPENALTIES = 64;

  /**
   * Fifth View-array index and the first in bucket 1; the second helper wraps the root in an array
   * for it.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMTENDERBASECONTENT = 65;

  /**
   * (66 - 1) / 50 = 1; one View.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMTENDERCHANGE = 66;

  /**
   * Sixth View-array index; both overloads of getDataBinder can build it.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMTENDERDETAILSCONTENT = 67;

  /**
   * Bucket 1; single-View constructor.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMTENDERNEW = 68;

  /**
   * (69 - 1) / 50 = 1.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMTENDERRESULT = 69;

  /**
   * Bucket 1; one View.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMTENDERSEARCH = 70;

  /**
   * Seventh and last View-array index; the View-array overload has no case beyond it.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORBASECONTENT = 71;

  /**
   * (72 - 1) / 50 = 1; one View.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORINVITATION = 72;

  /**
   * Bucket 1; one View.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORREQUEST = 73;

  /**
   * (74 - 1) / 50 = 1.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMVIDEOMONITORING = 74;

  /**
   * Bucket 1; one View.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMVIOLATIONEXPLANATION = 75;

  /**
   * Bucket 1; (76 - 1) / 50 = 1.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMVIOLATIONPERSONAL = 76;

  /**
   * Bucket 1; one View.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMVIOLATIONSUMMARYREPORT = 77;

  /**
   * (78 - 1) / 50 = 1.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMWORKSHIFT = 78;

  /**
   * Last list-item layout; (79 - 1) / 50 = 1.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMZEROREPORTING = 79;

  /**
   * First of seven problem-employee item layouts, 80 to 86, all in bucket 1.
   */
  private static final int LAYOUT_NOTIFICATIONPROBLEMEMPLOYEECOMMENTITEM = 80;

  /**
   * (81 - 1) / 50 = 1; one View.
   */
  private static final int LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEDETAILITEM = 81;

  /**
   * Bucket 1; one View.
   */
  private static final int LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEEDUCATIONDETAILSITEM = 82;

  /**
   * Bucket 1; (83 - 1) / 50 = 1.
   */
  private static final int LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEEVENTTYPEITEM = 83;

  /**
   * Bucket 1; one View.
   */
  private static final int LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEMAINTEXTITEM = 84;

  /**
   * (85 - 1) / 50 = 1.
   */
  private static final int LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEMONEYDETAILITEM = 85;

  /**
   * Last problem-employee item layout; one View.
   */
  private static final int LAYOUT_NOTIFICATIONPROBLEMEMPLOYEESIMPLEDETAILITEM = 86;

  /**
   * Bucket 1; e.g. R.layout.notification_status_layout looks up to 87, and (87 - 1) / 50 = 1 picks
   * the second helper.
   */
  private static final int LAYOUT_NOTIFICATIONSTATUSLAYOUT = 87;

  /**
   * First of three taxes-and-penalties item layouts, 88 to 90.
   */
  private static final int LAYOUT_NOTIFICATIONTAXESPENALTIESDETAILITEM = 88;

  /**
   * (89 - 1) / 50 = 1; one View.
   */
  private static final int LAYOUT_NOTIFICATIONTAXESPENALTIESMAINCONTENTITEM = 89;

  /**
   * Bucket 1; one View.
   */
  private static final int LAYOUT_NOTIFICATIONTAXESPENALTIESNAMEVALUEITEM = 90;

  /**
   * (91 - 1) / 50 = 1; sorted before 92 because "participant_item" precedes
   * "participant_title_item".
   */
  private static final int LAYOUT_NOTIFICATIONTENDERCARDPARTICIPANTITEM = 91;

  /**
   * Highest index: (92 - 1) / 50 = 1. An index of 101 or more would give bucket 2, which
   * getDataBinder's switch does not handle, so it would return null.
   */
  private static final int LAYOUT_NOTIFICATIONTENDERCARDPARTICIPANTTITLEITEM = 92;

  /**
   * Maps R.layout resource ids to the local indices above; the initial capacity 92 equals the
   * number of entries put in the static block, and both getDataBinder overloads read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);

  static {
    // Key is the app-wide resource id, value the local index; e.g. this entry maps
    // R.layout.notification_card_divider_item to 1, which getDataBinder sends to the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_card_divider_item, LAYOUT_NOTIFICATIONCARDDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_card_open_outside_item, LAYOUT_NOTIFICATIONCARDOPENOUTSIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_comment_layout, LAYOUT_NOTIFICATIONCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_comment_status_layout, LAYOUT_NOTIFICATIONCOMMENTSTATUSLAYOUT);
    // Resource ids are keys, so the order of these puts has no effect on lookups; only the
    // id-to-index pairs matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment_notification_card, LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment_notification_list, LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment_priority_notification_card, LAYOUT_NOTIFICATIONFRAGMENTPRIORITYNOTIFICATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment_problem_employee, LAYOUT_NOTIFICATIONFRAGMENTPROBLEMEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment_taxes_and_penalties, LAYOUT_NOTIFICATIONFRAGMENTTAXESANDPENALTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment_tender, LAYOUT_NOTIFICATIONFRAGMENTTENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_article_comment, LAYOUT_NOTIFICATIONLISTITEMARTICLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_article_estimation, LAYOUT_NOTIFICATIONLISTITEMARTICLEESTIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_article_publication, LAYOUT_NOTIFICATIONLISTITEMARTICLEPUBLICATION);
    // Entry for index 14, reachable from both getDataBinder overloads; the View-array path looks
    // it up in this same table before switching.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_contractor_base_company_content, LAYOUT_NOTIFICATIONLISTITEMCONTRACTORBASECOMPANYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_contractor_check, LAYOUT_NOTIFICATIONLISTITEMCONTRACTORCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_contractor_company, LAYOUT_NOTIFICATIONLISTITEMCONTRACTORCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_contractor_edo_invitation, LAYOUT_NOTIFICATIONLISTITEMCONTRACTOREDOINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_contractor_edo_invitation_with_status, LAYOUT_NOTIFICATIONLISTITEMCONTRACTOREDOINVITATIONWITHSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_contractor_new_contract, LAYOUT_NOTIFICATIONLISTITEMCONTRACTORNEWCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_crypto_operation, LAYOUT_NOTIFICATIONLISTITEMCRYPTOOPERATION);
    // Entry for index 21, another layout with a View-array case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_document_base_content, LAYOUT_NOTIFICATIONLISTITEMDOCUMENTBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_document_input, LAYOUT_NOTIFICATIONLISTITEMDOCUMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_document_posted, LAYOUT_NOTIFICATIONLISTITEMDOCUMENTPOSTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_early_salary_advance, LAYOUT_NOTIFICATIONLISTITEMEARLYSALARYADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_fund, LAYOUT_NOTIFICATIONLISTITEMFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_handling, LAYOUT_NOTIFICATIONLISTITEMHANDLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_instruction, LAYOUT_NOTIFICATIONLISTITEMINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_integration_errors, LAYOUT_NOTIFICATIONLISTITEMINTEGRATIONERRORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_lead, LAYOUT_NOTIFICATIONLISTITEMLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_letter_base_content, LAYOUT_NOTIFICATIONLISTITEMLETTERBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_letter_encrypted, LAYOUT_NOTIFICATIONLISTITEMLETTERENCRYPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_letter_state, LAYOUT_NOTIFICATIONLISTITEMLETTERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_license, LAYOUT_NOTIFICATIONLISTITEMLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_marketplaces, LAYOUT_NOTIFICATIONLISTITEMMARKETPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_missed_call, LAYOUT_NOTIFICATIONLISTITEMMISSEDCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_motivation, LAYOUT_NOTIFICATIONLISTITEMMOTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_ofd, LAYOUT_NOTIFICATIONLISTITEMOFD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_online_form, LAYOUT_NOTIFICATIONLISTITEMONLINEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_payment, LAYOUT_NOTIFICATIONLISTITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_problem_employee, LAYOUT_NOTIFICATIONLISTITEMPROBLEMEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_reconciliation, LAYOUT_NOTIFICATIONLISTITEMRECONCILIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_report, LAYOUT_NOTIFICATIONLISTITEMREPORT);
    // Entry for index 43, a View-array layout placed between two single-View report layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_report_base_content, LAYOUT_NOTIFICATIONLISTITEMREPORTBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_report_with_comment, LAYOUT_NOTIFICATIONLISTITEMREPORTWITHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_requirement, LAYOUT_NOTIFICATIONLISTITEMREQUIREMENT);
    // Entry for index 46, a View-array layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_requirement_base_content, LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_requirement_documents_loaded, LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTDOCUMENTSLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_requirement_encrypted, LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTENCRYPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_review, LAYOUT_NOTIFICATIONLISTITEMREVIEW);
    // Index 50, the last value that the division in getDataBinder routes to bucket 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_sale_point_beauty_salon_recording, LAYOUT_NOTIFICATIONLISTITEMSALEPOINTBEAUTYSALONRECORDING);
    // Index 51, the first value routed to bucket 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_sale_point_client_info_container, LAYOUT_NOTIFICATIONLISTITEMSALEPOINTCLIENTINFOCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_sale_point_delivery_order, LAYOUT_NOTIFICATIONLISTITEMSALEPOINTDELIVERYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_sale_point_table_reservation, LAYOUT_NOTIFICATIONLISTITEMSALEPOINTTABLERESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_scheduled_event, LAYOUT_NOTIFICATIONLISTITEMSCHEDULEDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_security, LAYOUT_NOTIFICATIONLISTITEMSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_security_auth_access, LAYOUT_NOTIFICATIONLISTITEMSECURITYAUTHACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_service_call, LAYOUT_NOTIFICATIONLISTITEMSERVICECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_settings, LAYOUT_NOTIFICATIONLISTITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_signature_request, LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_signature_request_company, LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUESTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_signature_request_company_container, LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUESTCOMPANYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_sms_informing, LAYOUT_NOTIFICATIONLISTITEMSMSINFORMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_system, LAYOUT_NOTIFICATIONLISTITEMSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_taxes_and_penalties, LAYOUT_NOTIFICATIONLISTITEMTAXESANDPENALTIES);
    // Entry for index 65, a View-array layout in bucket 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_tender_base_content, LAYOUT_NOTIFICATIONLISTITEMTENDERBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_tender_change, LAYOUT_NOTIFICATIONLISTITEMTENDERCHANGE);
    // Entry for index 67, a View-array layout in bucket 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_tender_details_content, LAYOUT_NOTIFICATIONLISTITEMTENDERDETAILSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_tender_new, LAYOUT_NOTIFICATIONLISTITEMTENDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_tender_result, LAYOUT_NOTIFICATIONLISTITEMTENDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_tender_search, LAYOUT_NOTIFICATIONLISTITEMTENDERSEARCH);
    // Entry for index 71, the last View-array layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_trading_floor_base_content, LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_trading_floor_invitation, LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_trading_floor_request, LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_video_monitoring, LAYOUT_NOTIFICATIONLISTITEMVIDEOMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_violation_explanation, LAYOUT_NOTIFICATIONLISTITEMVIOLATIONEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_violation_personal, LAYOUT_NOTIFICATIONLISTITEMVIOLATIONPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_violation_summary_report, LAYOUT_NOTIFICATIONLISTITEMVIOLATIONSUMMARYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_work_shift, LAYOUT_NOTIFICATIONLISTITEMWORKSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_zero_reporting, LAYOUT_NOTIFICATIONLISTITEMZEROREPORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_problem_employee_comment_item, LAYOUT_NOTIFICATIONPROBLEMEMPLOYEECOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_problem_employee_detail_item, LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_problem_employee_education_details_item, LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEEDUCATIONDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_problem_employee_event_type_item, LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEEVENTTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_problem_employee_main_text_item, LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEMAINTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_problem_employee_money_detail_item, LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEMONEYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_problem_employee_simple_detail_item, LAYOUT_NOTIFICATIONPROBLEMEMPLOYEESIMPLEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_status_layout, LAYOUT_NOTIFICATIONSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_taxes_penalties_detail_item, LAYOUT_NOTIFICATIONTAXESPENALTIESDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_taxes_penalties_main_content_item, LAYOUT_NOTIFICATIONTAXESPENALTIESMAINCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_taxes_penalties_name_value_item, LAYOUT_NOTIFICATIONTAXESPENALTIESNAMEVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_tender_card_participant_item, LAYOUT_NOTIFICATIONTENDERCARDPARTICIPANTITEM);
    // Last entry, index 92; together the puts fill all 92 indices with no gap, so every index from
    // 1 to 92 has a resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_tender_card_participant_title_item, LAYOUT_NOTIFICATIONTENDERCARDPARTICIPANTTITLEITEM);
  }

  /**
   * Builds the binding for one root view. An unregistered layout id gives null, a null tag gives
   * RuntimeException, a wrong tag gives IllegalArgumentException from the helper, and a matching
   * tag gives a newly constructed binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to the local index; an id not put in the static block yields 0.
    // Example: R.layout.notification_status_layout yields 87.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices belong to this mapper; 0 skips straight to the null return without
    // reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once here because every case in both helpers compares it against its
      // layout's expected tag string.
      final Object tag = view.getTag();
      // A root with no tag cannot be checked against any layout, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits indices into groups of 50: index 50 gives 49 / 50 = 0 and index 51 gives 50 / 50 =
      // 1, so 1 to 50 go to the first helper and 51 to 92 to the second.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for ids outside the table: indices 1 to 92 all fall in bucket 0 or 1, and each
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Handles indices 1 to 50. Each case accepts only the exact tag string for its layout and
   * returns a new binding on the given root; any other tag throws IllegalArgumentException naming
   * the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The caller's division guarantees a value from 1 to 50 here, and every such value has a case
    // below.
    switch(internalId) {
      case  LAYOUT_NOTIFICATIONCARDDIVIDERITEM: {
        // Written as literal.equals(tag), so a tag of any type is compared without a cast; a
        // non-String tag never equals and falls to the throw.
        if ("layout/notification_card_divider_item_0".equals(tag)) {
          return new NotificationCardDividerItemBindingImpl(component, view);
        }
        // The received tag is joined into the message by string concatenation, so its toString
        // value appears in the exception.
        throw new IllegalArgumentException("The tag for notification_card_divider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONCARDOPENOUTSIDEITEM: {
        if ("layout/notification_card_open_outside_item_0".equals(tag)) {
          return new NotificationCardOpenOutsideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_card_open_outside_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONCOMMENTLAYOUT: {
        if ("layout/notification_comment_layout_0".equals(tag)) {
          return new NotificationCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONCOMMENTSTATUSLAYOUT: {
        if ("layout/notification_comment_status_layout_0".equals(tag)) {
          return new NotificationCommentStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_comment_status_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONCARD: {
        if ("layout/notification_fragment_notification_card_0".equals(tag)) {
          return new NotificationFragmentNotificationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment_notification_card is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONLIST: {
        if ("layout/notification_fragment_notification_list_0".equals(tag)) {
          return new NotificationFragmentNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAGMENTPRIORITYNOTIFICATIONCARD: {
        if ("layout/notification_fragment_priority_notification_card_0".equals(tag)) {
          return new NotificationFragmentPriorityNotificationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment_priority_notification_card is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAGMENTPROBLEMEMPLOYEE: {
        if ("layout/notification_fragment_problem_employee_0".equals(tag)) {
          return new NotificationFragmentProblemEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment_problem_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAGMENTTAXESANDPENALTIES: {
        if ("layout/notification_fragment_taxes_and_penalties_0".equals(tag)) {
          return new NotificationFragmentTaxesAndPenaltiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment_taxes_and_penalties is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAGMENTTENDER: {
        if ("layout/notification_fragment_tender_0".equals(tag)) {
          return new NotificationFragmentTenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment_tender is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMARTICLECOMMENT: {
        if ("layout/notification_list_item_article_comment_0".equals(tag)) {
          return new NotificationListItemArticleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_article_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMARTICLEESTIMATION: {
        if ("layout/notification_list_item_article_estimation_0".equals(tag)) {
          return new NotificationListItemArticleEstimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_article_estimation is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMARTICLEPUBLICATION: {
        if ("layout/notification_list_item_article_publication_0".equals(tag)) {
          return new NotificationListItemArticlePublicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_article_publication is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMCONTRACTORBASECOMPANYCONTENT: {
        // This binding class is constructed from a View array; the single root is wrapped in a
        // one-element array, the same shape getDataBinder(View[]) passes for this layout.
        if ("layout/notification_list_item_contractor_base_company_content_0".equals(tag)) {
          return new NotificationListItemContractorBaseCompanyContentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for notification_list_item_contractor_base_company_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMCONTRACTORCHECK: {
        if ("layout/notification_list_item_contractor_check_0".equals(tag)) {
          return new NotificationListItemContractorCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_contractor_check is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMCONTRACTORCOMPANY: {
        if ("layout/notification_list_item_contractor_company_0".equals(tag)) {
          return new NotificationListItemContractorCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_contractor_company is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMCONTRACTOREDOINVITATION: {
        if ("layout/notification_list_item_contractor_edo_invitation_0".equals(tag)) {
          return new NotificationListItemContractorEdoInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_contractor_edo_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMCONTRACTOREDOINVITATIONWITHSTATUS: {
        if ("layout/notification_list_item_contractor_edo_invitation_with_status_0".equals(tag)) {
          return new NotificationListItemContractorEdoInvitationWithStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_contractor_edo_invitation_with_status is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMCONTRACTORNEWCONTRACT: {
        if ("layout/notification_list_item_contractor_new_contract_0".equals(tag)) {
          return new NotificationListItemContractorNewContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_contractor_new_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMCRYPTOOPERATION: {
        if ("layout/notification_list_item_crypto_operation_0".equals(tag)) {
          return new NotificationListItemCryptoOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_crypto_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMDOCUMENTBASECONTENT: {
        // Same wrapping as index 14: a one-element array holds the only root.
        if ("layout/notification_list_item_document_base_content_0".equals(tag)) {
          return new NotificationListItemDocumentBaseContentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for notification_list_item_document_base_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMDOCUMENTINPUT: {
        if ("layout/notification_list_item_document_input_0".equals(tag)) {
          return new NotificationListItemDocumentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_document_input is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMDOCUMENTPOSTED: {
        if ("layout/notification_list_item_document_posted_0".equals(tag)) {
          return new NotificationListItemDocumentPostedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_document_posted is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMEARLYSALARYADVANCE: {
        if ("layout/notification_list_item_early_salary_advance_0".equals(tag)) {
          return new NotificationListItemEarlySalaryAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_early_salary_advance is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMFUND: {
        if ("layout/notification_list_item_fund_0".equals(tag)) {
          return new NotificationListItemFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMHANDLING: {
        if ("layout/notification_list_item_handling_0".equals(tag)) {
          return new NotificationListItemHandlingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_handling is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMINSTRUCTION: {
        if ("layout/notification_list_item_instruction_0".equals(tag)) {
          return new NotificationListItemInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMINTEGRATIONERRORS: {
        if ("layout/notification_list_item_integration_errors_0".equals(tag)) {
          return new NotificationListItemIntegrationErrorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_integration_errors is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMLEAD: {
        if ("layout/notification_list_item_lead_0".equals(tag)) {
          return new NotificationListItemLeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_lead is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMLETTERBASECONTENT: {
        if ("layout/notification_list_item_letter_base_content_0".equals(tag)) {
          return new NotificationListItemLetterBaseContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_letter_base_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMLETTERENCRYPTED: {
        if ("layout/notification_list_item_letter_encrypted_0".equals(tag)) {
          return new NotificationListItemLetterEncryptedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_letter_encrypted is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMLETTERSTATE: {
        if ("layout/notification_list_item_letter_state_0".equals(tag)) {
          return new NotificationListItemLetterStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_letter_state is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMLICENSE: {
        if ("layout/notification_list_item_license_0".equals(tag)) {
          return new NotificationListItemLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_license is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMMARKETPLACES: {
        if ("layout/notification_list_item_marketplaces_0".equals(tag)) {
          return new NotificationListItemMarketplacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_marketplaces is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMMISSEDCALL: {
        if ("layout/notification_list_item_missed_call_0".equals(tag)) {
          return new NotificationListItemMissedCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_missed_call is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMMOTIVATION: {
        if ("layout/notification_list_item_motivation_0".equals(tag)) {
          return new NotificationListItemMotivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_motivation is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMOFD: {
        if ("layout/notification_list_item_ofd_0".equals(tag)) {
          return new NotificationListItemOfdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_ofd is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMONLINEFORM: {
        if ("layout/notification_list_item_online_form_0".equals(tag)) {
          return new NotificationListItemOnlineFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_online_form is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMPAYMENT: {
        if ("layout/notification_list_item_payment_0".equals(tag)) {
          return new NotificationListItemPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMPROBLEMEMPLOYEE: {
        if ("layout/notification_list_item_problem_employee_0".equals(tag)) {
          return new NotificationListItemProblemEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_problem_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMRECONCILIATION: {
        if ("layout/notification_list_item_reconciliation_0".equals(tag)) {
          return new NotificationListItemReconciliationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_reconciliation is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMREPORT: {
        // Index 42 takes a single View; compare index 43 just below, which is wrapped in an array.
        if ("layout/notification_list_item_report_0".equals(tag)) {
          return new NotificationListItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMREPORTBASECONTENT: {
        // Index 43's binding takes a View array, so the lone root is wrapped.
        if ("layout/notification_list_item_report_base_content_0".equals(tag)) {
          return new NotificationListItemReportBaseContentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for notification_list_item_report_base_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMREPORTWITHCOMMENT: {
        if ("layout/notification_list_item_report_with_comment_0".equals(tag)) {
          return new NotificationListItemReportWithCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_report_with_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMREQUIREMENT: {
        if ("layout/notification_list_item_requirement_0".equals(tag)) {
          return new NotificationListItemRequirementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_requirement is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTBASECONTENT: {
        // Index 46's binding takes a View array, so the lone root is wrapped.
        if ("layout/notification_list_item_requirement_base_content_0".equals(tag)) {
          return new NotificationListItemRequirementBaseContentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for notification_list_item_requirement_base_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTDOCUMENTSLOADED: {
        if ("layout/notification_list_item_requirement_documents_loaded_0".equals(tag)) {
          return new NotificationListItemRequirementDocumentsLoadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_requirement_documents_loaded is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTENCRYPTED: {
        if ("layout/notification_list_item_requirement_encrypted_0".equals(tag)) {
          return new NotificationListItemRequirementEncryptedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_requirement_encrypted is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMREVIEW: {
        if ("layout/notification_list_item_review_0".equals(tag)) {
          return new NotificationListItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_review is invalid. Received: " + tag);
      }
      // Index 50, the last case of this helper; 51 onward is handled only in
      // internalGetViewDataBinding1.
      case  LAYOUT_NOTIFICATIONLISTITEMSALEPOINTBEAUTYSALONRECORDING: {
        if ("layout/notification_list_item_sale_point_beauty_salon_recording_0".equals(tag)) {
          return new NotificationListItemSalePointBeautySalonRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_sale_point_beauty_salon_recording is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here; getDataBinder passes only 1 to 50, and all of
    // those are listed.
    return null;
  }

  /**
   * Same shape as the first helper for indices 51 to 92; its range must match the split made in
   * getDataBinder, so moving a case between helpers also means changing that division.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A value below 51 or above 92 would match no case and reach the null return.
    switch(internalId) {
      // Index 51, first case of this helper: (51 - 1) / 50 = 1.
      case  LAYOUT_NOTIFICATIONLISTITEMSALEPOINTCLIENTINFOCONTAINER: {
        if ("layout/notification_list_item_sale_point_client_info_container_0".equals(tag)) {
          return new NotificationListItemSalePointClientInfoContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_sale_point_client_info_container is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSALEPOINTDELIVERYORDER: {
        if ("layout/notification_list_item_sale_point_delivery_order_0".equals(tag)) {
          return new NotificationListItemSalePointDeliveryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_sale_point_delivery_order is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSALEPOINTTABLERESERVATION: {
        if ("layout/notification_list_item_sale_point_table_reservation_0".equals(tag)) {
          return new NotificationListItemSalePointTableReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_sale_point_table_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSCHEDULEDEVENT: {
        if ("layout/notification_list_item_scheduled_event_0".equals(tag)) {
          return new NotificationListItemScheduledEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_scheduled_event is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSECURITY: {
        if ("layout/notification_list_item_security_0".equals(tag)) {
          return new NotificationListItemSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_security is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSECURITYAUTHACCESS: {
        if ("layout/notification_list_item_security_auth_access_0".equals(tag)) {
          return new NotificationListItemSecurityAuthAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_security_auth_access is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSERVICECALL: {
        if ("layout/notification_list_item_service_call_0".equals(tag)) {
          return new NotificationListItemServiceCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_service_call is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSETTINGS: {
        if ("layout/notification_list_item_settings_0".equals(tag)) {
          return new NotificationListItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUEST: {
        if ("layout/notification_list_item_signature_request_0".equals(tag)) {
          return new NotificationListItemSignatureRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_signature_request is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUESTCOMPANY: {
        if ("layout/notification_list_item_signature_request_company_0".equals(tag)) {
          return new NotificationListItemSignatureRequestCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_signature_request_company is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSIGNATUREREQUESTCOMPANYCONTAINER: {
        if ("layout/notification_list_item_signature_request_company_container_0".equals(tag)) {
          return new NotificationListItemSignatureRequestCompanyContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_signature_request_company_container is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSMSINFORMING: {
        if ("layout/notification_list_item_sms_informing_0".equals(tag)) {
          return new NotificationListItemSmsInformingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_sms_informing is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMSYSTEM: {
        if ("layout/notification_list_item_system_0".equals(tag)) {
          return new NotificationListItemSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_system is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMTAXESANDPENALTIES: {
        if ("layout/notification_list_item_taxes_and_penalties_0".equals(tag)) {
          return new NotificationListItemTaxesAndPenaltiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_taxes_and_penalties is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMTENDERBASECONTENT: {
        // Index 65's binding takes a View array, so the single root is wrapped in a one-element
        // array.
        if ("layout/notification_list_item_tender_base_content_0".equals(tag)) {
          return new NotificationListItemTenderBaseContentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for notification_list_item_tender_base_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMTENDERCHANGE: {
        if ("layout/notification_list_item_tender_change_0".equals(tag)) {
          return new NotificationListItemTenderChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_tender_change is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMTENDERDETAILSCONTENT: {
        // Index 67's binding takes a View array; same wrapping.
        if ("layout/notification_list_item_tender_details_content_0".equals(tag)) {
          return new NotificationListItemTenderDetailsContentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for notification_list_item_tender_details_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMTENDERNEW: {
        if ("layout/notification_list_item_tender_new_0".equals(tag)) {
          return new NotificationListItemTenderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_tender_new is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMTENDERRESULT: {
        if ("layout/notification_list_item_tender_result_0".equals(tag)) {
          return new NotificationListItemTenderResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_tender_result is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMTENDERSEARCH: {
        if ("layout/notification_list_item_tender_search_0".equals(tag)) {
          return new NotificationListItemTenderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_tender_search is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORBASECONTENT: {
        // Index 71's binding takes a View array; same wrapping.
        if ("layout/notification_list_item_trading_floor_base_content_0".equals(tag)) {
          return new NotificationListItemTradingFloorBaseContentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for notification_list_item_trading_floor_base_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORINVITATION: {
        if ("layout/notification_list_item_trading_floor_invitation_0".equals(tag)) {
          return new NotificationListItemTradingFloorInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_trading_floor_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORREQUEST: {
        if ("layout/notification_list_item_trading_floor_request_0".equals(tag)) {
          return new NotificationListItemTradingFloorRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_trading_floor_request is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMVIDEOMONITORING: {
        if ("layout/notification_list_item_video_monitoring_0".equals(tag)) {
          return new NotificationListItemVideoMonitoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_video_monitoring is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMVIOLATIONEXPLANATION: {
        if ("layout/notification_list_item_violation_explanation_0".equals(tag)) {
          return new NotificationListItemViolationExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_violation_explanation is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMVIOLATIONPERSONAL: {
        if ("layout/notification_list_item_violation_personal_0".equals(tag)) {
          return new NotificationListItemViolationPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_violation_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMVIOLATIONSUMMARYREPORT: {
        if ("layout/notification_list_item_violation_summary_report_0".equals(tag)) {
          return new NotificationListItemViolationSummaryReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_violation_summary_report is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMWORKSHIFT: {
        if ("layout/notification_list_item_work_shift_0".equals(tag)) {
          return new NotificationListItemWorkShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_work_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEMZEROREPORTING: {
        if ("layout/notification_list_item_zero_reporting_0".equals(tag)) {
          return new NotificationListItemZeroReportingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item_zero_reporting is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPROBLEMEMPLOYEECOMMENTITEM: {
        if ("layout/notification_problem_employee_comment_item_0".equals(tag)) {
          return new NotificationProblemEmployeeCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_problem_employee_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEDETAILITEM: {
        if ("layout/notification_problem_employee_detail_item_0".equals(tag)) {
          return new NotificationProblemEmployeeDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_problem_employee_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEEDUCATIONDETAILSITEM: {
        if ("layout/notification_problem_employee_education_details_item_0".equals(tag)) {
          return new NotificationProblemEmployeeEducationDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_problem_employee_education_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEEVENTTYPEITEM: {
        if ("layout/notification_problem_employee_event_type_item_0".equals(tag)) {
          return new NotificationProblemEmployeeEventTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_problem_employee_event_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEMAINTEXTITEM: {
        if ("layout/notification_problem_employee_main_text_item_0".equals(tag)) {
          return new NotificationProblemEmployeeMainTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_problem_employee_main_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPROBLEMEMPLOYEEMONEYDETAILITEM: {
        if ("layout/notification_problem_employee_money_detail_item_0".equals(tag)) {
          return new NotificationProblemEmployeeMoneyDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_problem_employee_money_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPROBLEMEMPLOYEESIMPLEDETAILITEM: {
        if ("layout/notification_problem_employee_simple_detail_item_0".equals(tag)) {
          return new NotificationProblemEmployeeSimpleDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_problem_employee_simple_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSTATUSLAYOUT: {
        // Example trace: a root tagged "layout/notification_status_layout_0" with
        // R.layout.notification_status_layout reaches index 87 here and gets a
        // NotificationStatusLayoutBindingImpl.
        if ("layout/notification_status_layout_0".equals(tag)) {
          return new NotificationStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_status_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONTAXESPENALTIESDETAILITEM: {
        if ("layout/notification_taxes_penalties_detail_item_0".equals(tag)) {
          return new NotificationTaxesPenaltiesDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_taxes_penalties_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONTAXESPENALTIESMAINCONTENTITEM: {
        if ("layout/notification_taxes_penalties_main_content_item_0".equals(tag)) {
          return new NotificationTaxesPenaltiesMainContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_taxes_penalties_main_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONTAXESPENALTIESNAMEVALUEITEM: {
        if ("layout/notification_taxes_penalties_name_value_item_0".equals(tag)) {
          return new NotificationTaxesPenaltiesNameValueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_taxes_penalties_name_value_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONTENDERCARDPARTICIPANTITEM: {
        if ("layout/notification_tender_card_participant_item_0".equals(tag)) {
          return new NotificationTenderCardParticipantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_tender_card_participant_item is invalid. Received: " + tag);
      }
      // Index 92, the last case; no index above it is registered.
      case  LAYOUT_NOTIFICATIONTENDERCARDPARTICIPANTTITLEITEM: {
        if ("layout/notification_tender_card_participant_title_item_0".equals(tag)) {
          return new NotificationTenderCardParticipantTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_tender_card_participant_title_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here; getDataBinder passes only 51 to 92 to this
    // helper, and all of those are listed.
    return null;
  }

  /**
   * Builds a binding from several root views. Only seven layouts, those whose binding classes take
   * a View array, are handled; any other registered layout returns null here even though the
   * single-View overload accepts it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, since views[0] is needed for the
    // tag.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-index translation as the single-View overload; 0 means the id is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; tags on views[1] and later are not read here.
      final Object tag = views[0].getTag();
      // As in the single-View overload, a first root with no tag throws rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the full index with no division by 50, since the seven cases (14, 21, 43, 46,
      // 65, 67, 71) fit one switch.
      switch(localizedLayoutId) {
        case  LAYOUT_NOTIFICATIONLISTITEMCONTRACTORBASECOMPANYCONTENT: {
          if ("layout/notification_list_item_contractor_base_company_content_0".equals(tag)) {
            // The whole array is handed to the binding unchanged, so every root the caller
            // supplied reaches it.
            return new NotificationListItemContractorBaseCompanyContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for notification_list_item_contractor_base_company_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEMDOCUMENTBASECONTENT: {
          if ("layout/notification_list_item_document_base_content_0".equals(tag)) {
            return new NotificationListItemDocumentBaseContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for notification_list_item_document_base_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEMREPORTBASECONTENT: {
          if ("layout/notification_list_item_report_base_content_0".equals(tag)) {
            return new NotificationListItemReportBaseContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for notification_list_item_report_base_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEMREQUIREMENTBASECONTENT: {
          if ("layout/notification_list_item_requirement_base_content_0".equals(tag)) {
            return new NotificationListItemRequirementBaseContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for notification_list_item_requirement_base_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEMTENDERBASECONTENT: {
          if ("layout/notification_list_item_tender_base_content_0".equals(tag)) {
            return new NotificationListItemTenderBaseContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for notification_list_item_tender_base_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEMTENDERDETAILSCONTENT: {
          if ("layout/notification_list_item_tender_details_content_0".equals(tag)) {
            return new NotificationListItemTenderDetailsContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for notification_list_item_tender_details_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEMTRADINGFLOORBASECONTENT: {
          if ("layout/notification_list_item_trading_floor_base_content_0".equals(tag)) {
            return new NotificationListItemTradingFloorBaseContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for notification_list_item_trading_floor_base_content is invalid. Received: " + tag);
        }
      }
    }
    // Null for unknown ids and for registered layouts outside the seven cases above; null or empty
    // arrays already returned at the top.
    return null;
  }

  /**
   * Reverse of the tag check: maps a root tag string back to its R.layout id, or returns 0 when
   * the tag is null or is not one of this package's 92 tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null up front; the map holds no null key, so a lookup would have missed
    // anyway.
    if (tag == null) {
      return 0;
    }
    // Exact string match: "layout/notification_status_layout_0" gives
    // R.layout.notification_status_layout, while the same name with a different suffix finds no
    // entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null guard is needed because unboxing a null Integer would throw NullPointerException; a
    // miss therefore yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a BR id, e.g. 94 gives "viewModel" and 0 gives "_all"; ids outside
   * 0 to 95 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of 22 other packages, each a new instance on every call; the list's
   * initial capacity 22 equals the number of adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    // First entry is the data binding library's own base-adapters mapper; the other 21 are in
    // packages under the same ru.gardetra.sbis prefix as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.cadres_docs_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table behind convertBrIdToString: 96 names under keys 0 to 95, with capacity 96 matching the
   * entries; the keys have no gaps, so every id in that range has a name.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(96);

    static {
      // Key 0 holds "_all"; keys 1 to 95 follow consecutively.
      sKeys.put(0, "_all");
      sKeys.put(1, "ArticleCommentNotificationVM");
      sKeys.put(2, "ArticleEstimationNotificationVM");
      sKeys.put(3, "ArticlePublicationNotificationVM");
      sKeys.put(4, "AuthAccessVM");
      sKeys.put(5, "BaseContractorCompanyVM");
      sKeys.put(6, "BaseContractorEDOInvitationVM");
      sKeys.put(7, "BaseDocumentVM");
      sKeys.put(8, "BaseLetterVM");
      sKeys.put(9, "BaseReconciliationVM");
      sKeys.put(10, "BaseReportVM");
      sKeys.put(11, "BaseRequirementVM");
      sKeys.put(12, "BaseTenderVM");
      sKeys.put(13, "BaseTradingFloorRequestNotificationVM");
      sKeys.put(14, "BaseWorkShiftVM");
      sKeys.put(15, "BeautySalonRecordingVM");
      sKeys.put(16, "ButtonActionHandler");
      sKeys.put(17, "CheckContractorVM");
      sKeys.put(18, "CheckableOption");
      sKeys.put(19, "ClickListener");
      sKeys.put(20, "ClientInfoVM");
      sKeys.put(21, "CommentVM");
      sKeys.put(22, "CompanyInn");
      sKeys.put(23, "CompanyName");
      sKeys.put(24, "ContractorEDOInvitationVM");
      sKeys.put(25, "ContractorNewContractVM");
      sKeys.put(26, "CryptoOperationVM");
      sKeys.put(27, "DeliveryOrderVM");
      sKeys.put(28, "EarlySalaryAdvanceVM");
      sKeys.put(29, "EncryptedLetterVM");
      sKeys.put(30, "EncryptedRequirementVM");
      sKeys.put(31, "ExplanationViolationVM");
      sKeys.put(32, "FundVM");
      sKeys.put(33, "HandlingNotificationVM");
      sKeys.put(34, "InstructionSignVM");
      sKeys.put(35, "IntegrationErrorsVM");
      sKeys.put(36, "IsClickable");
      sKeys.put(37, "LeadNotificationVM");
      sKeys.put(38, "LicenseVM");
      sKeys.put(39, "MainText");
      sKeys.put(40, "MarketplacesVM");
      sKeys.put(41, "MissedCallVM");
      sKeys.put(42, "MotivationVM");
      sKeys.put(43, "NewTenderNotificationVM");
      sKeys.put(44, "NotificationVM");
      sKeys.put(45, "OfdVM");
      sKeys.put(46, "OnlineFormNotificationVM");
      sKeys.put(47, "OpenOutsideItem");
      sKeys.put(48, "ParticipantData");
      sKeys.put(49, "ParticipantTitle");
      sKeys.put(50, "PaymentVM");
      sKeys.put(51, "PersonalViolationVM");
      sKeys.put(52, "Presenter");
      sKeys.put(53, "ProblemEmployeeCommentVM");
      sKeys.put(54, "ProblemEmployeeDetailsVM");
      sKeys.put(55, "ProblemEmployeeEducationDetailsVM");
      sKeys.put(56, "ProblemEmployeeEventTypeVM");
      sKeys.put(57, "ProblemEmployeeMainTextVM");
      sKeys.put(58, "ProblemEmployeeMoneyDetailsVM");
      sKeys.put(59, "ProblemEmployeeSimpleDetailVM");
      sKeys.put(60, "ProblemEmployeeVM");
      sKeys.put(61, "ReportVM");
      sKeys.put(62, "ReportWithCommentVM");
      sKeys.put(63, "RequirementDocumentsLoadedVM");
      sKeys.put(64, "RequirementVM");
      sKeys.put(65, "ReviewNotificationVM");
      sKeys.put(66, "ScheduledEventNotificationVM");
      sKeys.put(67, "SecurityVM");
      sKeys.put(68, "ServiceCallNotificationVM");
      sKeys.put(69, "SettingsVM");
      sKeys.put(70, "SignatureCompanyRequestVM");
      sKeys.put(71, "SignatureRequestVM");
      sKeys.put(72, "SmsInformingNotificationVM");
      sKeys.put(73, "StateLetterVM");
      sKeys.put(74, "StatusVM");
      sKeys.put(75, "SummaryReportOfViolationsVM");
      sKeys.put(76, "SystemVM");
      sKeys.put(77, "TableReservationVM");
      sKeys.put(78, "TaxesAndPenaltiesVM");
      sKeys.put(79, "TaxesPenaltiesDetailsVM");
      sKeys.put(80, "TaxesPenaltiesMainContentVM");
      sKeys.put(81, "TaxesPenaltiesNameValueVM");
      sKeys.put(82, "TenderCardPresenter");
      sKeys.put(83, "TenderChangeVM");
      sKeys.put(84, "TenderResultVM");
      sKeys.put(85, "TenderSearchVM");
      sKeys.put(86, "TradingFloorInvitationVM");
      sKeys.put(87, "VideoMonitoringNotificationVM");
      sKeys.put(88, "WithTitle");
      sKeys.put(89, "ZeroReportVM");
      // Lower-case names occupy keys 90 to 95, after every capitalised name; lookups go by key
      // only, so this ordering has no effect on results.
      sKeys.put(90, "actionClickHandler");
      sKeys.put(91, "clickHandler");
      sKeys.put(92, "stateProvider");
      sKeys.put(93, "uploadActionClickHandler");
      sKeys.put(94, "viewModel");
      sKeys.put(95, "viewParams");
    }

    /**
     * The class only carries the static table, and no code here creates an instance.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table behind getLayoutId: its 92 keys are the same tag strings compared in the single-View
   * switch helpers, so each tag those helpers accept maps back to the resource id it was resolved
   * from.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

    static {
      // Round trip example: R.layout.notification_card_divider_item gives index 1 through
      // INTERNAL_LAYOUT_ID_LOOKUP, the root tag must equal this key, and getLayoutId on this key
      // returns the same resource id.
      sKeys.put("layout/notification_card_divider_item_0", R.layout.notification_card_divider_item);
      sKeys.put("layout/notification_card_open_outside_item_0", R.layout.notification_card_open_outside_item);
      sKeys.put("layout/notification_comment_layout_0", R.layout.notification_comment_layout);
      sKeys.put("layout/notification_comment_status_layout_0", R.layout.notification_comment_status_layout);
      sKeys.put("layout/notification_fragment_notification_card_0", R.layout.notification_fragment_notification_card);
      sKeys.put("layout/notification_fragment_notification_list_0", R.layout.notification_fragment_notification_list);
      sKeys.put("layout/notification_fragment_priority_notification_card_0", R.layout.notification_fragment_priority_notification_card);
      sKeys.put("layout/notification_fragment_problem_employee_0", R.layout.notification_fragment_problem_employee);
      sKeys.put("layout/notification_fragment_taxes_and_penalties_0", R.layout.notification_fragment_taxes_and_penalties);
      sKeys.put("layout/notification_fragment_tender_0", R.layout.notification_fragment_tender);
      sKeys.put("layout/notification_list_item_article_comment_0", R.layout.notification_list_item_article_comment);
      sKeys.put("layout/notification_list_item_article_estimation_0", R.layout.notification_list_item_article_estimation);
      sKeys.put("layout/notification_list_item_article_publication_0", R.layout.notification_list_item_article_publication);
      sKeys.put("layout/notification_list_item_contractor_base_company_content_0", R.layout.notification_list_item_contractor_base_company_content);
      sKeys.put("layout/notification_list_item_contractor_check_0", R.layout.notification_list_item_contractor_check);
      sKeys.put("layout/notification_list_item_contractor_company_0", R.layout.notification_list_item_contractor_company);
      sKeys.put("layout/notification_list_item_contractor_edo_invitation_0", R.layout.notification_list_item_contractor_edo_invitation);
      sKeys.put("layout/notification_list_item_contractor_edo_invitation_with_status_0", R.layout.notification_list_item_contractor_edo_invitation_with_status);
      sKeys.put("layout/notification_list_item_contractor_new_contract_0", R.layout.notification_list_item_contractor_new_contract);
      sKeys.put("layout/notification_list_item_crypto_operation_0", R.layout.notification_list_item_crypto_operation);
      sKeys.put("layout/notification_list_item_document_base_content_0", R.layout.notification_list_item_document_base_content);
      sKeys.put("layout/notification_list_item_document_input_0", R.layout.notification_list_item_document_input);
      sKeys.put("layout/notification_list_item_document_posted_0", R.layout.notification_list_item_document_posted);
      sKeys.put("layout/notification_list_item_early_salary_advance_0", R.layout.notification_list_item_early_salary_advance);
      sKeys.put("layout/notification_list_item_fund_0", R.layout.notification_list_item_fund);
      sKeys.put("layout/notification_list_item_handling_0", R.layout.notification_list_item_handling);
      sKeys.put("layout/notification_list_item_instruction_0", R.layout.notification_list_item_instruction);
      sKeys.put("layout/notification_list_item_integration_errors_0", R.layout.notification_list_item_integration_errors);
      sKeys.put("layout/notification_list_item_lead_0", R.layout.notification_list_item_lead);
      sKeys.put("layout/notification_list_item_letter_base_content_0", R.layout.notification_list_item_letter_base_content);
      sKeys.put("layout/notification_list_item_letter_encrypted_0", R.layout.notification_list_item_letter_encrypted);
      sKeys.put("layout/notification_list_item_letter_state_0", R.layout.notification_list_item_letter_state);
      sKeys.put("layout/notification_list_item_license_0", R.layout.notification_list_item_license);
      sKeys.put("layout/notification_list_item_marketplaces_0", R.layout.notification_list_item_marketplaces);
      sKeys.put("layout/notification_list_item_missed_call_0", R.layout.notification_list_item_missed_call);
      sKeys.put("layout/notification_list_item_motivation_0", R.layout.notification_list_item_motivation);
      sKeys.put("layout/notification_list_item_ofd_0", R.layout.notification_list_item_ofd);
      sKeys.put("layout/notification_list_item_online_form_0", R.layout.notification_list_item_online_form);
      sKeys.put("layout/notification_list_item_payment_0", R.layout.notification_list_item_payment);
      sKeys.put("layout/notification_list_item_problem_employee_0", R.layout.notification_list_item_problem_employee);
      sKeys.put("layout/notification_list_item_reconciliation_0", R.layout.notification_list_item_reconciliation);
      sKeys.put("layout/notification_list_item_report_0", R.layout.notification_list_item_report);
      sKeys.put("layout/notification_list_item_report_base_content_0", R.layout.notification_list_item_report_base_content);
      sKeys.put("layout/notification_list_item_report_with_comment_0", R.layout.notification_list_item_report_with_comment);
      sKeys.put("layout/notification_list_item_requirement_0", R.layout.notification_list_item_requirement);
      sKeys.put("layout/notification_list_item_requirement_base_content_0", R.layout.notification_list_item_requirement_base_content);
      sKeys.put("layout/notification_list_item_requirement_documents_loaded_0", R.layout.notification_list_item_requirement_documents_loaded);
      sKeys.put("layout/notification_list_item_requirement_encrypted_0", R.layout.notification_list_item_requirement_encrypted);
      sKeys.put("layout/notification_list_item_review_0", R.layout.notification_list_item_review);
      sKeys.put("layout/notification_list_item_sale_point_beauty_salon_recording_0", R.layout.notification_list_item_sale_point_beauty_salon_recording);
      sKeys.put("layout/notification_list_item_sale_point_client_info_container_0", R.layout.notification_list_item_sale_point_client_info_container);
      sKeys.put("layout/notification_list_item_sale_point_delivery_order_0", R.layout.notification_list_item_sale_point_delivery_order);
      sKeys.put("layout/notification_list_item_sale_point_table_reservation_0", R.layout.notification_list_item_sale_point_table_reservation);
      sKeys.put("layout/notification_list_item_scheduled_event_0", R.layout.notification_list_item_scheduled_event);
      sKeys.put("layout/notification_list_item_security_0", R.layout.notification_list_item_security);
      sKeys.put("layout/notification_list_item_security_auth_access_0", R.layout.notification_list_item_security_auth_access);
      sKeys.put("layout/notification_list_item_service_call_0", R.layout.notification_list_item_service_call);
      sKeys.put("layout/notification_list_item_settings_0", R.layout.notification_list_item_settings);
      sKeys.put("layout/notification_list_item_signature_request_0", R.layout.notification_list_item_signature_request);
      sKeys.put("layout/notification_list_item_signature_request_company_0", R.layout.notification_list_item_signature_request_company);
      sKeys.put("layout/notification_list_item_signature_request_company_container_0", R.layout.notification_list_item_signature_request_company_container);
      sKeys.put("layout/notification_list_item_sms_informing_0", R.layout.notification_list_item_sms_informing);
      sKeys.put("layout/notification_list_item_system_0", R.layout.notification_list_item_system);
      sKeys.put("layout/notification_list_item_taxes_and_penalties_0", R.layout.notification_list_item_taxes_and_penalties);
      sKeys.put("layout/notification_list_item_tender_base_content_0", R.layout.notification_list_item_tender_base_content);
      sKeys.put("layout/notification_list_item_tender_change_0", R.layout.notification_list_item_tender_change);
      sKeys.put("layout/notification_list_item_tender_details_content_0", R.layout.notification_list_item_tender_details_content);
      sKeys.put("layout/notification_list_item_tender_new_0", R.layout.notification_list_item_tender_new);
      sKeys.put("layout/notification_list_item_tender_result_0", R.layout.notification_list_item_tender_result);
      sKeys.put("layout/notification_list_item_tender_search_0", R.layout.notification_list_item_tender_search);
      sKeys.put("layout/notification_list_item_trading_floor_base_content_0", R.layout.notification_list_item_trading_floor_base_content);
      sKeys.put("layout/notification_list_item_trading_floor_invitation_0", R.layout.notification_list_item_trading_floor_invitation);
      sKeys.put("layout/notification_list_item_trading_floor_request_0", R.layout.notification_list_item_trading_floor_request);
      sKeys.put("layout/notification_list_item_video_monitoring_0", R.layout.notification_list_item_video_monitoring);
      sKeys.put("layout/notification_list_item_violation_explanation_0", R.layout.notification_list_item_violation_explanation);
      sKeys.put("layout/notification_list_item_violation_personal_0", R.layout.notification_list_item_violation_personal);
      sKeys.put("layout/notification_list_item_violation_summary_report_0", R.layout.notification_list_item_violation_summary_report);
      sKeys.put("layout/notification_list_item_work_shift_0", R.layout.notification_list_item_work_shift);
      sKeys.put("layout/notification_list_item_zero_reporting_0", R.layout.notification_list_item_zero_reporting);
      sKeys.put("layout/notification_problem_employee_comment_item_0", R.layout.notification_problem_employee_comment_item);
      sKeys.put("layout/notification_problem_employee_detail_item_0", R.layout.notification_problem_employee_detail_item);
      sKeys.put("layout/notification_problem_employee_education_details_item_0", R.layout.notification_problem_employee_education_details_item);
      sKeys.put("layout/notification_problem_employee_event_type_item_0", R.layout.notification_problem_employee_event_type_item);
      sKeys.put("layout/notification_problem_employee_main_text_item_0", R.layout.notification_problem_employee_main_text_item);
      sKeys.put("layout/notification_problem_employee_money_detail_item_0", R.layout.notification_problem_employee_money_detail_item);
      sKeys.put("layout/notification_problem_employee_simple_detail_item_0", R.layout.notification_problem_employee_simple_detail_item);
      sKeys.put("layout/notification_status_layout_0", R.layout.notification_status_layout);
      sKeys.put("layout/notification_taxes_penalties_detail_item_0", R.layout.notification_taxes_penalties_detail_item);
      sKeys.put("layout/notification_taxes_penalties_main_content_item_0", R.layout.notification_taxes_penalties_main_content_item);
      sKeys.put("layout/notification_taxes_penalties_name_value_item_0", R.layout.notification_taxes_penalties_name_value_item);
      sKeys.put("layout/notification_tender_card_participant_item_0", R.layout.notification_tender_card_participant_item);
      // Last of the 92 tags; with the entry for index 92 in INTERNAL_LAYOUT_ID_LOOKUP, it
      // completes a one-to-one pairing of tags and indices.
      sKeys.put("layout/notification_tender_card_participant_title_item_0", R.layout.notification_tender_card_participant_title_item);
    }

    /**
     * Like InnerBrLookup, the class only carries a static table, and no code here creates an
     * instance.
     */
    private InnerLayoutIdLookup() {}
  }
}

/*
 * Hands the data binding framework this module's mapper. collectDependencies returns one mapper
 * per dependent module plus the library's base adapters mapper. convertBrIdToString turns a
 * binding variable id into its name through a fixed 203-entry table. getLayoutId and the two
 * getDataBinder overloads read layout tables that start out empty. The private layout-id table is
 * never filled, so both getDataBinder overloads end by returning null, and layout bindings fall to
 * the mappers from collectDependencies. The nested lookup classes hold static tables that are
 * built once, on first use.
 */
package ru.gardetra.saby.my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * No method reads or writes an instance field, so every instance gives the same answers; all
 * shared state lives in the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds a new list on each call and creates a new instance of every listed mapper each time, so
   * a caller that queries often should keep the result instead of calling again. The list holds
   * 146 entries: the library's base adapters mapper, then 145 module mappers. Nothing here removes
   * duplicates, so a module added twice would appear twice.
   */
  @Override
  public List<DataBinderMapper> collectDependencies(){
    // The initial capacity of 146 equals the number of add calls below, so the backing array never
    // has to grow. When a module is added or removed this number should change with it, though a
    // mismatch only costs a resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(146);
    // This mapper comes from the data binding library's base adapters package; it is the only
    // entry that lives outside the app's own packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Every remaining entry shares the simple class name DataBinderMapperImpl, and so does this
    // class, so Java cannot import them by that name. Each one is therefore written fully
    // qualified and told apart only by its package.
    result.add(new ru.gardetra.sbis.achievements.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.application_tools.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.loading.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.signing.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_content.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_settings.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_social.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.barcodereader.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_communicator_app.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.cadres.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.cadres_documents.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.calendar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.calendar.expense_report.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.calendar_vacation_widget.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.certificate.request.impl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.certificate_activation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.certificate_copying.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.certificate_selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.client_details.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_contact_list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_directory.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_representative_card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.communicator_files.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.communicator_host.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.communicator_import_contacts.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.communicator_navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.communicator_share_messages.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.contacts_registry.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.crm.conversation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.sbis_conversation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.send_message.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.themes_registry.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator_support_channel_list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.complain_service.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.contractors_card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.crypto_operation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.audio_player_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.buttons.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.cloud_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.empty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.files_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.media_player.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.message_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.period_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.person_activity_status.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.saby_image_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.video_message_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.disk.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.document.card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.document.card.legacy.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.document.card.spf.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.document.impl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.e_signatures.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.opener.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.priority.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.registry.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.linked_docs.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.regulations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.timeline.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.employee.employee_register.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.employee_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.forum.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.instruction_card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.knowledge.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.language.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.language_impl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.link_opener.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.logging.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.lock.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.verification.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.manage_features_test_main_screen_addon.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.master.certificate.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.master_detail.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.meeting.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.motivation_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.motivation_screens.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.motivation_widgets.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp_extensions.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.my_profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.news.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.notification.push_history.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.notification_api.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.notification_counter.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.notification_push.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.notification_service.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.notification_settings.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.notification_ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.onboarding_tour.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.penalty.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.perf.classifier.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.permission.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.person_card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.reporting.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.saby_image.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.scanner.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.signature.authority.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_comment.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_rating.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.statement_documents.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.status.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.registry.calendar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.registry.dialog.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.registry.kpi.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.registry.passages.mass.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.registry.person.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.registry.picker.files.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.registry.section.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.registry.section.combined.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.videocall.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.videomonitoring.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.viewer.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.viewer.factory.DataBinderMapperImpl());
    // The caller gets a plain mutable ArrayList. Changing it affects only that copy, because every
    // call builds a fresh one.
    return result;
  }

  /**
   * Looks the layout id up in INTERNAL_LAYOUT_ID_LOOKUP and, for a known layout, requires the view
   * to carry a tag. SparseIntArray.get yields 0 for a missing key, and that table is private and
   * empty. So every layoutId, say 42, maps to 0, skips the tag check and falls through to null,
   * which tells the caller this mapper has no binding for the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive result counts as a known layout. That makes 0 the not-found marker, so no
    // real entry may use 0 or a negative value.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Throwing here keeps a known layout with an untagged view apart from the null returned
        // for an unknown layout. The view must be non-null to get this far, since getTag is called
        // on it.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call ends here while the table stays empty. Even a view that passed the tag check ends
    // here, because nothing in this method builds a binding.
    return null;
  }

  /**
   * Maps a layout tag string back to its layout id through InnerLayoutIdLookup, with 0 meaning
   * unknown. A null tag returns 0 at once without touching the map. Any other tag missing from the
   * map also gives 0, and the map starts with no entries.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing: returning tmpVal directly as an int would throw
    // NullPointerException for every missing tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name by indexing InnerBrLookup's table, whose static
   * block runs on this first access. SparseArray.get returns null for an absent key. So ids 0 to
   * 202 give names, for example 200 gives viewModel and 0 gives _all, while 203 or -1 give null,
   * which is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null before
   * any lookup, which also keeps views[0] below from throwing. Otherwise it follows the
   * single-view overload, and with the empty lookup table it ends at null for any layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; later views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a layout id to a local index. It is private, created with capacity 0 and written by
   * nothing in this class, so every get returns the default 0. It is declared after the methods,
   * but as a static field it is initialised when the class loads, before any instance method can
   * run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * The id-to-name table lives in its own nested class so it is built only when sKeys is first
   * read. Java initialises a class on first access to its static field, not when the outer mapper
   * loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 203 matches the 203 puts below, covering ids 0 through 202 with no gaps, so
     * SparseArray's internal arrays are sized once. The field is package-private, so code in the
     * same package can read it without going through convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(203);

    static {
      // Keys go in ascending order, so each put lands at the end of SparseArray's sorted key array
      // without shifting earlier entries, and later gets find keys by binary search. The lookup
      // uses the number alone, so these ids must match the ids the bindings pass in; a shifted
      // entry would return the wrong name without any error.
      sKeys.put(0, "_all");
      // Names starting with a capital letter take ids 1 to 158 and lowercase names take 159 to
      // 202. This follows character-code order, where every capital sorts before every lowercase
      // letter.
      sKeys.put(1, "ActionBlockSettings");
      sKeys.put(2, "ActionsHandler");
      sKeys.put(3, "AdditionalDetailsVM");
      sKeys.put(4, "AnswerLoadMoreClickHandler");
      sKeys.put(5, "AnswerLoadMoreVM");
      sKeys.put(6, "ArticleCarouselActionHandler");
      sKeys.put(7, "ArticleCarouselListVM");
      sKeys.put(8, "ArticleContentsVM");
      sKeys.put(9, "ArticleItemActionHandler");
      sKeys.put(10, "ArticleLoadMoreButtonVM");
      sKeys.put(11, "ArticleLoadingIndicatorVM");
      sKeys.put(12, "ArticleRecycledViewPool");
      sKeys.put(13, "ArticleRichViewPool");
      sKeys.put(14, "ArticleSnippetSearchVM");
      sKeys.put(15, "ArticleTableActionHandler");
      sKeys.put(16, "ArticleTableVM");
      sKeys.put(17, "AttachmentBriefArticleListVM");
      sKeys.put(18, "BannerLinkListVM");
      sKeys.put(19, "BaseArticleListVM");
      sKeys.put(20, "BaseTenderVM");
      sKeys.put(21, "BaseTradingFloorRequestNotificationVM");
      sKeys.put(22, "BaseWorkShiftVM");
      sKeys.put(23, "BeautySalonRecordingVM");
      sKeys.put(24, "ButtonActionHandler");
      sKeys.put(25, "ButtonPanelClickHandler");
      sKeys.put(26, "ChannelFilterListVM");
      sKeys.put(27, "ChannelHeaderVM");
      sKeys.put(28, "ChannelItemClickHandler");
      sKeys.put(29, "ClickHandler");
      sKeys.put(30, "ClickListener");
      sKeys.put(31, "ClientInfoVM");
      sKeys.put(32, "CommentAnchor");
      sKeys.put(33, "CommentVM");
      sKeys.put(34, "CompanyInn");
      sKeys.put(35, "CompanyName");
      sKeys.put(36, "ContractorNewContractVM");
      sKeys.put(37, "DeliveryOrderVM");
      sKeys.put(38, "DescriptionArticleListVM");
      sKeys.put(39, "DeviceNotificationVM");
      sKeys.put(40, "EmptyListMessageVM");
      sKeys.put(41, "EmptySearchResultVM");
      sKeys.put(42, "EncryptedReportContentVM");
      sKeys.put(43, "EstimationClickListener");
      sKeys.put(44, "EstimationVM");
      sKeys.put(45, "EventItem");
      sKeys.put(46, "GroupItemClickHandler");
      sKeys.put(47, "InterviewNotificationVM");
      sKeys.put(48, "InvitationData");
      sKeys.put(49, "IsClickable");
      sKeys.put(50, "IsSeparatorVisible");
      sKeys.put(51, "ItemActionHandler");
      sKeys.put(52, "ItemClickHandler");
      sKeys.put(53, "ItemIcon");
      sKeys.put(54, "ItemText");
      sKeys.put(55, "KnowledgeBaseArticleSnippetActionHandler");
      sKeys.put(56, "KnowledgeBaseCarouselActionHandler");
      sKeys.put(57, "KnowledgeBaseCarouselListVM");
      sKeys.put(58, "KnowledgeBaseDescriptionVM");
      sKeys.put(59, "KnowledgeBaseListActionHandler");
      sKeys.put(60, "KnowledgeBaseVM");
      sKeys.put(61, "KnowledgeBaseWidgetDescriptionVM");
      sKeys.put(62, "LeadNotificationVM");
      sKeys.put(63, "LetterContentVM");
      sKeys.put(64, "ListVM");
      sKeys.put(65, "Listener");
      sKeys.put(66, "LoadingBranchProvider");
      sKeys.put(67, "LogicalFilterAllVM");
      sKeys.put(68, "LogicalFilterCategoryVM");
      sKeys.put(69, "LogicalFilterListener");
      sKeys.put(70, "MainChangesTextVM");
      sKeys.put(71, "MainChangesTextWithImageVM");
      sKeys.put(72, "MainText");
      sKeys.put(73, "MarketplacesVM");
      sKeys.put(74, "MediaArticleListVM");
      sKeys.put(75, "MissedCallVM");
      sKeys.put(76, "MotivationListVM");
      sKeys.put(77, "MotivationVM");
      sKeys.put(78, "NewTenderNotificationVM");
      sKeys.put(79, "NewsAttachmentVM");
      sKeys.put(80, "NewsBaseTextVM");
      sKeys.put(81, "NewsButtonPanelVM");
      sKeys.put(82, "NewsCaptionVM");
      sKeys.put(83, "NewsGroupChannelListVM");
      sKeys.put(84, "NewsHeaderVM");
      sKeys.put(85, "NewsInterviewVM");
      sKeys.put(86, "NewsInvitationActionListener");
      sKeys.put(87, "NewsInvitationActionVM");
      sKeys.put(88, "NewsListVM");
      sKeys.put(89, "NewsOpenOutsideVM");
      sKeys.put(90, "NewsPersonChannelListVM");
      sKeys.put(91, "NewsRepostCaptionCommentVM");
      sKeys.put(92, "NewsRepostCaptionVM");
      sKeys.put(93, "NewsRepostVM");
      sKeys.put(94, "NotificationSettingsSimpleToggleVM");
      sKeys.put(95, "NotificationSettingsTimeIntervalVM");
      sKeys.put(96, "NotificationSettingsWithNestedVM");
      sKeys.put(97, "NotificationTemplateVM");
      sKeys.put(98, "NotificationVM");
      sKeys.put(99, "OneColumnDetailsVM");
      sKeys.put(100, "OnlyTextDetailsVM");
      sKeys.put(101, "OpenOutsideClickHandler");
      sKeys.put(102, "OpenOutsideItem");
      sKeys.put(103, "OpenRepostNewsClickHandler");
      sKeys.put(104, "ParticipantData");
      sKeys.put(105, "ParticipantTitle");
      sKeys.put(106, "PersonItemClickHandler");
      sKeys.put(107, "Presenter");
      sKeys.put(108, "ProblemEmployeeCommentVM");
      sKeys.put(109, "ProblemEmployeeDetailsVM");
      sKeys.put(110, "ProblemEmployeeEducationDetailsVM");
      sKeys.put(111, "ProblemEmployeeEventTypeVM");
      sKeys.put(112, "ProblemEmployeeMainTextVM");
      sKeys.put(113, "ProblemEmployeeMoneyDetailsVM");
      sKeys.put(114, "ProblemEmployeeSimpleDetailVM");
      sKeys.put(115, "ProblemEmployeeVM");
      sKeys.put(116, "PurchaseLicenseBackListener");
      sKeys.put(117, "PurchaseLicenseListener");
      sKeys.put(118, "RatingDetailsSubheaderVM");
      sKeys.put(119, "RatingDetailsVM");
      sKeys.put(120, "RatingFooterVM");
      sKeys.put(121, "RatingVM");
      sKeys.put(122, "ReportContentVM");
      sKeys.put(123, "ReportingAttachmentsVM");
      sKeys.put(124, "ReportingOpenOutsideClickHandler");
      sKeys.put(125, "ReportingOpenOutsideVM");
      sKeys.put(126, "RepostComment");
      sKeys.put(127, "RepostDividerColor");
      sKeys.put(128, "RequirementContentVM");
      sKeys.put(129, "ReviewNotificationVM");
      sKeys.put(130, "RichTextArticleListVM");
      sKeys.put(131, "Rotation");
      sKeys.put(132, "ScannedImageListItem");
      sKeys.put(133, "ScannedImageListItemClickHandler");
      sKeys.put(134, "SettingsFontCheckVM");
      sKeys.put(135, "SignatureCompanyRequestVM");
      sKeys.put(136, "SimpleImageNotificationVM");
      sKeys.put(137, "SimpleNotificationVM");
      sKeys.put(138, "StatusVM");
      sKeys.put(139, "TableReservationVM");
      sKeys.put(140, "TaxesPenaltiesDetailsVM");
      sKeys.put(141, "TaxesPenaltiesMainContentVM");
      sKeys.put(142, "TaxesPenaltiesNameValueVM");
      sKeys.put(143, "TenderChangeVM");
      sKeys.put(144, "TenderResultVM");
      sKeys.put(145, "ThumbnailListItem");
      sKeys.put(146, "ToggleHandler");
      sKeys.put(147, "TradingFloorInvitationVM");
      sKeys.put(148, "TypeVM");
      sKeys.put(149, "VideoMonitoringNotificationVM");
      sKeys.put(150, "ViewModel");
      sKeys.put(151, "VisibilityClickHandler");
      sKeys.put(152, "VisibilityVM");
      sKeys.put(153, "VotingActionListener");
      sKeys.put(154, "WallNewsBannerVM");
      sKeys.put(155, "WallNewsZenVM");
      sKeys.put(156, "WidgetDescriptionArticleListVM");
      sKeys.put(157, "WidgetFrameArticleListVM");
      sKeys.put(158, "WithTitle");
      // The ids keep rising by one from the capitalised run. Putting a second value under an id
      // already used would replace the earlier name, since SparseArray keeps one value per key.
      sKeys.put(159, "actionClick");
      sKeys.put(160, "actionClickHandler");
      sKeys.put(161, "actionClickListener");
      sKeys.put(162, "autoFlashEnabled");
      sKeys.put(163, "burstModeUiVisibility");
      sKeys.put(164, "changingAccessRightType");
      sKeys.put(165, "changingListener");
      sKeys.put(166, "clickHandler");
      sKeys.put(167, "clickListener");
      sKeys.put(168, "confirmationUi");
      sKeys.put(169, "currentAccessRightType");
      sKeys.put(170, "currentType");
      sKeys.put(171, "description");
      sKeys.put(172, "detailsViewModel");
      sKeys.put(173, "eventHandler");
      sKeys.put(174, "headerApprovalViewModel");
      sKeys.put(175, "headerViewModel");
      sKeys.put(176, "isChecked");
      sKeys.put(177, "item");
      sKeys.put(178, "itemText");
      sKeys.put(179, "laserColor");
      sKeys.put(180, "message");
      sKeys.put(181, "onItemClick");
      sKeys.put(182, "passageEndItemViewModel");
      sKeys.put(183, "passageStartItemViewModel");
      sKeys.put(184, "progressModel");
      sKeys.put(185, "responsibilityFaceModel");
      sKeys.put(186, "scanningModeDrawable");
      sKeys.put(187, "scanningModeHintVisibility");
      sKeys.put(188, "scanningModeVisibility");
      sKeys.put(189, "selectedAfMode");
      sKeys.put(190, "selectedLibraryId");
      sKeys.put(191, "service");
      sKeys.put(192, "settings");
      sKeys.put(193, "signatureClickListener");
      sKeys.put(194, "stateProvider");
      sKeys.put(195, "style");
      sKeys.put(196, "thisAccessRightType");
      sKeys.put(197, "title");
      sKeys.put(198, "tutorialMode");
      sKeys.put(199, "uploadActionClickHandler");
      // Names are case-sensitive, so viewModel here, ViewModel at 150 and vm at 202 are three
      // separate entries with separate ids.
      sKeys.put(200, "viewModel");
      sKeys.put(201, "viewParams");
      sKeys.put(202, "vm");
    }

    /**
     * The private constructor blocks instances from outside; only the static table is used.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId, keyed by the tag string, so it uses a HashMap
   * instead of a sparse integer array.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Created with capacity 0 and no entries, so until something puts into it every getLayoutId
     * lookup misses and returns 0. It is package-private and mutable, so entries must be added
     * before the lookups that rely on them. HashMap is not synchronized, so puts that run at the
     * same time as lookups need outside coordination.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    /**
     * The private constructor keeps this holder from being instantiated; it is used only through
     * its static field.
     */
    private InnerLayoutIdLookup() {
    }
  }
}

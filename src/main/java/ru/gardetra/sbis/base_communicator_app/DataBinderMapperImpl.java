/*
 * Maps data-binding layout ids and binding-variable ids to bindings and names for this module, and
 * lists the mapper of each module it depends on so the data binding runtime can merge them into
 * one lookup. collectDependencies hands the runtime 103 dependency mappers. getDataBinder and
 * getLayoutId consult this module's own layout tables, which hold no entries, so those lookups
 * fall through to the dependencies. convertBrIdToString reads a static table of 176 variable
 * names. All state is static, filled once at class initialization and shared by every instance, so
 * no call order is needed.
 */
package ru.gardetra.sbis.base_communicator_app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds a new list on each call, so a caller may change the returned list without affecting
     * later calls. The runtime walks this list to register each mapper, and each of those may
     * report its own dependencies in turn.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 103 equals the count of add calls below, so the backing array is sized
        // once and never grows. A mismatch after adding or removing a mapper only costs a resize
        // or leaves spare slots; it does not cause a failure.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(103);
        // Each entry is a fresh instance of the same-named mapper in another package. This first
        // one comes from the androidx binding library itself rather than from an app module.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.application_tools.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.attachments.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.attachments.loading.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.attachments.signing.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.auth_settings.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.barcodereader.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.cadres.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.calendar.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.certificate.request.impl.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.certificate_activation.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.certificate_copying.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.certificate_selection.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.clients_contact_list.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.clients_declarations.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.clients_directory.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.clients_representative_card.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.communicator.communicator_files.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.communicator.communicator_host.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.communicator.communicator_navigation.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.communicator.communicator_share_messages.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.communicator.contacts_registry.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.communicator.sbis_conversation.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.communicator.send_message.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.communicator.themes_registry.DataBinderMapperImpl());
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
        result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.video_message_view.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.disk.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.e_signatures.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.edo.doc.card.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.edo.doc.card.extension.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.edo.doc.priority.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.edo.doc.registry.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.edo.linked_docs.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.edo.passage.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.edo_decl.passage.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.employee.employee_register.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.employee_common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.frescoutils.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.language.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.language_impl.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.link_opener.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.logging.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.login.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.login.verification.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.master.certificate.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.master_detail.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.meeting.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.motivation_screens.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.mvp_extensions.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.my_profile.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.news.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.notification.push_history.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.notification_api.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.notification_push.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.notification_service.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.notification_settings.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.notification_ui.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.perf.classifier.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.permission.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.person_card.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.reporting.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.scanner.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.settings_screen.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.settings_screen_common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.signature.authority.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.status.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.videocall.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.viewer.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.viewer.factory.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single root view to a binding. The layout id is translated through
     * INTERNAL_LAYOUT_ID_LOOKUP, and because that table is empty, SparseIntArray.get yields its
     * default 0 for every id. The tag check is then skipped and null is returned, which lets the
     * runtime try the other mappers. For example, layoutId 5 gives localizedLayoutId 0, and the
     * method returns null without touching the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a positive local id marks a layout as belonging to this module, since 0 is the
        // not-found value. The tag requirement therefore applies only to known layouts.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A data binding root carries a tag that identifies its layout variant. A known layout
            // whose root has no tag cannot be bound, so this throws rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Handles layouts whose root is a merge, where one binding spans several sibling views. It
     * follows the same lookup as the single-view form but reads the tag from the first view only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Null or empty input returns null before any lookup, so views[0] below is never read from
        // an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same empty-table lookup as in the single-view method: every id yields 0, so
        // this path also ends in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and it stands for the whole merged layout.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a root-view tag back to a layout id, with 0 meaning the tag is unknown to this module.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0 without touching the map. A lookup would find no entry for it
        // either, so both paths give the same result.
        if (tag == null) {
            return 0;
        }
        // The table is empty, so any tag misses and the method returns 0. Testing for null before
        // unboxing keeps a miss from throwing NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Translates a binding-variable id to its variable name through InnerBrLookup. SparseArray.get
     * returns null for a key it lacks, so ids outside 0 to 175 give null. For example, 173 gives
     * "viewModel" and 176 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Maps a layout id to a local index, but it is built with capacity 0 and receives no entries.
     * Every get on it therefore returns 0, so neither getDataBinder method reaches its tag check.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    /**
     * A static holder that cannot be instantiated, whose table maps each binding-variable id to
     * its name. The nested class is initialized on the first access to sKeys, so the table is
     * filled only when convertBrIdToString is first called.
     */
    public static class InnerBrLookup {
        /**
         * Holds ids 0 through 175, which is 176 entries, matching the initial capacity so the
         * array does not grow. Keys must be unique, because a second put with an existing id would
         * replace its name. Names are case-sensitive, so ItemText at 40 and itemText at 152 are
         * distinct variables.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(176);
        static {
            // Ids follow the alphabetical order of the names, with capitalized names sorting
            // before lowercase ones. Inserting a name therefore shifts the ids of every name after
            // it.
            sKeys.put(1, "ActionBlockSettings");
            sKeys.put(2, "ActionsHandler");
            sKeys.put(3, "AdditionalDetailsVM");
            sKeys.put(4, "AnswerLoadMoreClickHandler");
            sKeys.put(5, "AnswerLoadMoreVM");
            sKeys.put(6, "BannerLinkListVM");
            sKeys.put(7, "BaseTenderVM");
            sKeys.put(8, "BaseTradingFloorRequestNotificationVM");
            sKeys.put(9, "BaseWorkShiftVM");
            sKeys.put(10, "BeautySalonRecordingVM");
            sKeys.put(11, "ButtonActionHandler");
            sKeys.put(12, "ButtonPanelClickHandler");
            sKeys.put(13, "ChannelFilterListVM");
            sKeys.put(14, "ChannelHeaderVM");
            sKeys.put(15, "ChannelItemClickHandler");
            sKeys.put(16, "ClickHandler");
            sKeys.put(17, "ClickListener");
            sKeys.put(18, "ClientInfoVM");
            sKeys.put(19, "CommentAnchor");
            sKeys.put(20, "CommentVM");
            sKeys.put(21, "CompanyInn");
            sKeys.put(22, "CompanyName");
            sKeys.put(23, "ContractorNewContractVM");
            sKeys.put(24, "DeliveryOrderVM");
            sKeys.put(25, "DeviceNotificationVM");
            sKeys.put(26, "EmptyListMessageVM");
            sKeys.put(27, "EmptySearchResultVM");
            sKeys.put(28, "EncryptedReportContentVM");
            sKeys.put(29, "EstimationClickListener");
            sKeys.put(30, "EstimationVM");
            sKeys.put(31, "EventItem");
            sKeys.put(32, "GroupItemClickHandler");
            sKeys.put(33, "InterviewNotificationVM");
            sKeys.put(34, "InvitationData");
            sKeys.put(35, "IsClickable");
            sKeys.put(36, "IsSeparatorVisible");
            sKeys.put(37, "ItemActionHandler");
            sKeys.put(38, "ItemClickHandler");
            sKeys.put(39, "ItemIcon");
            sKeys.put(40, "ItemText");
            sKeys.put(41, "LeadNotificationVM");
            sKeys.put(42, "LetterContentVM");
            sKeys.put(43, "ListVM");
            sKeys.put(44, "Listener");
            sKeys.put(45, "LoadingBranchProvider");
            sKeys.put(46, "LogicalFilterAllVM");
            sKeys.put(47, "LogicalFilterCategoryVM");
            sKeys.put(48, "LogicalFilterListener");
            sKeys.put(49, "MainChangesTextVM");
            sKeys.put(50, "MainChangesTextWithImageVM");
            sKeys.put(51, "MainText");
            sKeys.put(52, "MarketplacesVM");
            sKeys.put(53, "MissedCallVM");
            sKeys.put(54, "MotivationListVM");
            sKeys.put(55, "MotivationVM");
            sKeys.put(56, "NewTenderNotificationVM");
            sKeys.put(57, "NewsAttachmentVM");
            sKeys.put(58, "NewsBaseTextVM");
            sKeys.put(59, "NewsButtonPanelVM");
            sKeys.put(60, "NewsCaptionVM");
            sKeys.put(61, "NewsGroupChannelListVM");
            sKeys.put(62, "NewsHeaderVM");
            sKeys.put(63, "NewsInterviewVM");
            sKeys.put(64, "NewsInvitationActionListener");
            sKeys.put(65, "NewsInvitationActionVM");
            sKeys.put(66, "NewsListVM");
            sKeys.put(67, "NewsOpenOutsideVM");
            sKeys.put(68, "NewsPersonChannelListVM");
            sKeys.put(69, "NewsRepostCaptionCommentVM");
            sKeys.put(70, "NewsRepostCaptionVM");
            sKeys.put(71, "NewsRepostVM");
            sKeys.put(72, "NotificationSettingsSimpleToggleVM");
            sKeys.put(73, "NotificationSettingsTimeIntervalVM");
            sKeys.put(74, "NotificationSettingsWithNestedVM");
            sKeys.put(75, "NotificationTemplateVM");
            sKeys.put(76, "NotificationVM");
            sKeys.put(77, "OneColumnDetailsVM");
            sKeys.put(78, "OnlyTextDetailsVM");
            sKeys.put(79, "OpenOutsideClickHandler");
            sKeys.put(80, "OpenOutsideItem");
            sKeys.put(81, "OpenRepostNewsClickHandler");
            sKeys.put(82, "ParticipantData");
            sKeys.put(83, "ParticipantTitle");
            sKeys.put(84, "PersonItemClickHandler");
            sKeys.put(85, "Presenter");
            sKeys.put(86, "ProblemEmployeeCommentVM");
            sKeys.put(87, "ProblemEmployeeDetailsVM");
            sKeys.put(88, "ProblemEmployeeEducationDetailsVM");
            sKeys.put(89, "ProblemEmployeeEventTypeVM");
            sKeys.put(90, "ProblemEmployeeMainTextVM");
            sKeys.put(91, "ProblemEmployeeMoneyDetailsVM");
            sKeys.put(92, "ProblemEmployeeSimpleDetailVM");
            sKeys.put(93, "ProblemEmployeeVM");
            sKeys.put(94, "PurchaseLicenseBackListener");
            sKeys.put(95, "PurchaseLicenseListener");
            sKeys.put(96, "RatingDetailsSubheaderVM");
            sKeys.put(97, "RatingDetailsVM");
            sKeys.put(98, "RatingFooterVM");
            sKeys.put(99, "RatingVM");
            sKeys.put(100, "ReportContentVM");
            sKeys.put(101, "ReportingAttachmentsVM");
            sKeys.put(102, "ReportingOpenOutsideClickHandler");
            sKeys.put(103, "ReportingOpenOutsideVM");
            sKeys.put(104, "RepostComment");
            sKeys.put(105, "RepostDividerColor");
            sKeys.put(106, "RequirementContentVM");
            sKeys.put(107, "ReviewNotificationVM");
            sKeys.put(108, "Rotation");
            sKeys.put(109, "ScannedImageListItem");
            sKeys.put(110, "ScannedImageListItemClickHandler");
            sKeys.put(111, "SettingsFontCheckVM");
            sKeys.put(112, "SignatureCompanyRequestVM");
            sKeys.put(113, "SimpleImageNotificationVM");
            sKeys.put(114, "SimpleNotificationVM");
            sKeys.put(115, "StatusVM");
            sKeys.put(116, "TableReservationVM");
            sKeys.put(117, "TaxesPenaltiesDetailsVM");
            sKeys.put(118, "TaxesPenaltiesMainContentVM");
            sKeys.put(119, "TaxesPenaltiesNameValueVM");
            sKeys.put(120, "TenderChangeVM");
            sKeys.put(121, "TenderResultVM");
            sKeys.put(122, "ThumbnailListItem");
            sKeys.put(123, "ToggleHandler");
            sKeys.put(124, "TradingFloorInvitationVM");
            sKeys.put(125, "TypeVM");
            sKeys.put(126, "VideoMonitoringNotificationVM");
            sKeys.put(127, "ViewModel");
            sKeys.put(128, "VisibilityClickHandler");
            sKeys.put(129, "VisibilityVM");
            sKeys.put(130, "VotingActionListener");
            sKeys.put(131, "WallNewsBannerVM");
            sKeys.put(132, "WallNewsZenVM");
            sKeys.put(133, "WithTitle");
            // Id 0 is put after 133, but SparseArray keeps its keys sorted on insert, so this
            // order does not affect lookups. Id 0 is the entry the binding runtime uses to signal
            // that all properties changed.
            sKeys.put(0, "_all");
            // The lowercase names start here at 134, continuing the numbering right after the last
            // capitalized name.
            sKeys.put(134, "actionClick");
            sKeys.put(135, "actionClickHandler");
            sKeys.put(136, "actionClickListener");
            sKeys.put(137, "autoFlashEnabled");
            sKeys.put(138, "burstModeUiVisibility");
            sKeys.put(139, "changingAccessRightType");
            sKeys.put(140, "changingListener");
            sKeys.put(141, "clickHandler");
            sKeys.put(142, "clickListener");
            sKeys.put(143, "confirmationUi");
            sKeys.put(144, "currentAccessRightType");
            sKeys.put(145, "currentType");
            sKeys.put(146, "description");
            sKeys.put(147, "detailsViewModel");
            sKeys.put(148, "eventHandler");
            sKeys.put(149, "headerApprovalViewModel");
            sKeys.put(150, "headerViewModel");
            sKeys.put(151, "isChecked");
            sKeys.put(152, "itemText");
            sKeys.put(153, "laserColor");
            sKeys.put(154, "message");
            sKeys.put(155, "passageEndItemViewModel");
            sKeys.put(156, "passageStartItemViewModel");
            sKeys.put(157, "progressModel");
            sKeys.put(158, "responsibilityFaceModel");
            sKeys.put(159, "scanningModeDrawable");
            sKeys.put(160, "scanningModeHintVisibility");
            sKeys.put(161, "scanningModeVisibility");
            sKeys.put(162, "selectedAfMode");
            sKeys.put(163, "selectedLibraryId");
            sKeys.put(164, "service");
            sKeys.put(165, "settings");
            sKeys.put(166, "signatureClickListener");
            sKeys.put(167, "stateProvider");
            sKeys.put(168, "style");
            sKeys.put(169, "thisAccessRightType");
            sKeys.put(170, "title");
            sKeys.put(171, "tutorialMode");
            sKeys.put(172, "uploadActionClickHandler");
            sKeys.put(173, "viewModel");
            sKeys.put(174, "viewParams");
            sKeys.put(175, "vm");
        }

        /**
         * The private constructor keeps the class a pure static holder, since reading sKeys needs
         * no instance.
         */
        private InnerBrLookup() {}
    }

    /**
     * Counterpart table that maps a root-view tag to a layout id, read only by getLayoutId. It is
     * declared with no entries.
     */
    public static class InnerLayoutIdLookup {
        /**
         * With capacity 0 and no puts, every get here returns null, which getLayoutId turns into
         * 0.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

        private InnerLayoutIdLookup() {}
    }
}

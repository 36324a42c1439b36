/*
 * Builds this application's plugin setup on top of BaseCommunicatorApp and hands the plugins to a
 * PluginManager. When an instance is constructed, the init block writes options onto plugin
 * references named without qualification: the demo setup, the registration account types, the
 * meeting push handler, a list of notification types to exclude and the link opener configuration.
 * When registerPlugins runs, the inherited registration goes first. A local list is then filled
 * with build-type-specific plugins and a long fixed sequence of plugin objects, some of which get
 * options set through apply just before they are added. The finished list goes to the manager in
 * one vararg call, and createReviewTriggers supplies the trigger attached to ReviewPlugin along
 * the way.
 */
package ru.gardetra.saby.my

import android.app.Application

import ru.gardetra.sbis.achievements.AchievementsPlugin
import ru.gardetra.sbis.apps.service.AppServicePlugin
import ru.gardetra.sbis.add_fields.impl.AddFieldsPlugin
import ru.gardetra.sbis.address_chooser.AddressChooserPlugin
import ru.gardetra.sbis.auth_content.AuthContentPlugin
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_social.AuthSocialPlugin
import ru.gardetra.sbis.base_communicator_app.BaseCommunicatorApp
import ru.gardetra.sbis.business_card.BusinessCardPlugin
import ru.gardetra.sbis.business_card_company_chooser.BusinessCardCompanyChooserPlugin
import ru.gardetra.sbis.business_card_domain.BusinessCardDomainPlugin
import ru.gardetra.sbis.business_card_host.BusinessCardHostPlugin
import ru.gardetra.sbis.business_card_list.BusinessCardListPlugin
import ru.gardetra.sbis.cadres.CadresPlugin
import ru.gardetra.sbis.cadres_documents.CadresDocumentsPlugin
import ru.gardetra.sbis.calendar.CalendarPlugin
import ru.gardetra.sbis.calendar.docs.rules.CalendarRulesPlugin
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.calendar.eventcards_api.CalendarEventCardsApiPlugin
import ru.gardetra.sbis.calendar.expense_report.ExpenseReportPlugin
import ru.gardetra.sbis.calendar.review.CalendarReviewEvent
import ru.gardetra.sbis.calendar.widgets.calendar_widget.CalendarWidgetPlugin
import ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.ColleaguesVacationsWidgetPlugin
import ru.gardetra.sbis.calendar_activity_tracking.CalendarTrackingPlugin
import ru.gardetra.sbis.calendar_main_screen_addon.CalendarMainScreenAddonPlugin
import ru.gardetra.sbis.calendar_vacation_widget.CalendarVacationWidgetPlugin
import ru.gardetra.sbis.client_details.ClientDetailsPlugin
import ru.gardetra.sbis.clients_filters.di.ClientsFiltersPlugin
import ru.gardetra.sbis.common.filters_panel.FiltersPanelPlugin
import ru.gardetra.sbis.communicator.CommunicatorPushPlugin
import ru.gardetra.sbis.communicator.communicator_files.ConversationFilesPlugin
import ru.gardetra.sbis.communicator.communicator_import_contacts.ImportContactsPlugin
import ru.gardetra.sbis.communicator.contacts_registry.ContactsRegistryPlugin
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin
import ru.gardetra.sbis.communicator.message_settings.MessageSettingsPlugin
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryPlugin
import ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelListPlugin
import ru.gardetra.sbis.communicator_support_consultation_list.di.SupportConsultationListPlugin
import ru.gardetra.sbis.complain_service.ComplainServicePlugin
import ru.gardetra.sbis.counter_provider.CounterProviderPlugin
import ru.gardetra.sbis.crop.CropPlugin
import ru.gardetra.sbis.dashboard_builder.DashboardPlugin
import ru.gardetra.sbis.widget_player.WidgetPlayerPlugin
import ru.gardetra.sbis.design.application_redirection.ApplicationRedirectionPlugin
import ru.gardetra.sbis.design.change_theme.ChangeThemePlugin
import ru.gardetra.sbis.design.hello_screen.HelloScreenPlugin
import ru.gardetra.sbis.design.link_share.LinkSharePlugin
import ru.gardetra.sbis.design.tabs.TabsPlugin
import ru.gardetra.sbis.design.files_picker.SbisFilesPickerPlugin
import ru.gardetra.sbis.design.message_panel.MessagePanelPlugin
import ru.gardetra.sbis.common.files_selection_pane.di.FilesSelectionPanePlugin
import ru.gardetra.sbis.files_selection_pane_disk_options.FilesSelectionPaneDiskOptionsPlugin
import ru.gardetra.sbis.viewer.ViewerPlugin
import ru.gardetra.sbis.design.tags.TagsPlugin
import ru.gardetra.sbis.design.toolbar.ToolbarPlugin
import ru.gardetra.sbis.design.recipient_selection.RecipientSelectionPlugin
import ru.gardetra.sbis.design.universal_selection.UniversalSelectionPlugin
import ru.gardetra.sbis.design.webview.WebViewPlugin
import ru.gardetra.sbis.webviewer.WebViewerPlugin
import ru.gardetra.sbis.login.VerificationPlugin
import ru.gardetra.sbis.edo.doc.card.extension.EdoDocCardExtensionPlugin
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_settings.NotificationSettingsPlugin
import ru.gardetra.sbis.status.ActivityStatusPlugin
import ru.gardetra.sbis.communicator.crud.CommunicatorCrudPlugin
import ru.gardetra.sbis.date_picker.DatePickerPlugin
import ru.gardetra.sbis.design.period_picker.SbisPeriodPickerPlugin
import ru.gardetra.sbis.profile.ProfilePlugin
import ru.gardetra.sbis.network_native.apiservice.contract.ApiServicePlugin
import ru.gardetra.sbis.logging.LoggingPlugin
import ru.gardetra.sbis.platform_event_manager.EventManagerPlugin
import ru.gardetra.sbis.component_service.ComponentRegistryPlugin
import ru.gardetra.sbis.schedulecontrol.ViolationMessagePanelPlugin
import ru.gardetra.sbis.schedulecontrol.ViolationPlugin
import ru.gardetra.sbis.contractors_card.ContractorsCardPlugin
import ru.gardetra.sbis.clients_contact_list.di.ClientsContactListPlugin
import ru.gardetra.sbis.clients_representative_card.ClientsRepresentativeCardPlugin
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.encryption.AttachmentsEncryptionPlugin
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingPlugin
import ru.gardetra.sbis.attachments_helper.AttachmentsHelperPlugin
import ru.gardetra.sbis.design.whats_new.SbisWhatsNewPlugin
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.diskmain.review.DiskReviewEvent
import ru.gardetra.sbis.disk_main_screen_addon.DiskMainScreenAddonPlugin
import ru.gardetra.sbis.document.card.legacy.DocumentLegacyCardPlugin
import ru.gardetra.sbis.document.card.spf.DocumentSpfCardPlugin
import ru.gardetra.sbis.document.impl.DocumentPlugin
import ru.gardetra.sbis.dynamic.links.impl.SabyDynamicLinksPlugin
import ru.gardetra.sbis.edo.additional_fields.EdoAdditionalFieldsPlugin
import ru.gardetra.sbis.edo.async.errors.EdoAsyncErrorsPlugin
import ru.gardetra.sbis.edo.doc.opener.impl.EdoDocOpenerPlugin
import ru.gardetra.sbis.edo.common.actions.docflow_passage.EdoDocPhaseActionPlugin
import ru.gardetra.sbis.edo.doc.priority.DocPriorityPlugin
import ru.gardetra.sbis.edo.doc.registry.DocRegistryPlugin
import ru.gardetra.sbis.edo.doc.wizard.EdoDocWizardPlugin
import ru.gardetra.sbis.edo.linked_docs.EdoLinkedDocsPlugin
import ru.gardetra.sbis.edo.regulation.impl.RegulationSelectionPlugin
import ru.gardetra.sbis.edo.regulations.EdoRegulationsPlugin
import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin
import ru.gardetra.sbis.employee.employee_register.EmployeeRegisterPlugin
import ru.gardetra.sbis.employee_common.EmployeeCommonPlugin
import ru.gardetra.sbis.employee.employees_and_contacts_host.EmployeesAndContactsHostPlugin
import ru.gardetra.sbis.employees_main_screen_addon.EmployeesMainScreenAddonPlugin
import ru.gardetra.sbis.forum.ForumPlugin
import ru.gardetra.sbis.gift_shop.GiftShopPlugin
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.instruction_card.InstructionCardPlugin
import ru.gardetra.sbis.instruction_main_screen_addon.InstructionMainScreenAddonPlugin
import ru.gardetra.sbis.knowledge.KnowledgePlugin
import ru.gardetra.sbis.knowledge_main_screen_addon.KnowledgeMainScreenAddonPlugin
import ru.gardetra.sbis.launch.coordinator.impl.LaunchCoordinatorPlugin
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.login.AuthMsalPlugin
import ru.gardetra.sbis.login.auth_security_list.AuthSecurityListPlugin
import ru.gardetra.sbis.login.common.utils.DemoConfig
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.push.AuthPushPlugin
import ru.gardetra.sbis.main_screen.widget.MainScreenPlugin
import ru.gardetra.sbis.main_screen.widget_with_top_nav_menu.BasicMainScreenPlugin
import ru.gardetra.sbis.manage_features.ManageFeaturesPlugin
import ru.gardetra.sbis.manage_features_test_main_screen_addon.FeaturesTestMainScreenAddonPlugin
import ru.gardetra.sbis.meeting.review.MeetingReviewEvent
import ru.gardetra.sbis.messages_main_screen_addon.MessagesMainScreenAddonPlugin
import ru.gardetra.sbis.motivation_impl_main_screen_addon.MotivationMainScreenAddonPlugin
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_widgets.MotivationWidgetsPlugin
import ru.gardetra.sbis.motivation_widgets.contract.MotivationReviewEvent
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents_main_screen_addon.MyDocumentsMainScreenAddonPlugin
import ru.gardetra.sbis.my_documents_widgets.MyDocumentsWidgetsPlugin
import ru.gardetra.sbis.my_profile.MyProfilePlugin
import ru.gardetra.sbis.my_profile.contract.providers.ProfileConfigurationType
import ru.gardetra.sbis.my_vacations.MyVacationsMainScreenAddonPlugin
import ru.gardetra.sbis.navigation_service.NavigationServicePlugin
import ru.gardetra.sbis.share_menu.ShareMenuPlugin
import ru.gardetra.sbis.news_main_screen_addon.NewsMainScreenAddonPlugin
import ru.gardetra.sbis.notification_api.configuration.NotificationServiceConfiguration
import ru.gardetra.sbis.notification_api.data.model.NotificationGroup
import ru.gardetra.sbis.notification.push_history.PushNotificationHistoryPlugin
import ru.gardetra.sbis.notification_counter.counter.NotificationCounterPlugin
import ru.gardetra.sbis.onboarding_tour.OnboardingTourPlugin
import ru.gardetra.sbis.our_organisations.OurOrgPlugin
import ru.gardetra.sbis.pdf_viewer.impl.PdfViewerPlugin
import ru.gardetra.sbis.penalty.api.PenaltyPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.review.ReviewPlugin
import ru.gardetra.sbis.review.triggers.CountTrigger
import ru.gardetra.sbis.review.triggers.OrTrigger
import ru.gardetra.sbis.saby_maps.SabyMapPlugin
import ru.gardetra.sbis.scanner.ScannerPlugin
import ru.gardetra.sbis.salary_main_screen_addon.SalaryMainScreenAddonPlugin
import ru.gardetra.sbis.settings_main_screen_addon.SettingsMainScreenAddonPlugin
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.socnet_comment.SocnetCommentPlugin
import ru.gardetra.sbis.design.reactions.ReactionsPlugin
import ru.gardetra.sbis.socnet_rating.SocnetRatingPlugin
import ru.gardetra.sbis.statement_documents.StatementDocumentsPlugin
import ru.gardetra.sbis.storage_usage.StorageUsagePlugin
import ru.gardetra.sbis.tasks.card.TaskCardPlugin
import ru.gardetra.sbis.tasks.feature.TasksReviewEvent
import ru.gardetra.sbis.tasks.milestones.selection.MilestonesSelectionPlugin
import ru.gardetra.sbis.tasks.registry.calendar.CalendarTasksRegistryPlugin
import ru.gardetra.sbis.tasks.registry.dialog.DialogTasksRegistryPlugin
import ru.gardetra.sbis.tasks.registry.kpi.KpiTasksRegistryPlugin
import ru.gardetra.sbis.tasks.registry.passages.mass.MassPassagesTasksRegistryPlugin
import ru.gardetra.sbis.tasks.registry.person.PersonTasksRegistryPlugin
import ru.gardetra.sbis.tasks.registry.picker.files.FilesPickerTasksRegistryPlugin
import ru.gardetra.sbis.tasks.registry.section.combined.TasksRegistrySectionCombinedPlugin
import ru.gardetra.sbis.tasks.repository.impl.ControllerBasedTasksAppDependenciesPlugin
import ru.gardetra.sbis.universal_feature_toggle.UniversalFeatureTogglePlugin
import ru.gardetra.sbis.v_checker.VersionCheckerPlugin
import ru.gardetra.sbis.videomonitoring.VideoMonitoringPlayerPlugin
import ru.gardetra.sbis.barcodereader.BarcodeReaderPlugin
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate_activation.CertificateActivationPlugin
import ru.gardetra.sbis.attachments.signing.AttachmentsSigningPlugin
import ru.gardetra.sbis.certificate_backup.CertificateBackupPlugin
import ru.gardetra.sbis.certificate_copying.CertificateCopyingPlugin
import ru.gardetra.sbis.certificate_nfc_access.CertificateNfcAccessPlugin
import ru.gardetra.sbis.clients_directory.ClientsDirectoryPlugin
import ru.gardetra.sbis.communicator.communicator_host.CommunicatorHostPlugin
import ru.gardetra.sbis.communicator.communicator_navigation.CommunicatorNavigationPlugin
import ru.gardetra.sbis.cryptopro_config.CryptoProPlugin
import ru.gardetra.sbis.crypto_operation.DocumentSignPlugin
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.certificate_selection.CertificateSelectionPlugin
import ru.gardetra.sbis.signature.authority.SignatureAuthorityPlugin
import ru.gardetra.sbis.edo.faces.selection.EdoFacesSelectionPlugin
import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.employee.EmployeePlugin
import ru.gardetra.sbis.master.certificate.MasterCertificatePlugin
import ru.gardetra.sbis.news.NewsPlugin
import ru.gardetra.sbis.person_card.PersonCardPlugin

/**
 * Класс-регистратор плагинов в plugin manager
 *
 */
@Suppress("unused")
class PluginSystem : BaseCommunicatorApp() {
    /**
     * Runs once per instance, after the BaseCommunicatorApp constructor has finished. Every
     * assignment below is a plain overwrite on a shared plugin reference, so the values hold for
     * anything that reads those options after this instance is constructed, including later
     * registerPlugins calls on it.
     */
    init {
        // Assigns a new DemoConfig object whose demoId is PERSONAL_EDO. Because this replaces the
        // reference instead of editing the old one, any fields previously held in the old
        // demoConfig are dropped and take the DemoConfig constructor's defaults.
        authCommonPlugin.customizationOptions.demoConfig =
            DemoConfig(demoId = DemoConfig.DemoId.PERSONAL_EDO)

        // regTypes is overwritten with whatever AccountType.businessOnly() returns. It is not
        // merged with any earlier value, so adding an account type has to happen in that result,
        // not here.
        authPlugin.customizationOptions.regTypes = AccountType.businessOnly()

        // This flag belongs only to the meeting plugin's options. ThemesRegistryPlugin later sets
        // its own pushMessageHandlerEnabled to true, and neither assignment affects the other.
        meetingPlugin.customizationOptions.pushMessageHandlerEnabled = false

        // One vararg call builds the exclusion configuration. It is made of individual
        // NotificationType values followed by four NotificationGroup lookups. Each lookup returns
        // a collection, which toTypedArray converts to an array so the spread operator * can
        // insert its elements inline as extra arguments. A group that returns no types adds
        // nothing. Excluding another single type means adding one more argument. Excluding a whole
        // group means adding another spread lookup of the same form.
        notificationPlugins.serviceConfiguration = NotificationServiceConfiguration.withExcludeTypes(
            NotificationType.MOTION_DETECTED,
            NotificationType.LOSS_CONNECTION,
            NotificationType.CONTRACTROR,
            NotificationType.WEBINAR,
            NotificationType.MEETING,
            NotificationType.ACTIVITY,
            NotificationType.MEETING_RESULT,
            NotificationType.OFD,
            NotificationType.INSTRUCTION,
            NotificationType.DOCUMENT,
            NotificationType.APPROVED_DOCUMENT,
            NotificationType.REFUSE_DOCUMENT,
            NotificationType.DOCUMENT_ANNULATION_REQUEST,
            NotificationType.ANNULATED_DOCUMENT,
            NotificationType.NOT_ANNULATED_DOCUMENT,
            NotificationType.DELETED_BY_CONTRACTOR_DOCUMENT,
            NotificationType.ONLINE_FORM,
            NotificationType.PAYMENT,
            NotificationType.CONTRACTOR_EDO_INVITATION,
            NotificationType.REPORT_ACCEPTED,
            NotificationType.REPORT_REJECTED,
            NotificationType.REPORT_ZERO,
            NotificationType.REPORT_NEED_TO_PASS,
            NotificationType.REPORT_ENCRYPTED,
            NotificationType.REPORT_AUTO_LOADING,
            NotificationType.REPORT_LETTER,
            NotificationType.REPORT_VAT_RECONCILIATION,
            NotificationType.REPORT_BUDGET_RECONCILIATION,
            NotificationType.REQUIREMENT,
            NotificationType.ACCOUNTING_NEED_TO_EXECUTE,
            NotificationType.PROBLEM_EMPLOYEE,
            NotificationType.TENDER,
            NotificationType.TENDER_CHANGE,
            NotificationType.TENDER_RESULT,
            NotificationType.TRADING_FLOOR,
            NotificationType.HANDLING,
            NotificationType.LEAD_NOTIFICATION,
            NotificationType.OPERATORS_CONSULTATION_MESSAGE,
            NotificationType.SMS_INFORMING,
            NotificationType.CRYPTO_OPERATION,
            NotificationType.MARKETPLACES,
            NotificationType.CLIENT_EVENT,
            *NotificationGroup.getNotificationTypesByGroup(NotificationGroup.SABY_CLIENTS).toTypedArray(),
            *NotificationGroup.getNotificationTypesByGroup(NotificationGroup.SALES_POINT).toTypedArray(),
            NotificationType.TASK_ON_CONTROL,
            *NotificationGroup.getNotificationTypesByGroup(NotificationGroup.VACANCY).toTypedArray(),
            *NotificationGroup.getNotificationTypesByGroup(NotificationGroup.HOTELS).toTypedArray(),
            NotificationType.DOCUMENT_REGISTRATION_REFUSAL,
            NotificationType.DOCUMENT_VERIFICATION_REFUSAL,
            NotificationType.DOCUMENT_SENDING_REFUSAL
        )

        // This is the last step of the init block. The link opener gets one
        // LinkOpenerFeatureConfiguration constant as a single value, not a set of individual
        // flags, so choosing a different behaviour here means choosing a different constant.
        linkOpenerPlugin.customizationOptions.configuration = LinkOpenerFeatureConfiguration.SABYMY
    }

    /**
     * Returns a new OrTrigger on every call, built from five CountTrigger entries. Each entry
     * pairs one review event with a number: 3 for TasksReviewEvent.CLOSE, 10 for
     * CalendarReviewEvent.EVENT_CREATED, 3 for MeetingReviewEvent.MEETING_CREATED, 3 for
     * DiskReviewEvent.FILES_ADDED and 10 for MotivationReviewEvent.OPEN_DASHBOARD. It is called
     * from the ReviewPlugin setup in registerPlugins, so thresholds and events are changed here.
     */
    private fun createReviewTriggers(): OrTrigger {
        // OrTrigger takes the CountTrigger entries as separate arguments. Adding another review
        // condition is one more CountTrigger argument in this call.
        return OrTrigger(
            CountTrigger(
                TasksReviewEvent.CLOSE, 3
            ),
            CountTrigger(
                CalendarReviewEvent.EVENT_CREATED, 10
            ),
            CountTrigger(
                MeetingReviewEvent.MEETING_CREATED, 3
            ),
            CountTrigger(
                DiskReviewEvent.FILES_ADDED, 3
            ),
            CountTrigger(
                MotivationReviewEvent.OPEN_DASHBOARD, 10
            )
        )
    }

    /**
     * Gathers every plugin this app contributes and registers them with a single pluginManager
     * call at the very end. Nothing from this batch reaches the manager before the list is
     * complete. If building the list throws, for example inside getBuildTypeSpecificPlugins or an
     * apply block, none of this batch is registered, although the inherited registration has
     * already run.
     */
    override fun registerPlugins(app: Application, pluginManager: PluginManager) {
        // Runs the inherited implementation first, so whatever it registers reaches the manager
        // ahead of this batch. Removing this call would skip the base registration entirely,
        // because this override replaces it.
        super.registerPlugins(app, pluginManager)

        // The element type Plugin<*> lets plugins with different type arguments share one list.
        // This covers the referenced plugin objects as well as the UniversalFeatureTogglePlugin
        // instance constructed below. The list is mutable because it is filled one step at a time.
        val plugins = mutableListOf<Plugin<*>>()

        // Build-type-specific plugins are copied in first, so they sit ahead of every fixed entry
        // in the final array. The call receives this app instance. addAll with an empty result
        // simply adds nothing.
        plugins.addAll(getBuildTypeSpecificPlugins(this))

        // From here on, each add appends exactly one element. The order of these calls becomes the
        // element order of the array passed to pluginManager.registerPlugins at the end.
        plugins.add(EdoTimelinePlugin)
        plugins.add(AuthMsalPlugin)
        plugins.add(AuthSocialPlugin)
        plugins.add(AuthContentPlugin)
        // apply changes the AuthLockPlugin object itself and then returns it for add.
        // singleUserMode is therefore true on that shared object for every reader, not only for
        // this list entry.
        plugins.add(AuthLockPlugin.apply { customizationOptions.singleUserMode = true })
        plugins.add(VerificationPlugin)

        // The launch coordinator, the legacy document card, the hello screen, the SPF document
        // card, the basic main screen and the counter provider follow. None of them gets options
        // here.
        plugins.add(LaunchCoordinatorPlugin)
        plugins.add(DocumentLegacyCardPlugin)

        plugins.add(HelloScreenPlugin)

        plugins.add(DocumentSpfCardPlugin)
        plugins.add(BasicMainScreenPlugin)
        plugins.add(CounterProviderPlugin)

        // This is the task block: milestone selection, the task card, the combined registry
        // section and the registry variants for dialogs, persons, calendar, file picking, mass
        // passages and KPI.
        plugins.add(MilestonesSelectionPlugin)
        plugins.add(TaskCardPlugin)
        plugins.add(TasksRegistrySectionCombinedPlugin)
        plugins.add(DialogTasksRegistryPlugin)
        plugins.add(PersonTasksRegistryPlugin)
        plugins.add(CalendarTasksRegistryPlugin)
        plugins.add(FilesPickerTasksRegistryPlugin)
        plugins.add(MassPassagesTasksRegistryPlugin)
        plugins.add(KpiTasksRegistryPlugin)
        plugins.add(MilestonesSelectionPlugin)

        // These are the document entry points and the controller-based task dependencies, added
        // after the task block within the same batch.
        plugins.add(DocumentPlugin)
        plugins.add(ControllerBasedTasksAppDependenciesPlugin)
        plugins.add(EdoDocOpenerPlugin)

        // The EDO document extensions come next: priority, linked documents, additional fields,
        // async errors, regulations and the document card extension. All are added by name without
        // options.
        plugins.add(DocPriorityPlugin)
        plugins.add(EdoLinkedDocsPlugin)
        plugins.add(EdoAdditionalFieldsPlugin)
        plugins.add(AddFieldsPlugin)
        plugins.add(EdoAsyncErrorsPlugin)
        plugins.add(EdoRegulationsPlugin)
        plugins.add(RegulationSelectionPlugin)
        plugins.add(EdoDocCardExtensionPlugin)
        // This run covers crypto configuration, document signing, certificate backup, copying, NFC
        // access, request, activation and selection, electronic signatures, attachment signing,
        // signature authority, face selection and passage.
        plugins.add(CryptoProPlugin)
        plugins.add(DocumentSignPlugin)
        plugins.add(CertificateBackupPlugin)
        plugins.add(CertificateCopyingPlugin)
        plugins.add(CertificateNfcAccessPlugin)
        plugins.add(ESignsPlugin)
        plugins.add(MasterCertificatePlugin)
        plugins.add(CertificateRequestPlugin)
        plugins.add(CertificateActivationPlugin)
        plugins.add(AttachmentsSigningPlugin)
        plugins.add(EdoFacesSelectionPlugin)
        plugins.add(CertificateSelectionPlugin)
        plugins.add(SignatureAuthorityPlugin)
        plugins.add(EdoPassagePlugin)

        // The document wizard, the document registry and the docflow phase action close the
        // document-related part of the sequence.
        plugins.add(EdoDocWizardPlugin)
        plugins.add(DocRegistryPlugin)
        plugins.add(EdoDocPhaseActionPlugin)

        // The trigger is built by createReviewTriggers and stored on the shared ReviewPlugin
        // object before that object is appended. Because this happens inside registerPlugins, each
        // run of this method replaces the stored trigger with a freshly built OrTrigger.
        plugins.add(ReviewPlugin.apply { customizationOptions.trigger = createReviewTriggers() })
        plugins.add(AppPlugin)
        plugins.add(AppServicePlugin)
        plugins.add(ApiServicePlugin)
        plugins.add(LoggingPlugin)
        plugins.add(ApplicationRedirectionPlugin)
        // This is the only entry created with a constructor call, so every registerPlugins run
        // adds a new UniversalFeatureTogglePlugin instance. Every other entry is added by name
        // without construction.
        plugins.add(UniversalFeatureTogglePlugin())
        plugins.add(VersionCheckerPlugin)
        plugins.add(LanguagePlugin)
        plugins.add(EventManagerPlugin)
        plugins.add(ComponentRegistryPlugin)
        // Schedule-control violations, the contractors card, barcode reading, personal documents,
        // cadres and statement documents, and the instruction card are added here. None of them
        // gets options.
        plugins.add(ViolationPlugin)
        plugins.add(ViolationMessagePanelPlugin)
        plugins.add(ContractorsCardPlugin)
        plugins.add(BarcodeReaderPlugin)
        plugins.add(MyDocumentsPlugin)
        plugins.add(MyDocumentsWidgetsPlugin)
        plugins.add(CadresPlugin)
        plugins.add(CadresDocumentsPlugin)
        plugins.add(StatementDocumentsPlugin)
        plugins.add(InstructionCardPlugin)
        // The create-or-edit option is set on the shared AchievementsPlugin object in the same
        // apply-then-add form, so it is already true when the object enters the list.
        plugins.add(AchievementsPlugin.apply { customizationOptions.createOrEditFeatureIsEnabled = true })
        plugins.add(MotivationPlugin)
        plugins.add(MotivationWidgetsPlugin)
        plugins.add(SalaryMainScreenAddonPlugin)
        plugins.add(MotivationMainScreenAddonPlugin)
        // The notification counter, push history, notification screens and notification settings
        // are added here. The notification types they handle were already narrowed by the
        // exclusion list built in init.
        plugins.add(NotificationCounterPlugin)
        plugins.add(PushNotificationHistoryPlugin)
        plugins.add(NotificationPlugin)
        plugins.add(NotificationSettingsPlugin)
        plugins.add(GiftShopPlugin)
        plugins.add(SocnetRatingPlugin)
        plugins.add(SocnetCommentPlugin)
        plugins.add(ReactionsPlugin)
        plugins.add(VideoMonitoringPlayerPlugin)

        plugins.add(SbisWhatsNewPlugin.apply {
            // whatsNewRes receives a string resource id from the R class visible in this package,
            // not the text itself. The items shown are edited in the whats_new_items resource, not
            // in this code.
            customizationOptions.whatsNewRes = R.string.whats_new_items
        })
        plugins.add(MainScreenPlugin)

        // The news feature is followed by its main screen addon, the same feature-then-addon
        // pairing used for the calendar, knowledge and disk features further down.
        plugins.add(NewsPlugin)
        plugins.add(NewsMainScreenAddonPlugin)

        // CalendarPlugin is added without options. The calendar widgets, tracking, rules and event
        // card plugins follow it.
        plugins.add(CalendarPlugin)
        plugins.add(CalendarMainScreenAddonPlugin.apply {
            // activityContentAvailable is switched off only for the calendar main screen addon.
            // The other calendar plugins next to it keep whatever options they already hold.
            customizationOptions.activityContentAvailable = false
        })
        plugins.add(CalendarVacationWidgetPlugin)
        plugins.add(CalendarTrackingPlugin)
        plugins.add(CalendarWidgetPlugin)
        plugins.add(ColleaguesVacationsWidgetPlugin)
        plugins.add(CalendarRulesPlugin)
        plugins.add(CalendarEventCardsPlugin)
        plugins.add(CalendarEventCardsApiPlugin)
        plugins.add(MyDocumentsMainScreenAddonPlugin)
        plugins.add(MyVacationsMainScreenAddonPlugin)
        plugins.add(FeaturesTestMainScreenAddonPlugin)
        plugins.add(ManageFeaturesPlugin)
        plugins.add(MessageSettingsPlugin)
        plugins.add(MessagesMainScreenAddonPlugin)
        plugins.add(MyProfilePlugin.apply {
            // The profile feature is given a ProfileConfigurationType constant, as a single value,
            // before MyProfilePlugin is appended. ProfilePlugin and PersonCardPlugin right after
            // it receive no options.
            customizationOptions.configurationType = ProfileConfigurationType.SabyMy
        })
        plugins.add(ActivityStatusPlugin)
        plugins.add(ProfilePlugin)
        plugins.add(PersonCardPlugin)
        plugins.add(SettingsMainScreenAddonPlugin)
        plugins.add(SettingsScreenPlugin)
        // The auth settings, security list and auth push plugins are added here, separate from the
        // auth plugins near the start of the list. They are still part of the same single
        // registration call.
        plugins.add(AuthSettingsPlugin)
        plugins.add(AuthSecurityListPlugin)
        plugins.add(AuthPushPlugin)
        // The clients block comes next: filters, directory, details, contact list and
        // representative card, followed by tags.
        plugins.add(ClientsFiltersPlugin)
        plugins.add(ClientsDirectoryPlugin)
        plugins.add(ClientDetailsPlugin)
        plugins.add(ClientsContactListPlugin)
        plugins.add(ClientsRepresentativeCardPlugin)
        plugins.add(TagsPlugin)

        plugins.add(ThemesRegistryPlugin.apply {
            // The push message handler is switched on for the themes registry. This is the
            // opposite of the value written to the meeting plugin in init, and each plugin keeps
            // its own flag.
            customizationOptions.pushMessageHandlerEnabled = true
        })
        // The communicator block follows: navigation, host, conversation files, push, CRUD,
        // contact import and the contacts registry, then the employee plugins.
        plugins.add(CommunicatorNavigationPlugin)
        plugins.add(CommunicatorHostPlugin)
        plugins.add(ConversationFilesPlugin)
        plugins.add(CommunicatorPushPlugin)
        plugins.add(CommunicatorCrudPlugin)
        plugins.add(ImportContactsPlugin)
        plugins.add(ContactsRegistryPlugin)
        plugins.add(EmployeesAndContactsHostPlugin)
        plugins.add(EmployeesMainScreenAddonPlugin)
        plugins.add(EmployeeCommonPlugin)
        plugins.add(EmployeePlugin)
        plugins.add(EmployeeRegisterPlugin)
        plugins.add(FiltersPanelPlugin)
        // DiskPlugin and the attachment loading, core and encryption plugins are added just before
        // the attachments helper that is configured on the next entries.
        plugins.add(DiskPlugin)
        plugins.add(AttachmentsLoadingPlugin)
        plugins.add(AttachmentsPlugin)
        plugins.add(AttachmentsEncryptionPlugin)
        // allowUseDiskFeature is turned on for the attachments helper. DiskPlugin is already in
        // this same batch a few entries earlier.
        plugins.add(AttachmentsHelperPlugin.apply { customizationOptions.allowUseDiskFeature = true })
        plugins.add(ComplainServicePlugin)
        plugins.add(NavigationServicePlugin)
        plugins.add(ShareMenuPlugin)
        plugins.add(ToolbarPlugin)
        plugins.add(DatePickerPlugin)
        plugins.add(SbisPeriodPickerPlugin)
        plugins.add(UniversalSelectionPlugin)
        plugins.add(RecipientSelectionPlugin)
        // Both support chat push flags are written inside one apply block. The object therefore
        // carries both settings before SupportChannelListPlugin is appended.
        plugins.add(SupportChannelListPlugin.apply {
            customizationOptions.needToReceiveSupportChatMessagesPushes = true
            customizationOptions.needToReceiveSabySupportChatMessagesPushes = true
        })
        plugins.add(SupportConsultationListPlugin)
        plugins.add(CRMConversationPlugin)
        plugins.add(ForumPlugin)
        plugins.add(KnowledgePlugin)
        plugins.add(KnowledgeMainScreenAddonPlugin)
        plugins.add(InstructionMainScreenAddonPlugin)
        // The PDF viewer, theme change, expense report, organisations, onboarding tour and the
        // business card plugins follow. None of them gets options.
        plugins.add(PdfViewerPlugin)
        plugins.add(ChangeThemePlugin)
        plugins.add(ExpenseReportPlugin)
        plugins.add(OurOrgPlugin)
        plugins.add(OnboardingTourPlugin)
        plugins.add(BusinessCardPlugin)
        plugins.add(BusinessCardCompanyChooserPlugin)
        plugins.add(BusinessCardListPlugin)
        plugins.add(BusinessCardHostPlugin)
        plugins.add(BusinessCardDomainPlugin)
        plugins.add(LinkSharePlugin)
        plugins.add(TabsPlugin)
        // The widget player, dashboard, web view and web viewer, file picking and selection pane,
        // message panel and viewer plugins are added here without options.
        plugins.add(WidgetPlayerPlugin)
        plugins.add(DashboardPlugin)
        plugins.add(WebViewPlugin)
        plugins.add(WebViewerPlugin)
        plugins.add(SbisFilesPickerPlugin)
        plugins.add(FilesSelectionPanePlugin)
        plugins.add(FilesSelectionPaneDiskOptionsPlugin)
        plugins.add(MessagePanelPlugin)
        plugins.add(ViewerPlugin)
        plugins.add(SabyDynamicLinksPlugin)
        plugins.add(PenaltyPlugin)
        // disableForX86Emulator is set to false, which overwrites any value the SabyMapPlugin
        // object held before this call.
        plugins.add(SabyMapPlugin.apply {
            customizationOptions.disableForX86Emulator = false
        })
        plugins.add(AddressChooserPlugin)
        plugins.add(StorageUsagePlugin)
        plugins.add(DiskMainScreenAddonPlugin)
        plugins.add(CropPlugin)
        plugins.add(ScannerPlugin)

        // The spread operator * passes the list's array as the vararg of
        // pluginManager.registerPlugins. The manager receives the whole batch in one call, in the
        // exact order the add calls ran above.
        pluginManager.registerPlugins(*plugins.toTypedArray())
    }
}

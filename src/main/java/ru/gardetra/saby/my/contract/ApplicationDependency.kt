package ru.gardetra.saby.my.contract

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.base.app.ui.main.main.fragment.AbstractMainFragment
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainFragmentProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.communicator.ui.NotificationListFragmentFactory
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory
import ru.gardetra.sbis.communicator.declaration.counter.factory.CommunicatorCounterProviderFactory
import ru.gardetra.sbis.communicator.declaration.host_factory.ThemesRegistryHostFragmentFactory
import ru.gardetra.sbis.communicator.message_settings.MessageSettingsItemCreator
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.design.whats_new.feature.SbisWhatsNewFeature
import ru.gardetra.sbis.disk.decl.buffer.AddToBufferUseCase
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsListFragmentProvider
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsFragmentProvider
import ru.gardetra.sbis.main_screen_decl.main_page.DefaultMainPageConfigurationProvider
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.motivation_decl.MotivationFeature
import ru.gardetra.sbis.notification.push_history.contract.PushHistoryFeature
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsItemCreator
import ru.gardetra.sbis.person_decl.employee.my_profile.MyProfileProvider
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.motivation.cadres.ui.CadresFragmentsProvider
import ru.gardetra.sbis.person_decl.profile.ProfileRepositoryProvider
import ru.gardetra.sbis.person_decl.status.bl.StatusDataSourceProvider
import ru.gardetra.sbis.person_decl.status.ui.StatusChooserFragmentProvider
import ru.gardetra.sbis.person_decl.status.ui.StatusChooserIntentProvider
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerProvider
import ru.gardetra.sbis.toolbox_decl.hello_screen.HelloScreenSettingsItemProvider
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider
import ru.gardetra.sbis.v_checker.contract.RecommendedUpdateManagerFactory
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFragmentProvider
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Интерфейс зависимостей от вышестоящих модулей
 *
 */
interface ApplicationDependency : NewsActivityProvider,
    NewsListFragmentProvider,
    StatusDataSourceProvider,
    StatusChooserIntentProvider,
    StatusChooserFragmentProvider,
    ConversationProvider,
    ViewerSliderIntentFactory,
    CallActivityProvider,
    MeetingActivityProvider,
    PersonCardProvider,
    MyProfileProvider,
    LanguageFeature,
    RecommendedUpdateManagerFactory,
    CalendarMainActivityProvider,
    CalendarMainFragmentProvider,
    ViolationActivityProvider,
    NotificationSettingsItemCreator,
    NotificationSettingsActivityProvider,
    NotificationSettingsFragmentProvider,
    NotificationEnabledStateProvider,
    MessageSettingsItemCreator,
    NotificationCardActivityProvider,
    PersonControllerWrapper.Provider,
    HelloScreenSettingsItemProvider,
    LoggingFragmentProvider,
    BarcodeReaderFeature,
    MotivationFeature,
    OpenLinkController.Provider,
    AbstractMainFragment.Dependency,
    CadresFragmentsProvider,
    ContractorsCardFeature,
    PushHistoryFeature,
    EventManagerProvider,
    WebViewFeature,
    MainActivityProvider,
    DocumentSignProvider,
    MasterCertificateProvider,
    SbisWhatsNewFeature,
    AddToBufferUseCase,
    ScannerIntentProvider,
    ProfileRepositoryProvider,
    CommunicatorCounterProviderFactory,
    ThemesRegistryHostFragmentFactory,
    PermissionFeature,
    SupportChannelListFragmentFactory,
    OnboardingTourFragmentProvider,
    NavigationService,
    DefaultMainPageConfigurationProvider,
    NotificationListFragmentFactory

/*
 * Gathers many feature interfaces into one ApplicationDependency object, so consumers get all
 * these features from a single instance. Most interfaces are satisfied by Kotlin class delegation.
 * Each `by` expression runs once, when the instance is constructed, and the object it yields is
 * stored and receives every call to that interface's members. That means the matching AppPlugin
 * providers must already be set up before this class is instantiated. MainActivityProvider is the
 * one exception: it delegates to AppPlugin.mainActivityProvider itself, with no get() call. The
 * explicitly overridden members below work differently: they either look up their AppPlugin
 * provider again on each read or call, or return this instance so that calls route back through
 * the stored delegates.
 */
package ru.gardetra.saby.my

import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.saby.my.contract.ApplicationDependency
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainFragmentProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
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
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsItemCreator
import ru.gardetra.sbis.person_decl.employee.my_profile.MyProfileProvider
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.motivation.cadres.ui.CadresFragmentsProvider
import ru.gardetra.sbis.person_decl.profile.ProfileRepositoryProvider
import ru.gardetra.sbis.person_decl.status.bl.StatusDataSourceProvider
import ru.gardetra.sbis.person_decl.status.ui.StatusChooserFragmentProvider
import ru.gardetra.sbis.person_decl.status.ui.StatusChooserIntentProvider
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerProvider
import ru.gardetra.sbis.toolbox_decl.hello_screen.HelloScreenSettingsItemProvider
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider
import ru.gardetra.sbis.v_checker.contract.RecommendedUpdateManagerFactory
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFragmentProvider
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.verification_decl.red_button.RedButtonFeature
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

// Application dependencies assembled from the plugin features by delegation
@Suppress("LongParameterList", "TooManyDeclaredMembers", "LargeClass")
internal class AppPluginApplicationDependency :
    ApplicationDependency,
    NewsActivityProvider by AppPlugin.newsActivityProvider.get(),
    NewsListFragmentProvider by AppPlugin.newsListFragmentProvider.get(),
    StatusDataSourceProvider by AppPlugin.statusDataSourceProvider.get(),
    StatusChooserIntentProvider by AppPlugin.statusChooserIntentProvider.get(),
    StatusChooserFragmentProvider by AppPlugin.statusChooserFragmentProvider.get(),
    ConversationProvider by AppPlugin.conversationProvider.get(),
    ViewerSliderIntentFactory by AppPlugin.viewerSliderIntentFactoryProvider.get(),
    CallActivityProvider by AppPlugin.callActivityProvider.get(),
    MeetingActivityProvider by AppPlugin.meetingActivityProvider.get(),
    CalendarMainActivityProvider by AppPlugin.calendarMainActivityProvider.get(),
    CalendarMainFragmentProvider by AppPlugin.calendarMainFragmentProvider.get(),
    ViolationActivityProvider by AppPlugin.violationActivityProvider.get(),
    NotificationSettingsItemCreator by AppPlugin.notificationSettingsItemCreatorProvider.get(),
    NotificationSettingsActivityProvider by AppPlugin.notificationSettingsActivityProvider.get(),
    NotificationSettingsFragmentProvider by AppPlugin.notificationSettingsFragmentProvider.get(),
    NotificationEnabledStateProvider by AppPlugin.notificationEnabledStateProvider.get(),
    MessageSettingsItemCreator by AppPlugin.messageSettingsItemCreatorProvider.get(),
    NotificationCardActivityProvider by AppPlugin.notificationCardActivityProvider.get(),
    EmployeeProfileControllerWrapper.Provider by AppPlugin.employeeProfileControllerWrapperProvider.get(),
    PersonControllerWrapper.Provider by AppPlugin.personControllerWrapperProvider.get(),
    PersonCardProvider by AppPlugin.personCardProvider.get(),
    MyProfileProvider by AppPlugin.myProfileProvider.get(),
    LoggingFragmentProvider by AppPlugin.loggingFragmentProvider.get(),
    BarcodeReaderFeature by AppPlugin.barcodeReaderFeatureProvider.get(),
    MotivationFeature by AppPlugin.motivationFeatureProvider.get(),
    CadresFragmentsProvider by AppPlugin.cadresFragmentsProvider.get(),
    ContractorsCardFeature by AppPlugin.contractorsCardFeatureProvider.get(),
    EventManagerProvider by AppPlugin.eventManagerProvider.get(),
    WebViewFeature by AppPlugin.webViewFeatureProvider.get(),
    MainActivityProvider by AppPlugin.mainActivityProvider,
    RecommendedUpdateManagerFactory by AppPlugin.recommendedUpdFactoryProvider.get(),
    DocumentSignProvider by AppPlugin.documentSignProvider.get(),
    MasterCertificateProvider by AppPlugin.masterCertificateProvider.get(),
    AddToBufferUseCase by AppPlugin.addToBufferUseCaseProvider.get(),
    ScannerIntentProvider by AppPlugin.scannerIntentProvider.get(),
    CommunicatorCounterProviderFactory by AppPlugin.communicatorCounterFactoryProvider.get(),
    ProfileRepositoryProvider by AppPlugin.profileRepositoryProvider.get(),
    ThemesRegistryHostFragmentFactory by AppPlugin.themesRegistryHostFragmentFactoryProvider.get(),
    PermissionFeature by AppPlugin.permissionFeatureProvider.get(),
    SupportChannelListFragmentFactory by AppPlugin.supportChannelListFragmentFactoryProvider.get(),
    SbisWhatsNewFeature by AppPlugin.sbisWhatsNewFeature.get(),
    HelloScreenSettingsItemProvider by AppPlugin.helloScreenSettingsItemProvider.get(),
    OnboardingTourFragmentProvider by AppPlugin.onboardingTourFragmentProvider.get(),
    NavigationService by AppPlugin.navigationServiceProvider.get(),
    LanguageFeature by AppPlugin.languageFeatureProvider.get(),
    DefaultMainPageConfigurationProvider by AppPlugin.defaultMainPageConfigurationProvider.get(),
    NotificationListFragmentFactory by AppPlugin.notificationListFragmentFactory.get() {

    // Unlike the delegated interfaces, this getter calls
    // AppPlugin.openLinkControllerProvider.get() on every read instead of once at construction. It
    // then returns that result's openLinkController. Each access therefore reflects whatever the
    // provider hands out at that moment, and the provider only has to be ready by the first read,
    // not at construction.
    override val openLinkController: OpenLinkController
        get() = AppPlugin.openLinkControllerProvider.get().openLinkController

    // Returns the instance itself rather than a separate object. Calls made through this property
    // land on the PermissionFeature delegate that was taken from
    // AppPlugin.permissionFeatureProvider when the instance was built. Callers holding this value
    // therefore hold the whole dependency object typed as PermissionFeature.
    override val permissionFeature: PermissionFeature = this

    // AbstractMainFragment.Dependency asks for it as a Kotlin val.
    override val loginInterface: LoginInterface
        get() = AppPlugin.loginInterfaceProvider.get().loginInterface

    // The provider is looked up again on each call, not captured at construction. The
    // withNavigation flag is passed through unchanged, so true or false reaches the push history
    // fragment provider exactly as the caller supplied it. A new call to the provider's
    // getPushHistoryFragment happens every time.
    override fun getPushHistoryFragment(withNavigation: Boolean): Fragment =
        AppPlugin.pushHistoryFragmentProvider.get()
            .getPushHistoryFragment(withNavigation)

    // The !! assertion throws NullPointerException if AppPlugin.pushHistoryActivityProvider is
    // null at the moment of the call. When it is not null, get() is called on it and the intent
    // comes from that result. Callers should only request this intent when the push history
    // activity provider has been set, or handle the exception. Like the fragment method above,
    // nothing is cached between calls.
    override fun getPushHistoryIntent(): Intent =
        AppPlugin.pushHistoryActivityProvider!!.get().getPushHistoryIntent()

    // Works the same way as permissionFeature: the property exposes this instance typed as
    // RecommendedUpdateManagerFactory. Its calls are served by the delegate obtained from
    // AppPlugin.recommendedUpdFactoryProvider during construction, so reading the property does
    // not contact the provider again.
    override val recommendedUpdFactory: RecommendedUpdateManagerFactory = this

    // Each read asks AppPlugin.commonSingletonComponentProvider for the component and calls its
    // getScrollHelper(). Whether callers see the same ScrollHelper across reads depends on that
    // component, since this class keeps no reference of its own.
    override val scrollHelper: ScrollHelper
        get() = AppPlugin.commonSingletonComponentProvider.get().getScrollHelper()

    // Callers must handle a null result. Nothing in this class assigns it, so it stays null.
    override val redButtonFeature: RedButtonFeature? = null
}

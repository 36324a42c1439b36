/*
 * Builds one object that satisfies ApplicationDependency and a long list of feature interfaces by
 * handing each interface to an implementation taken from AppPlugin. Most interfaces use Kotlin
 * class delegation. The matching AppPlugin provider is asked for its object once, when this class
 * is constructed, and every later call on that interface goes straight to the stored object. The
 * two push history methods are written out by hand instead and look up their provider on every
 * call. AppPlugin's providers must therefore be usable before an instance is created.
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
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.communicator.contacts_declaration.registry.ContactListHostFragmentFactory
import ru.gardetra.sbis.communicator.declaration.counter.factory.CommunicatorCounterProviderFactory
import ru.gardetra.sbis.communicator.declaration.host_factory.ThemesRegistryHostFragmentFactory
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.disk.decl.buffer.AddToBufferUseCase
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsListFragmentProvider
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateProvider
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsFragmentProvider
import ru.gardetra.sbis.info_decl.notification.PushHistoryActivityProvider
import ru.gardetra.sbis.info_decl.notification.PushHistoryFragmentProvider
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.MyDocsHostFragmentsProvider
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsItemCreator
import ru.gardetra.sbis.person_decl.employee.my_profile.MyProfileProvider
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature
import ru.gardetra.sbis.person_decl.motivation.cadres.ui.CadresFragmentsProvider
import ru.gardetra.sbis.person_decl.profile.ProfileRepositoryProvider
import ru.gardetra.sbis.person_decl.status.bl.StatusDataSourceProvider
import ru.gardetra.sbis.person_decl.status.ui.StatusChooserFragmentProvider
import ru.gardetra.sbis.person_decl.status.ui.StatusChooserIntentProvider
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.tasks.feature.DocumentFeature
import ru.gardetra.sbis.tasks.feature.TasksFeature
import ru.gardetra.sbis.toolbox_decl.DeviceLinker
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerProvider
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator
import ru.gardetra.sbis.version_checker_decl.VersioningIntentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Each "by" expression runs in the constructor, in the order written, and its result is kept in a
 * hidden field for the life of the instance. Replacing a provider in AppPlugin afterwards does not
 * change what an existing instance calls. If any get() throws, construction fails and no instance
 * is produced. DeviceLinker and MainActivityProvider are delegated to the AppPlugin values
 * themselves, with no get() call. Those two values must therefore already implement their
 * interfaces. They are read once here, like the rest.
 */
class AppPluginComponentDependencies : ApplicationDependency,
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
    NotificationSettingsActivityProvider by AppPlugin.notificationSettingsActivityProvider.get(),
    NotificationSettingsFragmentProvider by AppPlugin.notificationSettingsFragmentProvider.get(),
    NotificationSettingsItemCreator by AppPlugin.notificationSettingsItemCreatorProvider.get(),
    NotificationListFragmentProvider by AppPlugin.notificationListFragmentProvider.get(),
    NotificationCardActivityProvider by AppPlugin.notificationCardActivityProvider.get(),
    NotificationEnabledStateProvider by AppPlugin.notificationEnabledStateProvider.get(),
    EmployeeProfileControllerWrapper.Provider by AppPlugin.employeeProfileControllerWrapperProvider.get(),
    PersonControllerWrapper.Provider by AppPlugin.personControllerWrapperProvider.get(),
    PersonCardProvider by AppPlugin.personCardProvider.get(),
    MyProfileProvider by AppPlugin.myProfileProvider.get(),
    LoginInterface.Provider by AppPlugin.loginInterfaceProvider.get(),
    LoggingFragmentProvider by AppPlugin.loggingFragmentProvider.get(),
    BarcodeReaderFeature by AppPlugin.barcodeReaderFeatureProvider.get(),
    MotivationFeature by AppPlugin.motivationFeatureProvider.get(),
    MyDocsHostFragmentsProvider by AppPlugin.myDocsHostFragmentsProvider.get(),
    CadresFragmentsProvider by AppPlugin.cadresFragmentsProvider.get(),
    DeviceLinker by AppPlugin.deviceLinker,
    ContractorsCardFeature by AppPlugin.contractorsCardFeatureProvider.get(),
    EventManagerProvider by AppPlugin.eventManagerProvider.get(),
    DocWebViewerFeature by AppPlugin.docWebViewerFeatureProvider.get(),
    MainActivityProvider by AppPlugin.mainActivityProvider,
    ManageFeaturesFeature by AppPlugin.manageFeaturesFeatureProvider.get(),
    DocumentSignProvider by AppPlugin.documentSignProvider.get(),
    MasterCertificateProvider by AppPlugin.masterCertificateProvider.get(),
    AddToBufferUseCase by AppPlugin.addToBufferUseCaseProvider.get(),
    ScannerIntentProvider by AppPlugin.scannerIntentProvider.get(),
    TasksFeature by AppPlugin.tasksFeatureProvider.get(),
    DocumentFeature by AppPlugin.documentFeatureProvider.get(),
    CommunicatorCounterProviderFactory by AppPlugin.communicatorCounterFactoryProvider.get(),
    VersioningIntentProvider by AppPlugin.versioningIntentProvider.get(),
    VersioningDebugActivator by AppPlugin.versioningDebugActivator.get(),
    ProfileRepositoryProvider by AppPlugin.profileRepositoryProvider.get(),
    ThemesRegistryHostFragmentFactory by AppPlugin.themesRegistryHostFragmentFactoryProvider.get(),
    PermissionFeature by AppPlugin.permissionFeatureProvider.get(),
    ContactListHostFragmentFactory by AppPlugin.contactListHostFragmentFactoryProvider.get(),
    SupportChannelListFragmentFactory by AppPlugin.supportChannelListFragmentFactoryProvider.get() {

    // Unlike the delegated interfaces, the fragment provider is fetched from AppPlugin each time
    // this runs, so whichever provider AppPlugin holds at call time is used rather than one
    // captured at construction. A new Fragment is whatever that provider returns for the given
    // supportMode, which is passed through unchanged.
    override fun getPushHistoryFragment(supportMode: Boolean): Fragment {
        // The get() call happens per invocation, so two calls may reach different provider objects
        // if AppPlugin's provider returns a fresh one each time.
        val provider: PushHistoryFragmentProvider = AppPlugin.pushHistoryFragmentProvider.get()
        return provider.getPushHistoryFragment(supportMode)
    }

    // The activity provider is also resolved inside the method, so building this class never
    // touches pushHistoryActivityProvider. A missing provider only matters when this intent is
    // actually requested.
    override fun getPushHistoryIntent(): Intent {
        // pushHistoryActivityProvider is nullable. The !! makes this line throw
        // NullPointerException when it is null, and callers see that failure here rather than at
        // construction.
        val provider: PushHistoryActivityProvider = AppPlugin.pushHistoryActivityProvider!!.get()
        // The Intent comes straight from the provider with nothing added, so its target, extras
        // and flags are whatever that provider sets.
        return provider.getPushHistoryIntent()
    }
}

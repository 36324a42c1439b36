/*
 * Declares the application-wide plugin as a singleton that both consumes features from other
 * plugins and publishes its own. The dependency description pairs each required or optional
 * feature interface with a reference to the field meant to hold its provider. Other code in the
 * module then reads those lateinit provider fields. The api set hands out lazily built local
 * implementations under their interface types. After initialization it starts two coroutines on a
 * main-thread supervisor scope: one clears stored navigation and calendar preferences on each
 * logout event, and the other logs free and total disk figures from the IO dispatcher. Provider
 * fields must be filled before doAfterInitialize, or any api lambda that reads them, runs, because
 * touching an unset lateinit field throws.
 */
package ru.gardetra.saby.my

import android.app.Application
import android.content.Context
import android.os.Environment

import java.math.RoundingMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter

import ru.gardetra.saby.my.di.ApplicationSingletonComponent
import ru.gardetra.saby.my.di.OnboardingTourProviderImpl
import ru.gardetra.saby.my.utils.AppVersioningSettings
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.calendar.providers.events_card_provider.CalendarEventCardFragmentProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarCustomEventProvider
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainFragmentProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.communicator.ui.NotificationListFragmentFactory
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory
import ru.gardetra.sbis.communicator.declaration.counter.factory.CommunicatorCounterProviderFactory
import ru.gardetra.sbis.communicator.declaration.host_factory.ThemesRegistryHostFragmentFactory
import ru.gardetra.sbis.communicator.message_settings.MessageSettingsItemCreator
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.design.change_theme.contract.ThemeChangeFragmentProvider
import ru.gardetra.sbis.design.change_theme.contract.ThemesProvider
import ru.gardetra.sbis.design.change_theme.contract.ThemesProviderImpl
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.design.whats_new.feature.SbisWhatsNewFeature
import ru.gardetra.sbis.disk.decl.buffer.AddToBufferUseCase
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.events_tracker.EventsTracker
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsListFragmentProvider
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsFragmentProvider
import ru.gardetra.sbis.info_decl.notification.PushHistoryActivityProvider
import ru.gardetra.sbis.info_decl.notification.PushHistoryFragmentProvider
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.launch.coordinator.impl.contract.LaunchCoordinatorInterceptor
import ru.gardetra.sbis.main_screen_decl.main_page.DefaultMainPageConfigurationProvider
import ru.gardetra.sbis.main_screen_decl.navigation.TopNavigationMenuItem
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import ru.gardetra.sbis.motivation_decl.MotivationFeature
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsItemCreator
import ru.gardetra.sbis.person_decl.employee.my_profile.MyProfileProvider
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.motivation.cadres.ui.CadresFragmentsProvider
import ru.gardetra.sbis.person_decl.profile.ProfileRepositoryProvider
import ru.gardetra.sbis.person_decl.status.bl.StatusDataSourceProvider
import ru.gardetra.sbis.person_decl.status.ui.StatusChooserFragmentProvider
import ru.gardetra.sbis.person_decl.status.ui.StatusChooserIntentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.richtext.converter.cfg.DefaultDecoratedLinkConfiguration
import ru.gardetra.sbis.richtext.converter.cfg.RichTextGlobalConfiguration
import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerProvider
import ru.gardetra.sbis.toolbox_decl.hello_screen.HelloScreenSettingsItemProvider
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider
import ru.gardetra.sbis.v_checker.contract.RecommendedUpdateManagerFactory
import ru.gardetra.sbis.v_checker.contract.VersioningSettings
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFragmentProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Главный класс для общего плагина "Я".
 */
object AppPlugin : BasePlugin<Unit>() {

    /**
     * None of these lateinit providers has an initializer here; each is handed by property
     * reference to the dependency builder below. Reading one before it has a value throws
     * UninitializedPropertyAccessException, so any get() on these fields has to happen after the
     * plugin's dependencies are resolved.
     */
    internal lateinit var addToBufferUseCaseProvider: FeatureProvider<AddToBufferUseCase>
    internal lateinit var barcodeReaderFeatureProvider: FeatureProvider<BarcodeReaderFeature>
    internal lateinit var cadresFragmentsProvider: FeatureProvider<CadresFragmentsProvider>
    internal lateinit var calendarMainActivityProvider: FeatureProvider<CalendarMainActivityProvider>
    internal lateinit var calendarMainFragmentProvider: FeatureProvider<CalendarMainFragmentProvider>
    internal lateinit var callActivityProvider: FeatureProvider<CallActivityProvider>
    /**
     * Unlike its neighbours this provider field is private, so other files of the module cannot
     * reach it through the plugin object.
     */
    private lateinit var certificateRequestFeature: FeatureProvider<CertificateRequestFeature>
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal lateinit var communicatorCounterFactoryProvider: FeatureProvider<CommunicatorCounterProviderFactory>
    internal lateinit var contractorsCardFeatureProvider: FeatureProvider<ContractorsCardFeature>
    internal lateinit var conversationProvider: FeatureProvider<ConversationProvider>
    internal lateinit var defaultMainPageConfigurationProvider: FeatureProvider<DefaultMainPageConfigurationProvider>
    internal lateinit var documentSignProvider: FeatureProvider<DocumentSignProvider>
    internal lateinit var employeeProfileControllerWrapperProvider: FeatureProvider<EmployeeProfileControllerWrapper.Provider>
    internal lateinit var eventManagerProvider: FeatureProvider<EventManagerProvider>
    internal lateinit var eventsTrackerProvider: FeatureProvider<EventsTracker>
    internal lateinit var helloScreenSettingsItemProvider: FeatureProvider<HelloScreenSettingsItemProvider>
    internal lateinit var languageComponentProvider: FeatureProvider<LanguageComponent>
    internal lateinit var languageFeatureProvider: FeatureProvider<LanguageFeature>
    internal lateinit var launchInterceptor: FeatureProvider<LaunchCoordinatorInterceptor>
    internal lateinit var lockFeatureProvider: FeatureProvider<LockScreenFeature>
    internal lateinit var loggingFragmentProvider: FeatureProvider<LoggingFragmentProvider>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var masterCertificateProvider: FeatureProvider<MasterCertificateProvider>
    internal lateinit var meetingActivityProvider: FeatureProvider<MeetingActivityProvider>
    internal lateinit var messageSettingsItemCreatorProvider: FeatureProvider<MessageSettingsItemCreator>
    internal lateinit var motivationFeatureProvider: FeatureProvider<MotivationFeature>
    internal lateinit var myProfileProvider: FeatureProvider<MyProfileProvider>
    internal lateinit var navigationServiceProvider: FeatureProvider<NavigationService>
    internal lateinit var newsActivityProvider: FeatureProvider<NewsActivityProvider>
    internal lateinit var newsListFragmentProvider: FeatureProvider<NewsListFragmentProvider>
    internal lateinit var notificationCardActivityProvider: FeatureProvider<NotificationCardActivityProvider>
    internal lateinit var notificationListFragmentFactory: FeatureProvider<NotificationListFragmentFactory>
    internal lateinit var notificationSettingsItemCreatorProvider: FeatureProvider<NotificationSettingsItemCreator>
    internal lateinit var notificationSettingsActivityProvider: FeatureProvider<NotificationSettingsActivityProvider>
    internal lateinit var notificationSettingsFragmentProvider: FeatureProvider<NotificationSettingsFragmentProvider>
    internal lateinit var notificationEnabledStateProvider: FeatureProvider<NotificationEnabledStateProvider>
    internal lateinit var onboardingTourFragmentProvider: FeatureProvider<OnboardingTourFragmentProvider>
    internal lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>
    internal lateinit var permissionFeatureProvider: FeatureProvider<PermissionFeature>
    internal lateinit var personCardProvider: FeatureProvider<PersonCardProvider>
    internal lateinit var personControllerWrapperProvider: FeatureProvider<PersonControllerWrapper.Provider>
    internal lateinit var profileRepositoryProvider: FeatureProvider<ProfileRepositoryProvider>
    /**
     * This is the only provider held as a nullable var with a null default, which matches its
     * registration through optional rather than require below; code reading it has to handle null
     * instead of relying on a value.
     */
    internal var pushHistoryActivityProvider: FeatureProvider<PushHistoryActivityProvider>? = null
    internal lateinit var pushHistoryFragmentProvider: FeatureProvider<PushHistoryFragmentProvider>
    internal lateinit var recommendedUpdFactoryProvider: FeatureProvider<RecommendedUpdateManagerFactory>
    internal lateinit var sbisWhatsNewFeature: FeatureProvider<SbisWhatsNewFeature>
    internal lateinit var scannerIntentProvider: FeatureProvider<ScannerIntentProvider>
    internal lateinit var statusChooserFragmentProvider: FeatureProvider<StatusChooserFragmentProvider>
    internal lateinit var statusChooserIntentProvider: FeatureProvider<StatusChooserIntentProvider>
    internal lateinit var statusDataSourceProvider: FeatureProvider<StatusDataSourceProvider>
    internal lateinit var supportChannelListFragmentFactoryProvider: FeatureProvider<SupportChannelListFragmentFactory>
    internal lateinit var themeChangeFragmentProvider: FeatureProvider<ThemeChangeFragmentProvider>
    internal lateinit var themesRegistryHostFragmentFactoryProvider: FeatureProvider<ThemesRegistryHostFragmentFactory>
    internal lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>
    internal lateinit var violationActivityProvider: FeatureProvider<ViolationActivityProvider>
    internal lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>

    /**
     * Providers of the calendar's own event cards (none when no plugin provides one).
     */
    internal var calendarEventProviders: Set<FeatureProvider<CalendarCustomEventProvider>> = emptySet()

    /**
     * Dispatchers.Main.immediate runs a launched block straight away when the caller is already on
     * the main thread, instead of posting it to the queue. The SupervisorJob keeps a failure in
     * one launched coroutine from cancelling its sibling or the scope. Nothing in this object
     * cancels the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    /**
     * Each lazy delegate builds its local implementation on first access and returns that same
     * instance afterwards. Kotlin's default lazy mode synchronizes the initializer, so concurrent
     * first reads still create a single instance.
     */
    internal val mainActivityProvider: MainActivityProvider by lazy { AppPluginMainActivityProviderFactory() }

    private val versioningSettingsProvider: AppVersioningSettings by lazy { AppVersioningSettings() }

    internal val onboardingTourProvider: OnboardingTourProviderImpl by lazy { OnboardingTourProviderImpl() }

    internal val appInfoProvider: GeneratedApplicationInfoProvider by lazy { GeneratedApplicationInfoProvider() }

    private val messagesEventsWrapper: MessagesEventsWrapper by lazy { MessagesEventsWrapperFactory() }

    private val calendarEventCardFragmentProvider: CalendarEventCardFragmentProvider by lazy {
        CalendarEventCardFragmentProviderFactory()
    }

    /**
     * This is held here as the concrete ThemesProviderImpl but published in api only under the
     * ThemesProvider interface, so other plugins see just the interface.
     */
    private val themesProvider: ThemesProviderImpl by lazy { ThemesProviderImpl() }

    private val sbisFeatureServiceProvider: SbisFeatureServiceProvider by lazy { FeatureServiceProviderFactory() }

    /**
     * The Dagger component is created on first access only and then shared.
     * AppComponentFactory runs at most once.
     */
    val appComponent: ApplicationSingletonComponent by lazy { AppComponentFactory() }

    /**
     * BasePlugin is parameterised with Unit, so this plugin exposes no customization options
     * beyond the Unit value.
     */
    override val customizationOptions = Unit

    /**
     * Each wrapper pairs a published interface with a lambda. The lambdas backed by lazy fields
     * return the same instance on every call. The TopNavigationMenuItem lambda calls
     * createSettingsMainPageTopNavigationItem each time it is invoked, so it builds a fresh item
     * and needs the main page configuration and login providers already set.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MainActivityProvider::class.java) { mainActivityProvider },
        FeatureWrapper(VersioningSettings.Provider::class.java) { versioningSettingsProvider },
        FeatureWrapper(OnboardingTourProvider::class.java) { onboardingTourProvider },
        FeatureWrapper(MessagesEventsWrapper::class.java) { messagesEventsWrapper },
        FeatureWrapper(ThemesProvider::class.java) { themesProvider },
        FeatureWrapper(ApplicationInfoProvider::class.java) { appInfoProvider },
        FeatureWrapper(CalendarEventCardFragmentProvider::class.java) { calendarEventCardFragmentProvider },
        FeatureWrapper(SbisFeatureServiceProvider::class.java) { sbisFeatureServiceProvider },
        FeatureWrapper(TopNavigationMenuItem::class.java) { createSettingsMainPageTopNavigationItem() },
    )

    /**
     * This is built once while the object is initialized. The apply block registers most features
     * on the builder and returns that builder; further registrations are chained after it, and
     * build() produces the Dependency. In the final optionalSet, orEmpty turns a null set into an
     * empty one, so CalendarEventProvidersDependency always receives a non-null set.
     */
    override val dependency: Dependency = Dependency.Builder().apply {
        // Основные вещи для работы
        require(CommonSingletonComponent::class.java, ::commonSingletonComponentProvider)

        // Вход в приложение
        require(LoginInterface.Provider::class.java, ::loginInterfaceProvider)

        // Аналитика
        require(EventsTracker::class.java, ::eventsTrackerProvider)

        // Контроллер профиля сотрудника
        require(EmployeeProfileControllerWrapper.Provider::class.java, ::employeeProfileControllerWrapperProvider)

        // Локализация
        require(LanguageComponent::class.java, ::languageComponentProvider)
        require(LanguageFeature::class.java, ::languageFeatureProvider)

        // Экран приветствия пользователю
        require(HelloScreenSettingsItemProvider::class.java, ::helloScreenSettingsItemProvider)

        // Обновление приложения
        require(RecommendedUpdateManagerFactory::class.java, ::recommendedUpdFactoryProvider)

        // Просмотр веб страниц в своем окружении
        require(WebViewFeature::class.java, ::webViewFeatureProvider)

        // Открыватель ссылок
        require(OpenLinkController.Provider::class.java, ::openLinkControllerProvider)

        // Активити экрана "Новости"
        require(NewsActivityProvider::class.java, ::newsActivityProvider)

        // Фрагмент ленты "Новости"
        require(NewsListFragmentProvider::class.java, ::newsListFragmentProvider)

        // Api для работы со статусами
        require(StatusDataSourceProvider::class.java, ::statusDataSourceProvider)

        // Интент выбора статусов
        require(StatusChooserIntentProvider::class.java, ::statusChooserIntentProvider)

        // Фрагмент выбора статусов
        require(StatusChooserFragmentProvider::class.java, ::statusChooserFragmentProvider)

        // Открыватель чатов и диалогов
        require(ConversationProvider::class.java, ::conversationProvider)

        // Открыватель первьювера
        require(ViewerSliderIntentFactory::class.java, ::viewerSliderIntentFactoryProvider)

        // Фича активити с видеозвонком
        require(CallActivityProvider::class.java, ::callActivityProvider)

        // Фича активити с онлайн-встречей
        require(MeetingActivityProvider::class.java, ::meetingActivityProvider)

        // Фича главной активити фичи Календарь
        require(CalendarMainActivityProvider::class.java, ::calendarMainActivityProvider)

        // Фича главного фрагмента фичи Календарь
        require(CalendarMainFragmentProvider::class.java, ::calendarMainFragmentProvider)

        // Открыватель активити фичи Регламент - нарушения
        require(ViolationActivityProvider::class.java, ::violationActivityProvider)

        //  Экран "Выбор темы"
        require(ThemeChangeFragmentProvider::class.java, ::themeChangeFragmentProvider)

        // Экран помощи
        require(OnboardingTourFragmentProvider::class.java, ::onboardingTourFragmentProvider)

        // Фича "Что нового"
        require(SbisWhatsNewFeature::class.java, ::sbisWhatsNewFeature)

        // Содержимое экрана "Настройки уведомлений" и настройка нижнего меню фичи "Связь"
        require(NotificationSettingsItemCreator::class.java, ::notificationSettingsItemCreatorProvider)
        require(NotificationSettingsActivityProvider::class.java, ::notificationSettingsActivityProvider)
        require(NotificationSettingsFragmentProvider::class.java, ::notificationSettingsFragmentProvider)
        require(NotificationEnabledStateProvider::class.java, ::notificationEnabledStateProvider)
        require(MessageSettingsItemCreator::class.java, ::messageSettingsItemCreatorProvider)

        // Открыватель панели с уведомлением
        require(NotificationCardActivityProvider::class.java, ::notificationCardActivityProvider)

        // Контроллер профиля контрагента
        require(PersonControllerWrapper.Provider::class.java, ::personControllerWrapperProvider)

        // Получение модульного интерфейса для открытия карточки сотрудника
        require(PersonCardProvider::class.java, ::personCardProvider)
        // Получение модульного интерфейса для открытия "Моего профиля"
        require(MyProfileProvider::class.java, ::myProfileProvider)
        // Открыватель списка отладочных интерфейсов
        require(LoggingFragmentProvider::class.java, ::loggingFragmentProvider)
        // Фича фрагмента со сканером
        require(BarcodeReaderFeature::class.java, ::barcodeReaderFeatureProvider)

        // Фича для "Моя мотивация" и "/cadres/min"
        require(MotivationFeature::class.java, ::motivationFeatureProvider)
        require(CadresFragmentsProvider::class.java, ::cadresFragmentsProvider)

        // Компонент открывария карточки онтрагента
        require(ContractorsCardFeature::class.java, ::contractorsCardFeatureProvider)

        // Компонент для работы с ивент менеджером
        require(EventManagerProvider::class.java, ::eventManagerProvider)

        // Перехватчик запуска с лаунчскрина
        require(LaunchCoordinatorInterceptor::class.java, ::launchInterceptor)
        // Фича подписания документов
        require(DocumentSignProvider::class.java, ::documentSignProvider)
        // Фича работы с сертификатами
        require(MasterCertificateProvider::class.java, ::masterCertificateProvider)
        require(CertificateRequestFeature::class.java, ::certificateRequestFeature)
        // Common use case для буфера
        require(AddToBufferUseCase::class.java, ::addToBufferUseCaseProvider)
        // Интент сканера
        require(ScannerIntentProvider::class.java, ::scannerIntentProvider)
        // Фрагмент Истории оповещений
        require(PushHistoryFragmentProvider::class.java, ::pushHistoryFragmentProvider)
        // Активити Истории оповещений
        optional(PushHistoryActivityProvider::class.java, ::pushHistoryActivityProvider)
        // Компонент для работы с предоставленными сотрудникам сервисами
        require(ProfileRepositoryProvider::class.java, ::profileRepositoryProvider)
        // Фабрика счетчика непрочитанных в мессенджера
        require(CommunicatorCounterProviderFactory::class.java, ::communicatorCounterFactoryProvider)
        // Фабрика фрагментов секций лент
        require(ThemesRegistryHostFragmentFactory::class.java, ::themesRegistryHostFragmentFactoryProvider)
        // Фича шторки управления разрешениями для приложений
        require(PermissionFeature::class.java, ::permissionFeatureProvider)
        // Фабрика для открытия списка каналов мессенджера с поддержкой
        require(SupportChannelListFragmentFactory::class.java, ::supportChannelListFragmentFactoryProvider)
    }
        .requirePersonViewComponent()
        .require(LockScreenFeature::class.java, ::lockFeatureProvider)
        .require(NavigationService::class.java, ::navigationServiceProvider)
        // Сборная солянка из элементов доступных на главной странице, все элементы возвращаются в TopNavigationMenuItem
        .require(DefaultMainPageConfigurationProvider::class.java, ::defaultMainPageConfigurationProvider)
        // Список уведомлений Мессенджера
        .require(NotificationListFragmentFactory::class.java, ::notificationListFragmentFactory)
        // Карточки событий календаря от других плагинов
        .optionalSet(CalendarCustomEventProvider::class.java) { CalendarEventProvidersDependency(it.orEmpty()) }
        .build()

    /**
     * Each long-running task gets its own launch, because the logout collector suspends for as
     * long as its flow keeps going and would otherwise hold back the disk-space logging if both
     * ran in one coroutine.
     */
    private fun launchSubscriptions() {
        // With Main.immediate and a main-thread caller, the collector runs up to its first
        // suspension before launch returns. That makes loginInterfaceProvider.get() happen during
        // doAfterInitialize itself, so the login provider must be resolved by then.
        scope.launch { collectOnAuthEvent(application) }
        // logDiskSpaceUsage switches to Dispatchers.IO itself, so starting it on this main-thread
        // scope does not run the storage queries on the main thread.
        scope.launch { logDiskSpaceUsage(application) }
    }

    /**
     * This override hook first starts the subscriptions and then installs the rich text link
     * configuration. Both steps depend on provider fields, either at once or later, so the
     * dependencies must be resolved before it is called.
     */
    override fun doAfterInitialize() {
        launchSubscriptions()
        // The anonymous provider looks up openLinkControllerProvider each time openLinkController
        // is read, rather than capturing a controller now. The rich text converter therefore
        // reaches the link controller only when it actually needs one.
        RichTextGlobalConfiguration.setDecoratedLinkConfiguration(DefaultDecoratedLinkConfiguration(object : OpenLinkController.Provider {
            override val openLinkController: OpenLinkController
                get() = openLinkControllerProvider.get().openLinkController
        }))
    }

    /**
     * This resets exactly two stored values, the navigation menu position and the calendar
     * availability flag. collectOnAuthEvent calls it with the Application as the context after
     * each logout.
     */
    internal fun clearSharedPrefsSettings(context: Context) {
        SharedPreferencesUtils.clearNavigationMenuPosition(context)
        SharedPreferencesUtils.clearCalendarAvailability(context)
    }

    /**
     * Only LOGOUT events pass the filter; every other event is dropped. The collector
     * runs on the scope's main dispatcher, so the preference clearing happens on the main thread.
     * The collection ends only if eventsFlow completes.
     */
    internal suspend fun collectOnAuthEvent(application: Application) {
        // get() on the login provider is evaluated as soon as collection starts, not lazily per
        // event, so the field must already hold a value when the coroutine begins.
        loginInterfaceProvider.get().loginInterface.eventsFlow
                .filter {
                    it.eventType == AuthEvent.EventType.LOGOUT
                }
                .collect {
                    // This runs once per matching event, so repeated LOGOUT emissions clear the
                    // same two preferences again.
                    clearSharedPrefsSettings(application)
                }
    }

    /**
     * This measures the external storage root and passes free and total figures to
     * EmailMetricsManager. All the work runs inside Dispatchers.IO, and the suspending call
     * returns only after the statistics have been handed over.
     */
    internal suspend fun logDiskSpaceUsage(application: Application) {
        withContext(Dispatchers.IO) {
            // The disk space use case is obtained from the Application through an extension, and
            // the available and total queries below both measure the same root directory.
            val diskSpaceUseCase = application.getDiskSpaceUseCase()
            // Environment.getExternalStorageDirectory returns the primary shared storage root,
            // which both queries below measure.
            val rootDir = Environment.getExternalStorageDirectory()
            // The figure is the megabyte count divided by 1024, converted to BigDecimal and set to
            // two decimals with RoundingMode.UP, which rounds away from zero. For example, a
            // quotient of 3.001 becomes 3.01, and 2048 megabytes gives exactly 2.0.
            val freeSpaceMb = (diskSpaceUseCase.availableMegabytes(rootDir) / 1024).toBigDecimal().setScale(2, RoundingMode.UP).toDouble()
            // Total capacity goes through the same division and rounding, so the free and total
            // figures share units and precision and can be compared directly.
            val totalSpaceMb = (diskSpaceUseCase.totalMegabytes(rootDir) / 1024).toBigDecimal().setScale(2, RoundingMode.UP).toDouble()
            // The manager receives these scaled and rounded values, not the raw megabyte counts
            // returned by the use case.
            EmailMetricsManager.logDiskSpaceStatistics(freeSpaceMb, totalSpaceMb)
        }
    }

    /**
     * This builds the main page's settings entry through the shared default menu item factory,
     * passing the current login interface and SettingsMainPageFragmentFactory. Every call creates
     * a new item, and both provider fields it reads must already be set, or the lateinit access
     * throws.
     */
    private fun createSettingsMainPageTopNavigationItem(): TopNavigationMenuItem {
        return defaultMainPageConfigurationProvider.get()
                .defaultMenuItemFactory.createSettingsItem(
                        loginInterfaceProvider.get().loginInterface,
                        SettingsMainPageFragmentFactory
                )
    }
}

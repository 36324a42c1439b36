/*
 * Wires the calendar module into the plugin system: it declares which features the module needs
 * and which it publishes, and stores the providers it receives in the object's fields. Most
 * fields, the dependency set, the scope and the features are filled lazily, so their construction
 * is deferred until first read. The host is expected to set the options first and then read the
 * dependency set. Provider fields must be filled before the API is used or initialization runs.
 * doAfterInitialize then builds the singleton component, conditionally hooks push handling,
 * registers the doc card factory and warms the calendar feature in the background.
 */
package ru.gardetra.sbis.calendar

import android.annotation.SuppressLint
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.contract.CalendarFeatureImpl
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.di.CalendarSingletonComponent
import ru.gardetra.sbis.calendar.event_card_provider.CalendarEventCardsFactory
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsFeature
import ru.gardetra.sbis.calendar.notification.CalendarPushSubscriber
import ru.gardetra.sbis.calendar_decl.calendar.CalendarAddReportActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarComplectCardActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainFragmentProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarPersonEventInfoProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarReportingGroupActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.ExpenseReportFeature
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.requireIf
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * A Kotlin object, so every field below is process-wide state shared by all callers; lateinit
 * fields throw UninitializedPropertyAccessException if read before being set.
 */
object CalendarPlugin: BasePlugin<CalendarPlugin.CustomizationOptions>() {

    /**
     * Компонент зависимостей, совместимый с [CalendarCommonComponent]
     */
    internal lateinit var calendarCommonComponentProvider: FeatureProvider<CalendarCommonComponent>


    /**
     * Провайдер фичи, предоставляющей возможность обрабатывать ссылки
     */
    internal lateinit var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>

    /**
     * Компонент зависимостей, совместимый с [CommonSingletonComponent] проекта, в котором
     * используется модуль
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Провайдер фичи, предоставляющей средство для открытия документов разных типов
     */
    internal lateinit var docOpenerProvider: FeatureProvider<DocOpener>

    /**
     * Провайдер регистра средств для открытия документов разных типов
     */
    internal lateinit var docOpenerRegistryProvider: FeatureProvider<DocOpenerRegistry>

    /**
     * Провайдер контроллера открытия ссылок
     */
    internal lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>

    /**
     * Провайдер фичи проверки наличия разрешений для определённых действий
     */
    internal lateinit var permissionFeatureProvider: FeatureProvider<PermissionFeature>

    /**
     * Провайдер фичи карточек событий календаря
     */
    internal lateinit var calendarEventsFeature: FeatureProvider<CalendarEventCardsFeature>

    /**
     * Фича компонента для возможности отображения web-диалогов
     */
    internal var webViewFeature: FeatureProvider<WebViewFeature>? = null


    /**
     * Фича авансовых отчетов
     */
    internal var expenseReportFeature: FeatureProvider<ExpenseReportFeature>? = null


    /**
     * Фича календаря для работы с пушами
     */
    internal var pushCenterProvider: FeatureProvider<PushCenter>? = null

    /**
     * Фича календаря для получения экрана выбора групп отчетности
     */
    internal var calendarReportingGroupActivityProvider: FeatureProvider<CalendarReportingGroupActivityProvider>? = null

    /**
     * Фича для получения экрана выбора комплектов
     */
    internal var calendarComplectCardActivityProvider: FeatureProvider<CalendarComplectCardActivityProvider>?= null

    /**
     * Провайдер для создания интентов для перехода к главному экрану календаря
     */
    internal lateinit var calendarMainActivityProviderFeature: FeatureProvider<CalendarMainActivityProvider>

    /**
     * Фича компонента для получения экрана добавления отчета
     */
    internal var calendarAddReportActivityProvider: FeatureProvider<CalendarAddReportActivityProvider>?= null

    /**
     * Фича компонента для получения экрана события дня
     */
    internal var calendarDayEventActivityProvider: FeatureProvider<CalendarDayEventActivityProvider>? = null

    /**
     * Провайдер фабрики, формирующей интент для перехода на экран карточки сотрудника
     */
    internal lateinit var  personCardIntentFactoryProvider: FeatureProvider<PersonCardIntentFactory>

    /**
     * Провайдер фичи отслеживания статуса активности пользователей: в сети/не в сети
     */
    internal lateinit var personActivityStatusNotifierProvider: FeatureProvider<PersonActivityStatusNotifier>

    /**
     * Провайдер для получения объекта интерфейса логина
     */
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /**
     * Провайдер фабрики, которая позволяет создавать обработчики ссылок
     */
    internal lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>

    /**
     * Провайдер сервиса фича-тоглов
     */
    lateinit var universalFeatureToggleServiceProvider: FeatureProvider<UniversalFeatureToggleService>

    /**
     * Built on first read, so customizationOptions must be configured before then: the requireIf
     * below reads pushMessageHandlerEnabled only once, at that moment, and a later change to the
     * flag is not reflected in the dependency set.
     */
    override val dependency: Dependency by lazy { createDependency() }

    /**
     * The lambdas defer construction, so publishing the API does not build calendarFeature. The
     * first three entries return the same lazily created CalendarFeatureImpl instance, and the
     * last returns the local toggle spec provider.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CalendarMainActivityProvider::class.java) { calendarFeature },
        FeatureWrapper(CalendarPersonEventInfoProvider::class.java) { calendarFeature },
        FeatureWrapper(CalendarMainFragmentProvider::class.java) { calendarFeature },
        FeatureWrapper(LocalFeatureToggleSpecProvider::class.java) { localFeatureSpecProvider }
    )

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * SupervisorJob keeps a failing child coroutine from cancelling the others or the scope.
     * Dispatchers.IO runs the work off the main thread. The scope is never cancelled in this
     * object.
     */
    private val scope: CoroutineScope by lazy { createScope() }

    /**
     * Delegates initialization to CalendarPluginCalendarSingletonComponentFactory; the instance is
     * created once on first access and cached for the life of the process.
     */
    internal val calendarSingletonComponent: CalendarSingletonComponent by lazy(CalendarPluginCalendarSingletonComponentFactory)

    /**
     * Reads linkOpenHandlerCreatorProvider during construction, so this must not be touched before
     * that lateinit field has been set. The default synchronized lazy means concurrent first reads
     * from the background warm-up and the main thread produce a single instance.
     */
    private val calendarFeature by lazy {
        CalendarFeatureImpl(
            linkOpenerHandlerCreatorProvider = linkOpenHandlerCreatorProvider.get()
        )
    }

    /**
     * Lazy so the spec list is built only when the toggle framework requests this provider through
     * the api set.
     */
    private val localFeatureSpecProvider: LocalFeatureToggleSpecProvider by lazy {
        createLocalFeatureSpecProvider()
    }

    /**
     * Зависимости плагина. Поставщик [PushCenter] обязателен, только если включена обработка пушей.
     */
    private fun createDependency(): Dependency = Dependency.Builder()
        .require(CalendarCommonComponent::class.java, CalendarCommonComponentProviderSetter)
        .require(CalendarEventCardsFeature::class.java, CalendarEventCardsFeatureProviderSetter)
        .require(CalendarMainActivityProvider::class.java, CalendarMainActivityProviderSetter)
        .require(CommonSingletonComponent::class.java, CommonSingletonComponentProviderSetter)
        .require(DocOpener::class.java, DocOpenerProviderSetter)
        .require(DocOpenerRegistry::class.java, DocOpenerRegistryProviderSetter)
        .require(LinkOpenHandlerCreator.Provider::class.java, LinkOpenHandlerCreatorProviderSetter)
        .require(LinkOpenerRegistrar.Provider::class.java, LinkOpenerRegistrarProviderSetter)
        .require(LoginInterface.Provider::class.java, LoginInterfaceProviderSetter)
        .require(OpenLinkController.Provider::class.java, OpenLinkControllerProviderSetter)
        .require(PermissionFeature::class.java, PermissionFeatureProviderSetter)
        .require(PersonActivityStatusNotifier::class.java, PersonActivityStatusNotifierProviderSetter)
        .require(PersonCardIntentFactory::class.java, PersonCardIntentFactoryProviderSetter)
        .require(UniversalFeatureToggleService::class.java, UniversalFeatureToggleServiceProviderSetter)
        .requireIf(customizationOptions.pushMessageHandlerEnabled, PushCenter::class.java, PushCenterProviderSetter)
        .optional(CalendarAddReportActivityProvider::class.java) { it?.let(CalendarAddReportActivityProviderSetter) }
        .optional(CalendarComplectCardActivityProvider::class.java) { it?.let(CalendarComplectCardActivityProviderSetter) }
        .optional(CalendarDayEventActivityProvider::class.java) { it?.let(CalendarDayEventActivityProviderSetter) }
        .optional(CalendarReportingGroupActivityProvider::class.java) { it?.let(CalendarReportingGroupActivityProviderSetter) }
        .optional(ExpenseReportFeature::class.java) { it?.let(ExpenseReportFeatureProviderSetter) }
        .optional(WebViewFeature::class.java) { it?.let(WebViewFeatureProviderSetter) }
        .build()

    private fun createScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName("CalendarPluginScope"))

    /**
     * Both the outer provider and the inner list are lazy. The list holds exactly one spec,
     * mviMapScreen, the same key that isNewMapScreen queries.
     */
    private fun createLocalFeatureSpecProvider(): LocalFeatureToggleSpecProvider =
        LocalFeatureToggleSpecProvider(lazy { listOf(LocalFeatures.mviMapScreen) })

    /**
     * CheckResult is suppressed because return values of calls below, such as registration
     * results, are intentionally not used.
     */
    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {

        // Reading the lazy property forces the singleton component to be created now, before push,
        // link or doc registration and before the background work, rather than on some later first
        // use.
        calendarSingletonComponent

        // Must agree with the flag as it stood when the dependency set was first built, since that
        // decided whether PushCenter was requested.
        if (customizationOptions.pushMessageHandlerEnabled) {
            // The non-null assertion throws if the flag is true but pushCenterProvider was never
            // assigned. This branch also builds calendarFeature on the calling thread, ahead of
            // the background warm-up.
            CalendarPushSubscriber(application).subscribe(pushCenterProvider!!.get())
            linkOpenerRegistrarProvider.get().linkOpenerRegistrar.registerProvider(calendarFeature)
        }

        // Runs regardless of the push flag, so event cards can be opened as documents even without
        // push handling.
        docOpenerRegistryProvider.get().registerAppliedDocCardFactory(CalendarEventCardsFactory())

        // Fire-and-forget: doAfterInitialize returns without waiting. Any exception stays inside
        // this supervised child and does not cancel the scope.
        scope.launch { runAfterInitialize() }
    }

    /**
     * Работа после инициализации, в фоне: создаёт фичу календаря, чей конструктор поднимает
     * репозиторий настроек календаря, чтобы первый запрос фичи с главного потока не делал этого сам.
     */
    private fun runAfterInitialize() {
        // Reading the lazy value runs the CalendarFeatureImpl constructor on an IO thread. If it
        // was already created, for example in the push branch above, this does nothing.
        calendarFeature
    }

    /**
     * Настройки плагина
     */
    class CustomizationOptions {
         /**
         * Признак того, что подключен обработчик пуш-сообщений и возможны переходы по дип-линкам
         */
         var pushMessageHandlerEnabled = false
     }

    /**
     * Фича определения включённости нового экрана карты в приложении календаря
     *
     * @return true, если включён новый экран карты.
     */
    fun isNewMapScreen(): Boolean {
        // Throws if the toggle service provider has not been set yet, so this must not be called
        // before dependencies are injected.
        val featureToggleService = universalFeatureToggleServiceProvider.get()
        // Takes a one-off snapshot of the current user's state at call time; later toggle changes
        // are not observed, so callers must call again to see them.
        val state = featureToggleService
            .getStateForCurrentUser(LocalFeatures.mviMapScreen.key)
            .value
        return state.isEnabled
    }

    /**
     * Описания локальных фич календаря
     *
     * @property mviMapScreen - Флаг экрана карты
     */
    object LocalFeatures {
        /**
         * The key string ties this spec to both the local spec list and the isNewMapScreen lookup,
         * so renaming it changes both at once and loses any stored state under the old key.
         */
        val mviMapScreen = LocalFeatureToggleSpecProvider.Spec(
            key = FeatureToggleKey("mviMapScreen"),
            name = PlatformSbisString.Value("Новая карта в календаре")
        )
    }
}

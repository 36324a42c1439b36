/*
 * Registers the person card module with the plugin system: it declares which features it exports,
 * which it needs, and how they are wired together. The lazy dependency description stores each
 * resolved FeatureProvider in a field of this object. initialize then builds a
 * PersonCardInitDependency from those fields and passes it, together with the application, to
 * PersonCardFeatureFacade.configure. doAfterInitialize registers the facade with the link opener
 * registrar when linkOpenerHandlerEnabled is on. Four exported interfaces are served by the single
 * PersonCardFeatureFacade object, and PersonClickListener is served by this object itself.
 * initialize reads the lateinit fields, so it works only after the require callbacks have assigned
 * them.
 */
package ru.gardetra.sbis.person_card

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarPersonEventInfoProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationCountersProvider
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.design.profile_decl.person.PersonClickListener
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.employee.employees_declaration.PersonRegistryFeature
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.motivation_decl.MotivationFeature
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementListFeature
import ru.gardetra.sbis.motivation_decl.features.achievements.ActualBadgeListFeature
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.person_card.contract.providers.PersonCardConfigurationType
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.employee.person_card.achievements.AchievementsFeaturePersonCardWrapper
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardFragmentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardHostFragmentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.requireIf
import ru.gardetra.sbis.tasks.feature.PersonTasksFeature
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/** Плагин библиотеки person-card. */
object PersonCardPlugin : BasePlugin<PersonCardPlugin.CustomizationOptions>(), PersonClickListener {

    /**
     * Required providers are lateinit and are assigned only by their require callbacks in
     * dependency. Reading one before that throws UninitializedPropertyAccessException.
     * PersonCardInitDependency delegates to five of them: login, main activity, activity status,
     * link open handler creator and API service.
     */
    internal lateinit var employeeCommonSingletonComponentProvider: FeatureProvider<EmployeeCommonSingletonComponent>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    internal lateinit var activityStatusProvider: FeatureProvider<PersonActivityStatusNotifier>
    internal lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    /**
     * This field is nullable rather than lateinit because it is requested only through requireIf
     * when linkOpenerHandlerEnabled is true. Otherwise it stays null, and doAfterInitialize
     * dereferences it only under that same flag.
     */
    private var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null
    private lateinit var featureToggleServiceProvider: FeatureProvider<UniversalFeatureToggleService>
    internal lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>
    /**
     * Optional providers start as null and change only if their callback in dependency assigns
     * them. PersonCardInitDependency maps a null provider to a null feature with `?.get()`.
     */
    internal var callActivityProvider: FeatureProvider<CallActivityProvider>? = null
    internal var callStateProvider: FeatureProvider<CallStateProvider>? = null
    internal var conversationProvider: FeatureProvider<ConversationProvider>? = null
    internal var calendarPersonEventInfoProvider: FeatureProvider<CalendarPersonEventInfoProvider>? = null
    internal var calendarMainActivityProvider: FeatureProvider<CalendarMainActivityProvider>? = null
    internal var motivationFeatureProvider: FeatureProvider<MotivationFeature>? = null
    internal var cadresFeatureProvider: FeatureProvider<CadresFeature>? = null
    internal var permissionFeatureProvider: FeatureProvider<PermissionFeature>? = null
    internal var achievementsFeatureProvider: FeatureProvider<AchievementsFeaturePersonCardWrapper>? = null
    internal var achievementListFeatureProvider: FeatureProvider<AchievementListFeature>? = null
    internal var actualBadgeListFeatureProvider: FeatureProvider<ActualBadgeListFeature>? = null
    internal var complainServiceProvider: FeatureProvider<ComplainService.Provider>? = null
    internal var complainFragmentFeatureProvider: FeatureProvider<ComplainFragmentFeature>? = null
    internal var personTasksFeatureProvider: FeatureProvider<PersonTasksFeature>? = null
    internal var personRegistryFeatureProvider: FeatureProvider<PersonRegistryFeature>? = null
    internal var tasksCreateFeatureProvider: FeatureProvider<TasksCreateFeature>? = null
    internal var docOpenerProvider: FeatureProvider<DocOpener>? = null
    internal var webViewFeatureProvider: FeatureProvider<WebViewFeature>? = null
    internal var violationFeatureProvider: FeatureProvider<ViolationCountersProvider>? = null
    internal var violationActivityprovider: FeatureProvider<ViolationActivityProvider>? = null

    /**
     * The four person card interfaces all resolve to the same PersonCardFeatureFacade object, so
     * that object must implement every one of them. PersonClickListener resolves to this plugin,
     * which routes person clicks to onPersonClicked. Each wrapper receives its instance through a
     * lambda rather than as a direct value.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PersonCardProvider::class.java) { PersonCardFeatureFacade },
        FeatureWrapper(PersonCardIntentFactory::class.java) { PersonCardFeatureFacade },
        FeatureWrapper(PersonCardFragmentFactory::class.java) { PersonCardFeatureFacade },
        FeatureWrapper(PersonCardHostFragmentFactory::class.java) { PersonCardFeatureFacade },
        FeatureWrapper(PersonClickListener::class.java) { this }
    )

    /**
     * This instance is created together with the object. Callers must change
     * linkOpenerHandlerEnabled before dependency is first read, because the lazy block reads the
     * flag only once, when it builds the description.
     */
    override val customizationOptions = CustomizationOptions()

    /**
     * The lazy delegate builds the description once, on first access, and returns the same
     * Dependency on every later read.
     */
    override val dependency: Dependency by lazy {
        // Each require, requireIf, optional and optionalSet call pairs a feature type with a
        // callback that stores the resolved provider in the matching field. For example,
        // PersonRegistryFeature uses optionalSet and keeps only the first element of the set. With
        // several registered providers only one is used, and a null set leaves
        // personRegistryFeatureProvider null.
        Dependency.Builder()
            .require(EmployeeCommonSingletonComponent::class.java) {
                employeeCommonSingleton -> employeeCommonSingletonComponentProvider = employeeCommonSingleton
            }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(MainActivityProvider::class.java) { mainActivityProvider = it }
            .require(PersonActivityStatusNotifier::class.java) { activityStatusProvider = it }
            .require(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
            .require(UniversalFeatureToggleService::class.java) { featureToggle ->
                featureToggleServiceProvider = featureToggle
            }
            .require(ApiService.Provider::class.java) { apiService -> apiServiceProvider = apiService }
            .requireIf(
                customizationOptions.linkOpenerHandlerEnabled,
                LinkOpenerRegistrar.Provider::class.java
            ) { linkOpenerRegistrarProvider = it }
            .optional(CallActivityProvider::class.java) { callActivityProvider = it }
            .optional(CallStateProvider::class.java) { callStateProvider = it }
            .optional(ConversationProvider::class.java) { conversationProvider = it }
            .optional(MotivationFeature::class.java) { motivationFeature -> motivationFeatureProvider = motivationFeature }
            .optional(PersonTasksFeature::class.java) { personTasks -> personTasksFeatureProvider = personTasks }
            .optional(TasksCreateFeature::class.java) { tasksCreate -> tasksCreateFeatureProvider = tasksCreate }
            .optional(CalendarPersonEventInfoProvider::class.java) { calendarPersonEventInfo ->
                calendarPersonEventInfoProvider = calendarPersonEventInfo
            }
            .optional(CalendarMainActivityProvider::class.java) { calendarMainActivity ->
                calendarMainActivityProvider = calendarMainActivity
            }
            .optional(CadresFeature::class.java) { cadresFeature -> cadresFeatureProvider = cadresFeature }
            .optional(PermissionFeature::class.java) { permission -> permissionFeatureProvider = permission }
            .optional(AchievementsFeaturePersonCardWrapper::class.java) { achievements ->
                achievementsFeatureProvider = achievements
            }
            .optional(ComplainService.Provider::class.java) { service -> complainServiceProvider = service }
            .optional(ComplainFragmentFeature::class.java) { feature ->
                complainFragmentFeatureProvider = feature
            }
            .optional(DocOpener::class.java) { docOpener -> docOpenerProvider = docOpener }
            .optional(AchievementListFeature::class.java) { achievementList ->
                achievementListFeatureProvider = achievementList
            }
            .optional(ActualBadgeListFeature::class.java) { actualBadgeList ->
                actualBadgeListFeatureProvider = actualBadgeList
            }
            .optionalSet(PersonRegistryFeature::class.java) { features ->
                personRegistryFeatureProvider = features?.first()
            }
            .optional(WebViewFeature::class.java) { webViewFeature -> webViewFeatureProvider = webViewFeature }
            .optional(ViolationCountersProvider::class.java) {counters -> violationFeatureProvider = counters }
            .optional(ViolationActivityProvider::class.java) {activityProvider -> violationActivityprovider = activityProvider }
            .build()
    }

    /**
     * The facade builds the intent for the given person UUID, and it is started from the caller's
     * context. This is the handler behind the PersonClickListener exported in api.
     */
    override fun onPersonClicked(context: Context, personUuid: UUID) {
        context.startActivity(PersonCardFeatureFacade.createPersonCardIntent(context, personUuid))
    }

    /**
     * Constructing PersonCardInitDependency here immediately reads the five required lateinit
     * providers and snapshots the stored optional features. Any optional provider assigned after
     * this call is visible only through the getter-based properties.
     */
    override fun initialize() {
        PersonCardFeatureFacade.configure(application, PersonCardInitDependency())
    }

    /**
     * This runs after initialize, so the facade is already configured before it is registered with
     * the registrar.
     */
    override fun doAfterInitialize() {
        if (customizationOptions.linkOpenerHandlerEnabled) {
            // When the flag is true, requireIf requested LinkOpenerRegistrar.Provider, so its
            // callback is expected to have filled this field. The facade is then registered as a
            // provider on the registrar.
            linkOpenerRegistrarProvider!!.get().linkOpenerRegistrar.registerProvider(PersonCardFeatureFacade)
        }
    }

    /**
     * These are per-plugin settings read by this object. linkOpenerHandlerEnabled controls both
     * the requireIf request and the registration in doAfterInitialize. configurationType defaults
     * to a new PersonCardConfigurationType.Communicator instance.
     */
    class CustomizationOptions {

        @Deprecated(
            message = "Оставлен для обратной совместимости, должен быть private",
            replaceWith = ReplaceWith("SabyLinkCfgPlugin")
        )
        /**
         * This flag defaults to true, so unless it is switched off, the link opener registrar
         * becomes a required dependency and the facade is registered with it.
         */
        var linkOpenerHandlerEnabled: Boolean = true

        var configurationType: PersonCardConfigurationType = PersonCardConfigurationType.Communicator()
    }

    const val ACTION_PERSON_CARD_ACTIVITY = "ru.gardetra.saby.my.PERSON_CARD_ACTIVITY"
}

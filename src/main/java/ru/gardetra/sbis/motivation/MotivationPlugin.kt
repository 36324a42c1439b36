/*
 * Registers the motivation plugin as a singleton object that publishes three features to other
 * plugins and declares what it needs from them. The dependency builder's callbacks store the
 * received providers in this object's fields, and initialize then builds MotivationComponent from
 * those providers plus the common singleton component. The feature lambdas in api and the lazy
 * badges feature read singletonComponent, which is lateinit, so reading them before initialize
 * assigns it throws. Optional providers stay null when never supplied, and the anonymous
 * MotivationDependency passes that on as null features.
 */
package ru.gardetra.sbis.motivation

import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeatureAvailabilityProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFragmentProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsPivSelectorProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.motivation.contract.MotivationDependency
import ru.gardetra.sbis.motivation.di.MotivationComponent
import ru.gardetra.sbis.motivation.di.MotivationSingletonComponentInitializer
import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationFragmentsProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Плагин мотивации
 */
public object MotivationPlugin : BasePlugin<MotivationPlugin.CustomizationOptions>() {

    /** Поставщик [ReviewFeature] */
    private var reviewProviderFeature: FeatureProvider<ReviewFeature>? = null

    /** Поставщик функционала "Лента достижений" */
    private var achievementsFeatureProvider: FeatureProvider<AchievementsFragmentProvider>? = null

    /**
     * Поставщик функционала выбора для достижений [AchievementsPivSelectorProvider].
     */
    private var achievementsSelectorFeatureProvider: FeatureProvider<AchievementsPivSelectorProvider>? = null

    /**
     * Поставщик функционала проверки доступности "Списка достижений".
     */
    private var achievementsFeatureAvailabilityProvider:
            FeatureProvider<AchievementsFeatureAvailabilityProvider>? = null
    /** Поставщик просмотрщика документов [DocWebViewerFeature] */
    private var docWebViewerFeatureProvider: FeatureProvider<DocWebViewerFeature>? = null

    /**
     * Поставщик логики проверки доступа к разным сущностям [PermissionFeature].
     *
     * !!! Опциональная зависимость, необходимо проверять на Null !!!
     */
    private var permissionFeatureProvider: FeatureProvider<PermissionFeature>? = null

    /**
     * Общий синглтон приложения
     * */
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    /**
     * Поставщик функционала работы с авторизованным пользователем.
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>

    /**
     * Система DI
     */
    internal lateinit var singletonComponent: MotivationComponent

    /**
     * Built on first access and then reused, so the presenter and interactor factory are taken
     * from singletonComponent only once. That first access must come after initialize.
     */
    private val badgesListFeature: BadgesListFeature by lazy {
        BadgesListFeatureImpl(
            singletonComponent.getBadgesListPresenter(),
            singletonComponent.getBadgesListInteractorFactory()
        )
    }

    /**
     * Предоставляет набор фич, которые используют другие плагины.
     * */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MotivationFeature::class.java) {
            // Reads the component on every request, so the result depends on how
            // MotivationComponent provides motivationFeature(), not on this wrapper.
            singletonComponent.motivationFeature()
        },
        FeatureWrapper(MotivationFragmentsProvider::class.java) {
            // Uses the same motivationFeature() call as the MotivationFeature wrapper above, so
            // whatever it returns is also handed out as MotivationFragmentsProvider.
            singletonComponent.motivationFeature()
        },
        FeatureWrapper(BadgesListFeature::class.java) {
            // Returns the lazy instance, so every request for BadgesListFeature gets the same
            // object.
            badgesListFeature
        }
    )

    /**
     * Предоставляет зависимости от других плагинов.
     * */
    override val dependency: Dependency by lazy {
        // Lazy, so the builder chain runs once, on the first read of dependency. The require
        // entries fill lateinit fields that initialize reads without null checks. The optional
        // entries fill nullable fields that stay null if their callback is never called.
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
            .require(LoginInterface::class.java) { loginInterfaceProvider = it }
            .requirePersonViewComponent()
            .optional(ReviewFeature::class.java) { reviewProviderFeature = it }
            .optional(AchievementsFragmentProvider::class.java) { achievementsFeatureProvider = it }
            .optional(AchievementsPivSelectorProvider::class.java) { achievementsSelectorFeatureProvider = it }
            .optional(AchievementsFeatureAvailabilityProvider::class.java) {
                // Only stores the provider. get() is deferred to the dependency getter inside
                // initialize.
                achievementsFeatureAvailabilityProvider = it
            }
            .optional(DocWebViewerFeature::class.java) { docWebViewerFeatureProvider = it }
            .optional(PermissionFeature::class.java) { permissionFeatureProvider = it }
            .build()
    }

    /**
     * Предоставляет доступ к настройкам плагина.
     * */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Инициализация плагина.
     * */
    override fun initialize() {
        // The anonymous dependency exposes each feature through a getter. Each read calls the
        // stored provider's get() again rather than capturing a value at initialize time. Only
        // commonSingletonComponent.get() is called once here, and its result is passed to init.
        singletonComponent = MotivationSingletonComponentInitializer(object : MotivationDependency {
            // A null provider yields null, so the component must handle a missing review feature.
            override val reviewFeature: ReviewFeature?
                get() = reviewProviderFeature?.get()
            override val achievementsFeature: AchievementsFragmentProvider?
                get() = achievementsFeatureProvider?.get()
            override val achievementsSelectorFeature: AchievementsPivSelectorProvider?
                get() = achievementsSelectorFeatureProvider?.get()
            override val achievementsAvailabilityFeature: AchievementsFeatureAvailabilityProvider?
                get() = achievementsFeatureAvailabilityProvider?.get()
            override val docWebViewerFeature: DocWebViewerFeature?
                get() = docWebViewerFeatureProvider?.get()
            // Matches the warning on permissionFeatureProvider: null when no plugin supplies
            // PermissionFeature.
            override val permissionFeature: PermissionFeature?
                get() = permissionFeatureProvider?.get()
            // Non-null, because the provider comes from a require entry. If that callback never
            // ran, reading this throws, since loginInterfaceProvider is lateinit.
            override val loginInterface: LoginInterface
                get() = loginInterfaceProvider.get()
        }).init(commonSingletonComponent.get())
    }

    /**
     * Опции кастомизации.
     * */
    public class CustomizationOptions {

        /**
         * Текущая идентификатор темы приложения
         * */
        public var currentThemeId: Int? = null
    }
}

/*
 * Defines the violation-control plugin as a singleton object. Its dependency block takes feature
 * providers from other plugins and stores them in the object's fields, and its api set offers
 * violation screens, counters and the violation manager to other plugins. The fields are filled
 * only by the require and optional callbacks when dependencies are resolved, so the lazy
 * violationFeature and violationSingletonComponent must not be touched before then.
 * customizationOptions is read only while dependency is first built, so any change to it has to be
 * made before that.
 */
package ru.gardetra.sbis.schedulecontrol

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationCountersProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.communicator.ConversationToolbarEventProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communicator.declaration.MessageListSectionProvider
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.schedulecontrol.di.ViolationSingletonComponent
import ru.gardetra.sbis.schedulecontrol.di.ViolationSingletonComponentInitializer
import ru.gardetra.sbis.schedulecontrol.feature.ViolationFeatureImpl
import ru.gardetra.sbis.schedulecontrol.messagepanel.contract.ViolationManagerProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Плагин контроля нарушений.
 */
object ViolationPlugin : BasePlugin<ViolationPlugin.CustomizationOptions>() {

    /**
     * Each lateinit provider below is assigned only by its require callback in dependency; reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    private lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    internal lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>
    internal lateinit var personCardIntentFactory: FeatureProvider<PersonCardIntentFactory>
    internal lateinit var conversationToolbarEventProvider: FeatureProvider<ConversationToolbarEventProvider>
    internal lateinit var employeeProfileControllerWrapperProvider: FeatureProvider<EmployeeProfileControllerWrapper.Provider>
    internal lateinit var personControllerWrapperProvider: FeatureProvider<PersonControllerWrapper.Provider>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    /**
     * Registered through optional, so it stays null when no plugin offers AchievementsFeature, and
     * readers must handle null.
     */
    internal var achievementsFeatureProvider: FeatureProvider<AchievementsFeature>? = null
    /**
     * The conversation plugin provides the message list section; the violation screens' dependency
     * reads it when their component is first built.
     */
    internal lateinit var messageListSectionProvider: FeatureProvider<MessageListSectionProvider>
    /**
     * Assigned only when linkOpenerHandlerEnabled was true at the moment dependency was built;
     * otherwise it stays null.
     */
    private var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null
    internal lateinit var webViewFeature: FeatureProvider<WebViewFeature>

    /**
     * Lazy, so the builder runs once, on first access. The flag check inside uses the value at
     * that moment, and setting the flag later does not add the registrar requirement.
     */
    override val dependency: Dependency by lazy {
        with(Dependency.Builder()) {
            require<MainActivityProvider> { mainActivityProvider = it }
            require<LinkOpenHandlerCreator.Provider> { linkOpenHandlerCreatorProvider = it }
            require<WebViewFeature> { webViewFeature = it }
            require<CommonSingletonComponent> { commonSingletonComponent = it }
            require<RecipientSelectionProvider> { recipientSelectionProvider = it }
            require<PersonCardIntentFactory> { personCardIntentFactory = it }
            require<ConversationToolbarEventProvider> { conversationToolbarEventProvider = it }
            require<EmployeeProfileControllerWrapper.Provider> { employeeProfileControllerWrapperProvider = it }
            require<PersonControllerWrapper.Provider> { personControllerWrapperProvider = it }
            require<LoginInterface.Provider> { loginInterfaceProvider = it }
            optional<AchievementsFeature> { achievementsFeatureProvider = it }
            require<MessageListSectionProvider> { messageListSectionProvider = it }
            // With the default false, the plugin neither requires nor receives a
            // LinkOpenerRegistrar.Provider.
            if (customizationOptions.linkOpenerHandlerEnabled) {
                require<LinkOpenerRegistrar.Provider> { linkOpenerRegistrarProvider = it }
            }
            build()
        }
    }

    /**
     * Both the activity provider and the counters provider resolve to the same lazy
     * violationFeature, so they share one ViolationFeatureImpl instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ViolationActivityProvider::class.java, factory = { violationFeature }),
        FeatureWrapper(ViolationCountersProvider::class.java, factory = { violationFeature }),
        FeatureWrapper(ViolationManagerProvider::class.java, factory = {
            object : ViolationManagerProvider {
                /**
                 * A getter, not a stored value, so the singleton component is first built when
                 * violationManager is read, not when the factory runs.
                 */
                override val violationManager get() = violationSingletonComponent.violationService
            }
        })
    )

    /**
     * Needs the plugin's application to be set, since the context is taken on first access.
     */
    internal val violationFeature: ViolationFeatureImpl by lazy {
        ViolationFeatureImpl(application.applicationContext)
    }

    /**
     * Синглтон компонент экранов нарушений, создаётся при первом обращении.
     */
    internal val violationSingletonComponent: ViolationSingletonComponent by lazy {
        // Built once. The first access calls commonSingletonComponent.get(), so it fails if
        // dependencies have not been resolved yet.
        ViolationSingletonComponentInitializer(ViolationSingletonDependency()).init(commonSingletonComponent.get())
    }

    /**
     * Created when the object initializes, with every option at its default, so callers can change
     * it before dependency is first read.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Дополнительные опции кастомизации
     */
    class CustomizationOptions {

        /**
         * Флаг разрешает ли модуль обрабатывать ссылку из контрола с сабвью, открывающие приложения
         * с контролем нарушений ([ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenHandler]).
         */
        @Deprecated(
            message = "Оставлен для обратной совместимости, должен быть private",
            replaceWith = ReplaceWith("SabyLinkCfgPlugin")
        )
        // When true, dependency also requires LinkOpenerRegistrar.Provider.
        var linkOpenerHandlerEnabled: Boolean = false
    }

}

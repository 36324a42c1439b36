/*
 * Declares the features the tasks registry section needs, keeps their providers in companion
 * fields, and builds one shared dependency object from them on first use. The dependency builder
 * runs while the plugin is constructed, and its require callbacks fill the provider fields.
 * doAfterInitialize then subscribes a notification controller to task pushes, which relies on
 * setApplication having stored the application. All of this state lives in the companion, so every
 * instance shares it, and the guard flags make resolving and subscribing happen once per class
 * load.
 */
package ru.gardetra.sbis.tasks.registry.section

import android.annotation.SuppressLint
import android.app.Application

import androidx.annotation.CallSuper

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.filters_panel.FiltersPanelApi
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.main_screen_decl.AccordionLocker
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureRegistry
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.SimplePushSubscriber
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.tasks.registry.section.push.NotificationPushController
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Suppress("UNUSED_PARAMETER")
abstract class TasksRegistrySectionPlugin : Plugin<TasksRegistrySectionPlugin.CustomizationOptions> {
    override val customizationOptions: CustomizationOptions = CustomizationOptions()
    /**
     * This initializer calls an open method during base-class construction, before subclass
     * properties are set, so an override must not read its own fields.
     */
    final override val dependency: Dependency = resolveDependencyProviders(Dependency.Builder()).build()

    @CallSuper
    open fun resolveDependencyProviders(builder: Dependency.Builder): Dependency.Builder {
        // Only the first call registers the callbacks. Any later instance gets a builder with none
        // of these features declared.
        if (isProvidersResolved) return builder
        isProvidersResolved = true
        // Each callback only stores the provider. Nothing calls get() until
        // sectionDependencyInstance is first read.
        return builder
            .require(PushCenter::class.java) { pushCenterProvider = it }
            .require(DocOpener::class.java) { docOpenerProvider = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProviderProvider = it }
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(PassageComponentFactory::class.java) { passageComponentFactoryProvider = it }
            .require(RecipientSelectionProvider::class.java) { recipientSelectionProvider = it }
            .require(AccordionLocker::class.java) { accordionLockerProvider = it }
            .require(FiltersPanelApi::class.java) { filtersPanelApiProvider = it }
    }

    /**
     * Adds no behaviour beyond the parent's initialize.
     */
    override fun initialize() {
        super.initialize()
    }

    @SuppressLint("CheckResult")
    @CallSuper
    override fun doAfterInitialize() {
        super.doAfterInitialize()
        // If pushMessageHandlerEnabled is false, the flag stays unset and no subscription is made.
        // The option is read here rather than at construction, so it can be changed before
        // initialization.
        if (!isDoAfterInitializeCalled && customizationOptions.pushMessageHandlerEnabled) {
            isDoAfterInitializeCalled = true
            // One controller serves both task push types. It needs application, so setApplication
            // must already have run, or the lateinit read throws.
            val notificationPushController = NotificationPushController(application)
            SimplePushSubscriber(
                mapOf(
                    PushType.TASK to notificationPushController,
                    PushType.TASK_ON_DEPARTMENT to notificationPushController
                )
            ).subscribe(pushCenterProvider.get())
        }
    }

    final override fun FeatureRegistry.setApplication(
        application: Application,
        themedContext: SbisThemedContext
    ) {
        // Kept in the companion so code without a plugin instance can reach it. The private setter
        // limits writes to this class.
        Companion.application = application
    }

    class CustomizationOptions {
        /**
         * Включает подписку на push-уведомления о задачах (true по умолчанию)
         */
        var pushMessageHandlerEnabled: Boolean = true
    }

    companion object {
        @JvmStatic
        lateinit var application: Application
            private set

        /**
         * Guards the push subscription so repeated doAfterInitialize calls subscribe only once.
         */
        private var isDoAfterInitializeCalled = false

        /**
         * Guards the require callbacks in resolveDependencyProviders.
         */
        private var isProvidersResolved = false

        internal lateinit var pushCenterProvider: FeatureProvider<PushCenter>

        internal lateinit var docOpenerProvider: FeatureProvider<DocOpener>

        internal lateinit var loginInterfaceProviderProvider: FeatureProvider<LoginInterface.Provider>

        internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

        internal lateinit var passageComponentFactoryProvider: FeatureProvider<PassageComponentFactory>

        internal lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>

        internal lateinit var accordionLockerProvider: FeatureProvider<AccordionLocker>

        internal lateinit var filtersPanelApiProvider: FeatureProvider<FiltersPanelApi>

        /**
         * Ленивое создание экземпляра [TasksRegistrySectionDependencies]
         */
        @JvmStatic
        val sectionDependencyInstance: TasksRegistrySectionDependencies by lazy {
            // Built on first read and cached by lazy. Reading it before the callbacks have stored
            // every provider throws on an unset lateinit field. The login interface and scroll
            // helper are taken from the provided objects, not the providers themselves.
            TasksRegistrySectionDependencies(
                pushCenterProvider.get(),
                docOpenerProvider.get(),
                loginInterfaceProviderProvider.get().getLoginInterface(),
                commonSingletonComponentProvider.get().getScrollHelper(),
                passageComponentFactoryProvider.get(),
                recipientSelectionProvider.get(),
                accordionLockerProvider.get(),
                filtersPanelApiProvider.get()
            )
        }

        /**
         * Returns the same cached instance as sectionDependencyInstance, so it has the same
         * initialization requirements.
         */
        internal fun getSectionDependency(): TasksRegistrySectionDependencies =
            sectionDependencyInstance
    }
}

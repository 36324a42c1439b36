/*
 * Wires the handling of auth-access push notifications and QR auth links into the plugin system.
 * The dependency builder stores the required and optional feature providers in this object's
 * fields. After initialization, one lazily built controller is registered with the push center and
 * with an activity lifecycle callback. When both link-opening features are available, it is also
 * registered as a handler for QR auth links. accessHandle shares that same controller with login
 * and session parts taken from the singleton component, so the lazy members must only be read once
 * the dependency callbacks have run.
 */
package ru.gardetra.sbis.login.push

import android.content.Context
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.launch.coordinator.decl.CoordinatorCompletionChecker
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.push.receiver.AccessHandle
import ru.gardetra.sbis.login.push.ui.AuthPushActivityCallback
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature

/**
 *
 * Плагин с функционалом обработки пуш уведомлений о входе в приложение новым пользователем.
 *
 */
object AuthPushPlugin : BasePlugin<Unit>() {

    /**
     * Optional providers stay null when the feature is not supplied, and every use reads them with
     * a safe call.
     */
    private var lockFeatureProvider: FeatureProvider<LockScreenFeature>? = null
    private var coordinatorCompletionChecker: FeatureProvider<CoordinatorCompletionChecker>? = null
    private var notificationHelper: FeatureProvider<NotificationAsyncUpdateHelper>? = null
    /**
     * Required providers are lateinit and are assigned by the dependency callbacks, so reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var baseLoginSingletonComponent: FeatureProvider<BaseLoginSingletonComponent>
    private lateinit var pushCenterProvider: FeatureProvider<PushCenter>
    private var linkOpenerRegistrarProvider : FeatureProvider<LinkOpenerRegistrar.Provider>? = null
    private var handlerCreatorProvider : FeatureProvider<LinkOpenHandlerCreator.Provider>? = null

    /**
     * The plugin only consumes features and exports none.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * Entries added with require fill the lateinit fields, and entries added with optional fill
     * the nullable ones.
     */
    override val dependency = Dependency.Builder()
        .require(PushCenter::class.java, ::pushCenterProvider)
        .require(BaseLoginSingletonComponent::class.java) { baseLoginSingletonComponent = it }
        .optional(LockScreenFeature::class.java) { lockFeatureProvider = it }
        .optional(CoordinatorCompletionChecker::class.java) { coordinatorCompletionChecker = it }
        .optional(NotificationAsyncUpdateHelper::class.java) { notificationHelper = it }
        .optional(LinkOpenerRegistrar.Provider::class.java){linkOpenerRegistrarProvider = it}
        .optional(LinkOpenHandlerCreator.Provider::class.java){handlerCreatorProvider = it}
        .build()

    override val customizationOptions: Unit = Unit

    /** @SelfDocumented */
    private val controller: AuthAccessNotificationController by lazy {
        // One controller instance is shared by accessHandle, the push registration and the link
        // handler; lockFeature is null when no lock screen feature is supplied.
        AuthAccessNotificationController(
                context = application,
                lockFeature = lockFeatureProvider?.get(),
                serviceProvider = DependencyProvider.create { AuthService.instance() },
                dispatchers = DispatcherProvider()
        )
    }

    /** @SelfDocumented */
    internal val accessHandle: AccessHandle by lazy {
        // Built on first access, which needs baseLoginSingletonComponent and pushCenterProvider to
        // be already set; notificationHelper may be null.
        AccessHandle(
                loginInterface = baseLoginSingletonComponent.get().loginInterface,
                sessionInteractor = baseLoginSingletonComponent.get().sessionInteractor,
                pushCenter = pushCenterProvider.get(),
                controller = controller,
                notificationHelper = notificationHelper?.get()
        )
    }

    private fun setupLink(controller: AuthAccessNotificationController){
        // A missing provider or a null value yields null here, and the registration below is
        // skipped.
        val linkOpenerHandlerCreator = handlerCreatorProvider?.get()?.let{it.linkOpenerHandlerCreator}
        val linkOpenerRegistrar = linkOpenerRegistrarProvider?.get()?.let{it.linkOpenerRegistrar}
        if(linkOpenerRegistrar!=null && linkOpenerHandlerCreator!=null) {
            linkOpenerRegistrar.registerProvider(object : LinkOpenHandler.Provider {
                // The handler is created once, when the anonymous provider is constructed, and it
                // routes QR_AUTH_TO_WEB links to controller.processLink.
                private val linkOpenHandler: LinkOpenHandler = linkOpenerHandlerCreator.createSingle(DocType.QR_AUTH_TO_WEB) { preview: LinkPreview, context: Context ->
                    controller.processLink(preview)
                }

                override fun getLinkOpenHandler(): LinkOpenHandler = linkOpenHandler
            })
        }
    }


    private fun setupPush(controller: AuthAccessNotificationController) {
        // The callback receives the same controller together with the optional lock screen feature
        // and coordinator checker, either of which may be null.
        EntryPointGuard.registerActivityLifecycleCallbacks(
                AuthPushActivityCallback(
                        controller = controller,
                        lockFeature = lockFeatureProvider?.get(),
                        coordChecker = coordinatorCompletionChecker?.get()
                )
        )
        // Pushes of type AUTH_ACCESS are delivered to the controller.
        pushCenterProvider.get().registerNotificationController(PushType.AUTH_ACCESS, controller)
    }

    /**
     * The first call here creates the lazy controller, and both setups then receive that single
     * instance.
     */
    override fun doAfterInitialize() {
        setupPush(controller)
        setupLink(controller)
    }
}

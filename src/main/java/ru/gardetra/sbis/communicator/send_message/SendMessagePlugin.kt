/*
 * Wires the send-message module into the plugin system: it declares two required features and one
 * optional one, exposes a SendMessageManager.Provider, and builds the Dagger component lazily from
 * the stored providers. Providers arrive through the dependency callbacks, so the component, and
 * the SendMessageComponentDependency it creates, must not be touched before they are set. After
 * initialization it subscribes to login events when a LoginInterface is available, and cancels all
 * pending sends on logout.
 */
package ru.gardetra.sbis.communicator.send_message

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageManager
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageUseCase
import ru.gardetra.sbis.communicator.send_message.di.DaggerSendMessageComponent
import ru.gardetra.sbis.communicator.send_message.di.SendMessageComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Плагин для инициализации модуля отправки сообщений в мессенджере.
 */
object SendMessagePlugin : BasePlugin<Unit>() {

    override val customizationOptions = Unit

    /**
     * Each callback stores the provider it is given. The two required ones fill lateinit fields,
     * and the optional one can leave loginInterface null.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(
            CommonSingletonComponent::class.java
        ) { commonSingletonComponentProvider = it }
        .require(SendMessageUseCase::class.java) { sendMessageUseCaseProvider = it }
        .optional(LoginInterface::class.java) { loginInterface = it }
        .build()

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SendMessageManager.Provider::class.java) {
            // Hands out the lazy provider object, so requesting the feature does not build the
            // component until sendMessageManager() is called.
            sendMessageManager
        }
    )

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private var loginInterface: FeatureProvider<LoginInterface>? = null

    private val sendMessageManager: SendMessageManager.Provider by lazy {
        object : SendMessageManager.Provider {
            override fun sendMessageManager(): SendMessageManager = sendMessageComponent.sendMessageManager
        }
    }
    internal lateinit var sendMessageUseCaseProvider: FeatureProvider<SendMessageUseCase>

    internal val sendMessageComponent: SendMessageComponent by lazy {
        DaggerSendMessageComponent.factory().create(
            commonSingletonComponentProvider.get(),
            SendMessageComponentDependency()
        )
    }

    override fun doAfterInitialize() {
        subscribeOnLogoutEvent()
    }

    /**
     * Returns null and subscribes to nothing when no LoginInterface was supplied. The first logout
     * event can itself trigger creation of the component.
     */
    private fun subscribeOnLogoutEvent(): Disposable? =
        loginInterface?.let { resolver ->
            resolver.get().eventsObservable.subscribe { event ->
                // При выходе из аккаунта сбрасываем незавершённые отправки
                if (event.eventType == AuthEvent.EventType.LOGOUT) {
                    sendMessageComponent.sendMessageManager.cancelAll()
                }
            }
        }
}

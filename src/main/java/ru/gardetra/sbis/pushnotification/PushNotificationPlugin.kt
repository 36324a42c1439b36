/*
 * Plugin object that publishes PushCenter and StabilizationFeature to other features. Its
 * dependency on MainActivityProvider is injected through the dependency builder. The push
 * component is created lazily with a supplier that reads that provider at call time. initialize()
 * forces the component into existence. doAfterInitialize() then refreshes the keep-alive service
 * when it is switched on.
 */
package ru.gardetra.sbis.pushnotification

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponent
import ru.gardetra.sbis.pushnotification.service.KeepAliveForegroundService

/**
 * Плагин модуля push-уведомлений. Предоставляет [PushCenter] и [StabilizationFeature]; уведомления открывают
 * главную активность из [MainActivityProvider].
 */
object PushNotificationPlugin : BasePlugin<Unit>() {

    /**
     * Stays null until the dependency callback sets it. The component's supplier then returns null
     * for the main activity provider.
     */
    private var mainActivityProvider: FeatureProvider<MainActivityProvider>? = null

    /**
     * Built on first access. The lambda reads mainActivityProvider on each call rather than
     * capturing it, so a value set later is still seen.
     */
    private val component by lazy {
        PushNotificationComponent.init(application) { mainActivityProvider?.get() }
    }

    private val stabilizationFeature by lazy {
        object : StabilizationFeature {
            /**
             * Reads the enabled state from KeepAliveForegroundService on every access and keeps no
             * copy.
             */
            override val isEnabled: Boolean
                get() = KeepAliveForegroundService.isEnabled(application)

            override fun setEnabled(enabled: Boolean) {
                KeepAliveForegroundService.setEnabled(application, enabled)
            }
        }
    }

    /**
     * Both wrappers resolve their instance only when requested, so asking for PushCenter also
     * triggers the lazy component.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PushCenter::class.java) { component.pushCenter },
        FeatureWrapper(StabilizationFeature::class.java) { stabilizationFeature }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(MainActivityProvider::class.java) { mainActivityProvider = it }
        .build()

    override val customizationOptions = Unit

    override fun initialize() {
        // Touching the lazy property is what builds the component during plugin initialization.
        component
    }

    override fun doAfterInitialize() {
        // The service is updated only when already enabled; a disabled state causes no service
        // call.
        if (KeepAliveForegroundService.isEnabled(application)) {
            KeepAliveForegroundService.update(application)
        }
    }
}

/*
 * Gathers the providers this plugin needs and builds its singleton component from them, and
 * exposes one notification-settings feature object under several feature interfaces. The
 * dependency builder hands each provider to a setter, which stores it in the matching field. The
 * component is built lazily from a dependency object whose getters read those fields, together
 * with the common singleton component. doAfterInitialize forces that build, so the required
 * providers must already be set by then, or reading a lateinit field throws
 * UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.notification_settings

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsAvailabilityInspector
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsFragmentProvider
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsFeature
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsFeatureImpl
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsItemCreator
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentInitializer
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.StabilizationFeature
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин экранов настройки уведомлений.
 */
object NotificationSettingsPlugin : BasePlugin<Unit>() {

    /**
     * Действительный компонент синглтона плагина.
     */
    internal val singletonComponent: NotificationSettingsSingletonComponent by lazy {
        NotificationSettingsSingletonComponentInitializer(
            object : NotificationSettingsDependency {
                // Each getter asks its provider again on every read instead of keeping the first
                // result.
                override val loginInterface: LoginInterface get() = loginInterfaceProvider.get().loginInterface

                override val pushCenter: PushCenter get() = pushCenterProvider.get()

                // Yields null when the optional dependency was never supplied, because the
                // provider field then stays null.
                override val stabilizationFeature: StabilizationFeature? get() = stabilizationFeatureProvider?.get()
            }
        ).init(commonSingletonComponentProvider.get())
    }

    /**
     * Internal and lateinit: it is filled only through the dependency builder, and other code in
     * the module reads it.
     */
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>

    override val customizationOptions = Unit

    /**
     * Each bound property reference (::field::set) hands the builder a setter that stores the
     * provider it receives; StabilizationFeature is declared optional, so its field may stay null.
     */
    override val dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java, ::commonSingletonComponentProvider::set)
        .require(LoginInterface.Provider::class.java, ::loginInterfaceProvider::set)
        .require(PushCenter::class.java, ::pushCenterProvider::set)
        .require(MainActivityProvider::class.java, ::mainActivityProvider::set)
        .optional(StabilizationFeature::class.java, ::stabilizationFeatureProvider::set)
        .build()

    /**
     * All six lambdas return the same lazily created instance, so every interface is served by one
     * shared object.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(NotificationSettingsActivityProvider::class.java) { notificationSettingFeature },
        FeatureWrapper(NotificationSettingsFragmentProvider::class.java) { notificationSettingFeature },
        FeatureWrapper(NotificationSettingsItemCreator::class.java) { notificationSettingFeature },
        FeatureWrapper(NotificationEnabledStateProvider::class.java) { notificationSettingFeature },
        FeatureWrapper(NotificationSettingsAvailabilityInspector::class.java) { notificationSettingFeature },
        FeatureWrapper(NotificationSettingsFeature::class.java) { notificationSettingFeature },
    )

    override fun doAfterInitialize() {
        // Reading the lazy property is enough to build the component here, at initialization,
        // instead of at its first use.
        singletonComponent
    }

    private val notificationSettingFeature: NotificationSettingsFeatureImpl by lazy { NotificationSettingsFeatureImpl() }

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    private lateinit var pushCenterProvider: FeatureProvider<PushCenter>

    private var stabilizationFeatureProvider: FeatureProvider<StabilizationFeature>? = null
}

/*
 * Declares what the notification main screen addon needs from other plugins and exposes nothing
 * itself. Each require or optional callback in dependency stores the provider it is given in one
 * of the fields, which other code in the package reads. The three lateinit fields throw if read
 * before their callback has run, while the optional violation provider may stay null.
 */
package ru.gardetra.sbis.notification_main_screen_addon

import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин аддона уведомлений главного экрана [NotificationsMainScreenAddon].
 */
object NotificationMainScreenAddonPlugin : BasePlugin<Unit>() {

    /**
     * Провайдер карточки нарушения; необязателен.
     */
    internal var violationActivityProvider: FeatureProvider<ViolationActivityProvider>? = null

    /**
     * Провайдер просмотра документа инструкции.
     */
    internal lateinit var docWebViewerFeatureProvider: FeatureProvider<DocWebViewerFeature>

    /**
     * Провайдер фрагмента списка уведомлений для вкладки.
     */
    internal lateinit var notificationListFragmentProvider: FeatureProvider<NotificationListFragmentProvider>

    /**
     * Провайдер фабрики счетчиков уведомлений для пункта меню.
     */
    internal lateinit var notificationCounterProviderFactory: FeatureProvider<NotificationCounterProviderFactory>

    /**
     * The addon offers no features to other plugins.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency by lazy {
        // Three features are required and ViolationActivityProvider is optional, which is why only
        // its field is nullable.
        Dependency.Builder()
            .require(DocWebViewerFeature::class.java) { docWebViewerFeatureProvider = it }
            .require(NotificationListFragmentProvider::class.java) { notificationListFragmentProvider = it }
            .require(NotificationCounterProviderFactory::class.java) { notificationCounterProviderFactory = it }
            .optional(ViolationActivityProvider::class.java) { violationActivityProvider = it }
            .build()
    }

    /**
     * No customization options.
     */
    override val customizationOptions: Unit = Unit
}

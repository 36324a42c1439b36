/*
 * A Dagger component that holds the notification feature's app-lifetime objects under
 * NotificationUIScope, so each scoped provider in NotificationSingletonModule runs once per
 * component instance. It is built from four bound instances plus CommonSingletonComponent. Neither
 * the module nor the builder supplies context, networkUtils, stringProvider, scrollHelper or
 * themedContext, so Dagger resolves them from CommonSingletonComponent. The properties are what
 * dependent components such as NotificationListComponent can inject. Callers reach the live
 * instance through getInstance, which defers to NotificationPlugin.
 */
package ru.gardetra.sbis.notification_ui.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher
import ru.gardetra.sbis.notification_api.configuration.NotificationServiceConfiguration
import ru.gardetra.sbis.notification_api.prioritynotification.PriorityNotificationEventDispatcher
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.notification_ui.contract.feature.NotificationFeature
import ru.gardetra.sbis.notification_ui.data.NotificationEventHandler
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.data.PriorityNotificationEventManager
import ru.gardetra.sbis.notification_ui.util.AuthAccessActionHandler
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Компонент жизненного цикла приложения для фичи нотификаций.
 * @property loginInterface Предоставляет возможность получения данных о текущей сессии, о пользователе и имеет сигнал
 */
@NotificationUIScope
@Component(
    modules = [NotificationSingletonModule::class],
    dependencies = [CommonSingletonComponent::class]
)
/**
 * Each property is a provision method. Reading a scoped one creates the object on first access and
 * returns that same object on every later read.
 */
internal interface NotificationSingletonComponent {

    /**
     * Every setter has to be called before build, because Dagger's generated build throws when a
     * required binding or component dependency was never set.
     */
    @Component.Builder
    interface Builder {
        /**
         * The nullable Kotlin type lets the bound instance be null, so every injection site of
         * PushCenter must be nullable as well.
         */
        @BindsInstance
        fun pushCenter(pushCenter: PushCenter?): Builder

        @BindsInstance
        fun loginInterface(loginInterface: LoginInterface): Builder

        /**
         * Null is accepted here as well. notificationServiceConfiguration below therefore stays
         * nullable.
         */
        @BindsInstance
        fun serviceConfiguration(configuration: NotificationServiceConfiguration?): Builder

        @BindsInstance
        fun dependency(dependency: NotificationDependency): Builder

        /**
         * This is the component dependency, not a bound instance; its provision methods feed the
         * unbound properties below.
         */
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        fun build(): NotificationSingletonComponent
    }

    val networkUtils: NetworkUtils

    val stringProvider: StringProvider

    val pushCenter: PushCenter?

    val loginInterface: LoginInterface

    val context: Context

    val dependency: NotificationDependency

    /**
     * The module builds this handler from the same read manager and priority manager instances
     * exposed below, so they share one state.
     */
    val eventHandler: NotificationEventHandler

    val updateHelper: NotificationAsyncUpdateHelper

    /**
     * This is the NotificationEventReadManager instance the event handler was given, returned
     * under its dispatcher interface.
     */
    val notificationEventReadDispatcher: NotificationEventReadDispatcher

    /**
     * It returns the same object as priorityNotificationEventManager, since the module hands back
     * the manager itself as the dispatcher.
     */
    val priorityNotificationEventDispatcher: PriorityNotificationEventDispatcher

    val priorityNotificationEventManager: PriorityNotificationEventManager

    val authAccessActionHandler: AuthAccessActionHandler

    val scrollHelper: ScrollHelper

    val notificationServiceConfiguration: NotificationServiceConfiguration?

    val notificationFeature: NotificationFeature

    val themedContext: SbisThemedContext

    companion object {
        /**
         * There is no caching here; each call returns whatever NotificationPlugin.getComponent()
         * returns at that moment.
         */
        @JvmStatic
        fun getInstance(): NotificationSingletonComponent = NotificationPlugin.getComponent()
    }
}

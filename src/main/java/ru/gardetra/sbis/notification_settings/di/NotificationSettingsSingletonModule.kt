/*
 * Supplies the bindings of the notification settings component. All providers except the
 * stabilization feature are per-app scoped, so each of those objects is created once per
 * component. The settings manager is assembled from the controller provider, the mappers, the push
 * subscriber and parts of the plugin dependency, and the same manager is also returned as the
 * enabled-state data source.
 */
package ru.gardetra.sbis.notification_settings.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.notices.settings.generated.SettingsController
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency
import ru.gardetra.sbis.notification_settings.data.NotificationEnabledStateMapper
import ru.gardetra.sbis.notification_settings.push.NotificationSettingsPushSubscriber
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationBaseSettingsMapper
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationBaseSettingsMapperImpl
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationTypeSettingsMapper
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationTypeSettingsMapperImpl
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.NotificationSettingsFragmentContainerIdProvider
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.pushnotification.PushSubscriber
import ru.gardetra.sbis.pushnotification.StabilizationFeature

/**
 * Модуль DI контейнера плагина Настройки уведомлений.
 */
@Module
internal class NotificationSettingsSingletonModule {

    /**
     * Only a lambda is passed here, so SettingsController.instance() runs when the provider
     * invokes it and not while this method runs.
     */
    @Provides
    @PerApp
    fun provideSettingsController(): DependencyProvider<SettingsController> =
        DependencyProvider.create { SettingsController.instance() }

    @Provides
    @PerApp
    fun providePushService(): DependencyProvider<PushService> =
        DependencyProvider.create { PushService.instance() }

    /**
     * The first argument is named and the rest are positional, so the rest must follow the
     * constructor's parameter order exactly: controller provider, both mappers, the enabled-state
     * mapper, login interface, push center, then push subscriber.
     */
    @Provides
    @PerApp
    fun provideNotificationSettingsManager(
        controllerProvider: DependencyProvider<SettingsController>,
        stabilizationFeature: StabilizationFeature?,
        mainMapper: NotificationBaseSettingsMapper,
        groupMapper: NotificationTypeSettingsMapper,
        enabledStateMapper: NotificationEnabledStateMapper,
        dependency: NotificationSettingsDependency,
        pushSubscriber: PushSubscriber
    ): NotificationSettingsManager = NotificationSettingsManager(
        stabilizationFeature = stabilizationFeature,
        controllerProvider,
        mainMapper,
        groupMapper,
        enabledStateMapper,
        dependency.loginInterface,
        dependency.pushCenter,
        pushSubscriber
    )

    /**
     * This returns the manager itself, so data-source users and manager users share one object and
     * its state.
     */
    @Provides
    @PerApp
    fun provideNotificationEnabledStateDataSource(
        manager: NotificationSettingsManager
    ): NotificationEnabledStateDataSource = manager

    /**
     * The main mapper takes the themed context, while the enabled-state mapper takes the plain
     * Context.
     */
    @Provides
    @PerApp
    fun provideMainMapper(
        context: SbisThemedContext,
        stabilizationFeature: StabilizationFeature?
    ): NotificationBaseSettingsMapper =
        NotificationBaseSettingsMapperImpl(context, stabilizationFeature)

    @Provides
    @PerApp
    fun provideGroupMapper(): NotificationTypeSettingsMapper =
        NotificationTypeSettingsMapperImpl()

    @Provides
    @PerApp
    fun provideEnabledStateMapper(context: Context): NotificationEnabledStateMapper =
        NotificationEnabledStateMapper(context)

    /**
     * This binding is not scoped, so every injection reads the dependency's value again. The value
     * can be null, and every consumer here takes a nullable type.
     */
    @Provides
    fun provideStabilizationFeature(dependency: NotificationSettingsDependency): StabilizationFeature? =
        dependency.stabilizationFeature

    /**
     * The push subscriber is built from the plain context, and its only consumer in this module is
     * the settings manager.
     */
    @Provides
    @PerApp
    fun providePushSubscriber(context: Context): PushSubscriber =
        NotificationSettingsPushSubscriber(context)

    @Provides
    @PerApp
    fun provideContainerIdProvider(): FragmentContainerIdProvider =
        NotificationSettingsFragmentContainerIdProvider()

}

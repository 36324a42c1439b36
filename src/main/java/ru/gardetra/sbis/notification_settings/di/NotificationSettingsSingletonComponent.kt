/*
 * Declares the app-wide Dagger component of the notification settings plugin. It is built from its
 * module plus the common singleton component and exposes the objects that other plugin code reads
 * from it.
 */
package ru.gardetra.sbis.notification_settings.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.pushnotification.StabilizationFeature

/**
 * DI контейнер плагина "Настроек уведомлений". Хранит синглтоны уровня приложения.
 */
@PerApp
  @Component(
    modules = [NotificationSettingsSingletonModule::class],
    dependencies = [
      CommonSingletonComponent::class
    ]
)

internal interface NotificationSettingsSingletonComponent {

  @Component.Factory
  interface Factory {
    /**
     * The dependency is bound as an instance, so module providers can take it directly as a
     * parameter.
     */
    fun create(
      commonComponent: CommonSingletonComponent,
      @BindsInstance dependency: NotificationSettingsDependency
    ): NotificationSettingsSingletonComponent
  }

  val context: Context
  /**
   * This is nullable to match the module's provider, which copies the value straight from the
   * dependency.
   */
  val stabilizationFeature: StabilizationFeature?
  val pushService: DependencyProvider<PushService>
  val settingsManager: NotificationSettingsManager
  /**
   * This resolves to the same object as settingsManager, because the module binds the data source
   * to the manager.
   */
  val notificationEnabledStateDataSource: NotificationEnabledStateDataSource
  val dependency: NotificationSettingsDependency
  val fragmentContainerIdProvider: FragmentContainerIdProvider
}

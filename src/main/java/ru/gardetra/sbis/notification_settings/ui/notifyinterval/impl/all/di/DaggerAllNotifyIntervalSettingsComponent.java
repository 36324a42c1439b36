/*
 * Builds the component that hands out a NotifyIntervalProvider backed by a settings manager taken
 * from a parent NotificationSettingsSingletonComponent. Callers obtain the builder through
 * factory(). Its create method checks the parent, makes a fresh AllNotifyIntervalSettingsModule
 * and builds the implementation, whose initialize wires a manager provider into the module's
 * provider factory. The interval provider is memoized per component instance. Repeated
 * getIntervalProvider calls on one component return the same object, while separate components
 * each build their own.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.all.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.NotifyIntervalProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAllNotifyIntervalSettingsComponent {
  private DaggerAllNotifyIntervalSettingsComponent() {
  }

  public static AllNotifyIntervalSettingsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AllNotifyIntervalSettingsComponent.Factory {
    @Override
    public AllNotifyIntervalSettingsComponent create(
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
      // A null parent fails here with a NullPointerException at creation time rather than later on
      // first use.
      Preconditions.checkNotNull(notificationSettingsSingletonComponent);
      return new AllNotifyIntervalSettingsComponentImpl(new AllNotifyIntervalSettingsModule(), notificationSettingsSingletonComponent);
    }
  }

  private static final class AllNotifyIntervalSettingsComponentImpl implements AllNotifyIntervalSettingsComponent {
    private final AllNotifyIntervalSettingsComponentImpl allNotifyIntervalSettingsComponentImpl = this;

    private Provider<NotificationSettingsManager> getSettingsManagerProvider;

    private Provider<NotifyIntervalProvider> provideIntervalProvider;

    private AllNotifyIntervalSettingsComponentImpl(AllNotifyIntervalSettingsModule allNotifyIntervalSettingsModuleParam,
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam) {

      initialize(allNotifyIntervalSettingsModuleParam, notificationSettingsSingletonComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AllNotifyIntervalSettingsModule allNotifyIntervalSettingsModuleParam,
        final NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam) {
      // Must run before the next assignment: create captures the current field value, so reversing
      // the two lines would hand the factory a null provider.
      this.getSettingsManagerProvider = new GetSettingsManagerProvider(notificationSettingsSingletonComponentParam);
      // DoubleCheck caches the first result, so the module method and the parent's
      // getSettingsManager run at most once per component.
      this.provideIntervalProvider = DoubleCheck.provider(AllNotifyIntervalSettingsModule_ProvideIntervalProviderFactory.create(allNotifyIntervalSettingsModuleParam, getSettingsManagerProvider));

    }

    @Override
    public NotifyIntervalProvider getIntervalProvider() {
      return provideIntervalProvider.get();
    }

    private static final class GetSettingsManagerProvider implements Provider<NotificationSettingsManager> {
      private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

      GetSettingsManagerProvider(
          NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
        this.notificationSettingsSingletonComponent = notificationSettingsSingletonComponent;
      }

      @Override
      public NotificationSettingsManager get() {
        // Reads the manager from the parent on each call; a null from the parent is rejected with
        // a NullPointerException.
        return Preconditions.checkNotNullFromComponent(notificationSettingsSingletonComponent.getSettingsManager());
      }
    }
  }
}

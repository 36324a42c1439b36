/*
 * Implements VideoCallNotifyIntervalSettingsComponent, whose only exposed value is a
 * NotifyIntervalProvider created by VideoCallNotifyIntervalSettingsModule from a settings manager
 * held by a parent NotificationSettingsSingletonComponent. factory() returns a stateless builder.
 * Each create call validates the parent, makes a new module and constructs a component
 * implementation, which wires its providers in initialize. Within one component instance the
 * interval provider is built once on first request and then reused. Two components from separate
 * create calls do not share it.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.videocall.di;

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
public final class DaggerVideoCallNotifyIntervalSettingsComponent {
  private DaggerVideoCallNotifyIntervalSettingsComponent() {
  }

  public static VideoCallNotifyIntervalSettingsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements VideoCallNotifyIntervalSettingsComponent.Factory {
    @Override
    public VideoCallNotifyIntervalSettingsComponent create(
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
      // Fails fast with a NullPointerException, so a missing parent surfaces when the component is
      // created, not when the interval provider is first requested.
      Preconditions.checkNotNull(notificationSettingsSingletonComponent);
      return new VideoCallNotifyIntervalSettingsComponentImpl(new VideoCallNotifyIntervalSettingsModule(), notificationSettingsSingletonComponent);
    }
  }

  private static final class VideoCallNotifyIntervalSettingsComponentImpl implements VideoCallNotifyIntervalSettingsComponent {
    private final VideoCallNotifyIntervalSettingsComponentImpl videoCallNotifyIntervalSettingsComponentImpl = this;

    private Provider<NotificationSettingsManager> getSettingsManagerProvider;

    /**
     * Holds a DoubleCheck wrapper, making this field the cache for the single
     * NotifyIntervalProvider of this component.
     */
    private Provider<NotifyIntervalProvider> provideIntervalProvider;

    private VideoCallNotifyIntervalSettingsComponentImpl(
        VideoCallNotifyIntervalSettingsModule videoCallNotifyIntervalSettingsModuleParam,
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam) {

      initialize(videoCallNotifyIntervalSettingsModuleParam, notificationSettingsSingletonComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final VideoCallNotifyIntervalSettingsModule videoCallNotifyIntervalSettingsModuleParam,
        final NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam) {
      // Assigned first because the factory built on the next line copies this field's value;
      // swapping the order would pass null and fail on the first request.
      this.getSettingsManagerProvider = new GetSettingsManagerProvider(notificationSettingsSingletonComponentParam);
      this.provideIntervalProvider = DoubleCheck.provider(VideoCallNotifyIntervalSettingsModule_ProvideIntervalProviderFactory.create(videoCallNotifyIntervalSettingsModuleParam, getSettingsManagerProvider));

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
        // Each call asks the parent again; the result is not cached here, and the outer
        // DoubleCheck is what limits how often this runs.
        return Preconditions.checkNotNullFromComponent(notificationSettingsSingletonComponent.getSettingsManager());
      }
    }
  }
}

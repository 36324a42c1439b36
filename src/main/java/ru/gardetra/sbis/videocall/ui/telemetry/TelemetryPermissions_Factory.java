/*
 * Creates TelemetryPermissions around a TelemetryController. get() asks the provider for a
 * controller each time and passes it through newInstance. The scope metadata names VideoCallScope,
 * the same scope recorded for the view model factory binding, which also receives
 * TelemetryPermissions.
 */
package ru.gardetra.sbis.videocall.ui.telemetry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController;

@ScopeMetadata("ru.gardetra.sbis.videocall.ui.di.VideoCallScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TelemetryPermissions_Factory implements Factory<TelemetryPermissions> {
  private final Provider<TelemetryController> controllerProvider;

  public TelemetryPermissions_Factory(Provider<TelemetryController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public TelemetryPermissions get() {
    // The controller is passed on without a null check, and this factory keeps no instance between
    // calls.
    return newInstance(controllerProvider.get());
  }

  public static TelemetryPermissions_Factory create(
      Provider<TelemetryController> controllerProvider) {
    return new TelemetryPermissions_Factory(controllerProvider);
  }

  public static TelemetryPermissions newInstance(TelemetryController controller) {
    return new TelemetryPermissions(controller);
  }
}

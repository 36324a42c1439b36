/*
 * Creates DiskNotificationController objects from an Application and a DiskParamsBuilderFactory.
 * create() wraps the two providers in a factory, and get() then resolves both providers and hands
 * the values to newInstance, which calls the controller's constructor. Because nothing is stored,
 * each get() produces a separate controller.
 */
package ru.gardetra.sbis.disk.diskmain.push;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskNotificationController_Factory implements Factory<DiskNotificationController> {
  // Source of the Application, queried once per get() call and before the params builder factory.
  private final Provider<Application> applicationProvider;

  private final Provider<DiskParamsBuilderFactory> diskParamsBuilderFactoryProvider;

  public DiskNotificationController_Factory(Provider<Application> applicationProvider,
      Provider<DiskParamsBuilderFactory> diskParamsBuilderFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.diskParamsBuilderFactoryProvider = diskParamsBuilderFactoryProvider;
  }

  @Override
  public DiskNotificationController get() {
    return newInstance(applicationProvider.get(), diskParamsBuilderFactoryProvider.get());
  }

  public static DiskNotificationController_Factory create(
      Provider<Application> applicationProvider,
      Provider<DiskParamsBuilderFactory> diskParamsBuilderFactoryProvider) {
    return new DiskNotificationController_Factory(applicationProvider, diskParamsBuilderFactoryProvider);
  }

  public static DiskNotificationController newInstance(Application application,
      DiskParamsBuilderFactory diskParamsBuilderFactory) {
    // Usable without the providers, for example when the caller already holds both dependencies.
    return new DiskNotificationController(application, diskParamsBuilderFactory);
  }
}

/*
 * Supplies DiskNotificationController instances for Dagger injection. get() resolves an
 * Application and a BufferActivityIntentFactory from the two stored providers and hands them to
 * newInstance, which calls the constructor. create() only wraps the providers; no dependency is
 * resolved until get() runs.
 */
package ru.gardetra.sbis.disk;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.decl.buffer.BufferActivityIntentFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class DiskNotificationController_Factory implements Factory<DiskNotificationController> {
  private final Provider<Application> applicationProvider;

  private final Provider<BufferActivityIntentFactory> bufferActivityIntentFactoryProvider;

  public DiskNotificationController_Factory(Provider<Application> applicationProvider,
      Provider<BufferActivityIntentFactory> bufferActivityIntentFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.bufferActivityIntentFactoryProvider = bufferActivityIntentFactoryProvider;
  }

  @Override
  public DiskNotificationController get() {
    // Both providers are queried on every call, and a new controller is constructed each time; any
    // reuse comes from the scope handling around this factory.
    return newInstance(applicationProvider.get(), bufferActivityIntentFactoryProvider.get());
  }

  public static DiskNotificationController_Factory create(
      Provider<Application> applicationProvider,
      Provider<BufferActivityIntentFactory> bufferActivityIntentFactoryProvider) {
    return new DiskNotificationController_Factory(applicationProvider, bufferActivityIntentFactoryProvider);
  }

  /**
   * Builds the controller from dependencies the caller has already resolved, bypassing the
   * providers; get() delegates here.
   */
  public static DiskNotificationController newInstance(Application application,
      BufferActivityIntentFactory bufferActivityIntentFactory) {
    return new DiskNotificationController(application, bufferActivityIntentFactory);
  }
}

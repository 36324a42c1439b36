/*
 * Supplies the NotificationTypesSettingsRepository by calling the module's
 * provideTypesSettingsRepository with a DoubleCheck.lazy handle to the TypesStatesController. The
 * controller is requested only when the repository first calls get() on that handle, and once per
 * handle, so creating the repository does not request the controller. Each get() here makes a
 * fresh handle and calls the module again, and the factory keeps no instance. A null return raises
 * NullPointerException.
 */
package ru.gardetra.sbis.notification_service.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notices.settings.generated.TypesStatesController;
import ru.gardetra.sbis.notification_api.data.repository.NotificationTypesSettingsRepository;

@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationServiceModule_ProvideTypesSettingsRepositoryFactory implements Factory<NotificationTypesSettingsRepository> {
  private final NotificationServiceModule module;

  private final Provider<TypesStatesController> controllerProvider;

  public NotificationServiceModule_ProvideTypesSettingsRepositoryFactory(
      NotificationServiceModule module, Provider<TypesStatesController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public NotificationTypesSettingsRepository get() {
    // The data-provider factory requests this repository eagerly, so only the controller behind it
    // stays deferred.
    return provideTypesSettingsRepository(module, DoubleCheck.lazy(controllerProvider));
  }

  public static NotificationServiceModule_ProvideTypesSettingsRepositoryFactory create(
      NotificationServiceModule module, Provider<TypesStatesController> controllerProvider) {
    return new NotificationServiceModule_ProvideTypesSettingsRepositoryFactory(module, controllerProvider);
  }

  public static NotificationTypesSettingsRepository provideTypesSettingsRepository(
      NotificationServiceModule instance, Lazy<TypesStatesController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideTypesSettingsRepository(controller));
  }
}

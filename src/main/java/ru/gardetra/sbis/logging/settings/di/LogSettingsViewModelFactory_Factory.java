/*
 * Factory through which Dagger creates LogSettingsViewModelFactory via its @Inject constructor.
 * get() takes a LogDeliveryInteractor from interactorProvider and passes it to newInstance, which
 * calls the constructor directly; no module is involved. Each get() makes a new factory, so having
 * one per LogSettingsScope depends on caching outside this class.
 */
package ru.gardetra.sbis.logging.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor;

@ScopeMetadata("ru.gardetra.sbis.logging.settings.di.LogSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LogSettingsViewModelFactory_Factory implements Factory<LogSettingsViewModelFactory> {
  private final Provider<LogDeliveryInteractor> interactorProvider;

  public LogSettingsViewModelFactory_Factory(Provider<LogDeliveryInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LogSettingsViewModelFactory get() {
    // The interactor is read from its provider on every call.
    return newInstance(interactorProvider.get());
  }

  public static LogSettingsViewModelFactory_Factory create(
      Provider<LogDeliveryInteractor> interactorProvider) {
    return new LogSettingsViewModelFactory_Factory(interactorProvider);
  }

  public static LogSettingsViewModelFactory newInstance(LogDeliveryInteractor interactor) {
    return new LogSettingsViewModelFactory(interactor);
  }
}

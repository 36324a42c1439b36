/*
 * Factory that Dagger uses to obtain LogPackageInteractor from LoggingComponentModule. get() pulls
 * a LogPackageService from serviceProvider and passes it, with the module, to the static
 * provideLogPackageInteractor, which calls the module method. The factory caches nothing, so each
 * get() builds a new interactor. Keeping one instance for the @Singleton scope named in
 * @ScopeMetadata is left to whatever holds this factory.
 */
package ru.gardetra.sbis.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.logging.domain.LogPackageService;
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoggingComponentModule_ProvideLogPackageInteractorFactory implements Factory<LogPackageInteractor> {
  private final LoggingComponentModule module;

  private final Provider<LogPackageService> serviceProvider;

  public LoggingComponentModule_ProvideLogPackageInteractorFactory(LoggingComponentModule module,
      Provider<LogPackageService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LogPackageInteractor get() {
    return provideLogPackageInteractor(module, serviceProvider.get());
  }

  public static LoggingComponentModule_ProvideLogPackageInteractorFactory create(LoggingComponentModule module,
      Provider<LogPackageService> serviceProvider) {
    return new LoggingComponentModule_ProvideLogPackageInteractorFactory(module, serviceProvider);
  }

  public static LogPackageInteractor provideLogPackageInteractor(LoggingComponentModule instance,
      LogPackageService service) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideLogPackageInteractor(service));
  }
}

/*
 * Factory that Dagger uses to obtain LogDeliveryInteractor from LoggingComponentModule. get()
 * pulls a LogDeliveryService from serviceProvider and passes it, with the module, to the static
 * provideLogDeliveryInteractor, which calls the module method. The factory caches nothing, so each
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

import ru.gardetra.sbis.logging.domain.LogDeliveryService;
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor;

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
public final class LoggingComponentModule_ProvideLogDeliveryInteractorFactory implements Factory<LogDeliveryInteractor> {
  private final LoggingComponentModule module;

  private final Provider<LogDeliveryService> serviceProvider;

  public LoggingComponentModule_ProvideLogDeliveryInteractorFactory(LoggingComponentModule module,
      Provider<LogDeliveryService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LogDeliveryInteractor get() {
    return provideLogDeliveryInteractor(module, serviceProvider.get());
  }

  public static LoggingComponentModule_ProvideLogDeliveryInteractorFactory create(LoggingComponentModule module,
      Provider<LogDeliveryService> serviceProvider) {
    return new LoggingComponentModule_ProvideLogDeliveryInteractorFactory(module, serviceProvider);
  }

  public static LogDeliveryInteractor provideLogDeliveryInteractor(LoggingComponentModule instance,
      LogDeliveryService service) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideLogDeliveryInteractor(service));
  }
}

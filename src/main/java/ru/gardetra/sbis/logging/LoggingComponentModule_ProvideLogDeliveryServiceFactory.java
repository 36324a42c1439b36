/*
 * Factory that Dagger uses to obtain LogDeliveryService by calling
 * LoggingComponentModule.provideLogDeliveryService. It needs only the module instance and no other
 * providers. It caches nothing, so each get() returns a new LogDeliveryServiceImpl, and keeping a
 * single one for the @Singleton scope is left to whatever holds this factory.
 */
package ru.gardetra.sbis.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.logging.domain.LogDeliveryService;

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
public final class LoggingComponentModule_ProvideLogDeliveryServiceFactory implements Factory<LogDeliveryService> {
  private final LoggingComponentModule module;

  public LoggingComponentModule_ProvideLogDeliveryServiceFactory(LoggingComponentModule module) {
    this.module = module;
  }

  @Override
  public LogDeliveryService get() {
    return provideLogDeliveryService(module);
  }

  public static LoggingComponentModule_ProvideLogDeliveryServiceFactory create(LoggingComponentModule module) {
    return new LoggingComponentModule_ProvideLogDeliveryServiceFactory(module);
  }

  public static LogDeliveryService provideLogDeliveryService(LoggingComponentModule instance) {
    // Throws a NullPointerException if the module method yields null, instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogDeliveryService());
  }
}

/*
 * Factory that Dagger uses to obtain LogPackageService by calling
 * LoggingComponentModule.provideLogPackageService. It needs only the module instance. It caches
 * nothing, so each get() returns a new LogPackageServiceImpl, and keeping a single one for the
 * @Singleton scope is left to whatever holds this factory.
 */
package ru.gardetra.sbis.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.logging.domain.LogPackageService;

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
public final class LoggingComponentModule_ProvideLogPackageServiceFactory implements Factory<LogPackageService> {
  private final LoggingComponentModule module;

  public LoggingComponentModule_ProvideLogPackageServiceFactory(LoggingComponentModule module) {
    this.module = module;
  }

  @Override
  public LogPackageService get() {
    return provideLogPackageService(module);
  }

  public static LoggingComponentModule_ProvideLogPackageServiceFactory create(LoggingComponentModule module) {
    return new LoggingComponentModule_ProvideLogPackageServiceFactory(module);
  }

  public static LogPackageService provideLogPackageService(LoggingComponentModule instance) {
    // Throws a NullPointerException if the module method yields null, instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogPackageService());
  }
}

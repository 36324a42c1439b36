/*
 * Factory that Dagger uses to obtain LoggingFeature by calling
 * LoggingComponentModule.provideLoggingFeature, which yields a LogDeliveryServiceImpl. It needs
 * only the module instance. Each get() makes a new instance, and keeping one for the @Singleton
 * scope is left to whatever holds this factory.
 */
package ru.gardetra.sbis.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature;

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
public final class LoggingComponentModule_ProvideLoggingFeatureFactory implements Factory<LoggingFeature> {
  private final LoggingComponentModule module;

  public LoggingComponentModule_ProvideLoggingFeatureFactory(LoggingComponentModule module) {
    this.module = module;
  }

  @Override
  public LoggingFeature get() {
    return provideLoggingFeature(module);
  }

  public static LoggingComponentModule_ProvideLoggingFeatureFactory create(LoggingComponentModule module) {
    return new LoggingComponentModule_ProvideLoggingFeatureFactory(module);
  }

  public static LoggingFeature provideLoggingFeature(LoggingComponentModule instance) {
    // Throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingFeature());
  }
}

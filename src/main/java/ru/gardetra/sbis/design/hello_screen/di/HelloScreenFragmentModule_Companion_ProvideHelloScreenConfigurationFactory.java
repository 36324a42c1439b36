/*
 * Produces the HelloScreenConfiguration for the fragment scope from a HelloScreenWarmupManager,
 * through the fragment module companion. The warmup manager provider is stored and queried on
 * every get(), so whatever that provider returns, whether cached or fresh, is what the
 * configuration is built from. The factory caches nothing itself, and the static method lets
 * callers pass a warmup manager directly.
 */
package ru.gardetra.sbis.design.hello_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenConfiguration;
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenWarmupManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design.hello_screen.di.HelloScreenFragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HelloScreenFragmentModule_Companion_ProvideHelloScreenConfigurationFactory implements Factory<HelloScreenConfiguration> {
  private final Provider<HelloScreenWarmupManager> warmupManagerProvider;

  public HelloScreenFragmentModule_Companion_ProvideHelloScreenConfigurationFactory(
      Provider<HelloScreenWarmupManager> warmupManagerProvider) {
    this.warmupManagerProvider = warmupManagerProvider;
  }

  @Override
  public HelloScreenConfiguration get() {
    // Each call fetches the warmup manager anew and runs the module method again, giving one
    // configuration per get() unless the component caches this factory.
    return provideHelloScreenConfiguration(warmupManagerProvider.get());
  }

  public static HelloScreenFragmentModule_Companion_ProvideHelloScreenConfigurationFactory create(
      Provider<HelloScreenWarmupManager> warmupManagerProvider) {
    return new HelloScreenFragmentModule_Companion_ProvideHelloScreenConfigurationFactory(warmupManagerProvider);
  }

  public static HelloScreenConfiguration provideHelloScreenConfiguration(
      HelloScreenWarmupManager warmupManager) {
    // A null configuration from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HelloScreenFragmentModule.Companion.provideHelloScreenConfiguration(warmupManager));
  }
}

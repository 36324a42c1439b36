/*
 * Dagger factory that returns the module's DependencyProvider<PersonDetailedController> on every
 * get, with a null check and no caching of its own.
 */
package ru.gardetra.sbis.videocall.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profiles.generated.PersonDetailedController;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideocallSingletonModule_ProvidePersonDetailedControllerFactory implements Factory<DependencyProvider<PersonDetailedController>> {
  private final VideocallSingletonModule module;

  public VideocallSingletonModule_ProvidePersonDetailedControllerFactory(VideocallSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PersonDetailedController> get() {
    // Delegates to the static method, so callers that already hold the module can skip the factory
    // instance.
    return providePersonDetailedController(module);
  }

  public static VideocallSingletonModule_ProvidePersonDetailedControllerFactory create(VideocallSingletonModule module) {
    return new VideocallSingletonModule_ProvidePersonDetailedControllerFactory(module);
  }

  public static DependencyProvider<PersonDetailedController> providePersonDetailedController(VideocallSingletonModule instance) {
    // Unlike the sibling factories, the module method here carries no $videocall_release suffix,
    // so it is a non-internal Kotlin member; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePersonDetailedController());
  }
}

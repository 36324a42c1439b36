/*
 * Supplies DependencyProvider<RightsApi> from DiskSingletonModule.provideRightsApiProvider(). The
 * constructor or create() binds a module. get() then runs the static helper with it, and that
 * helper may also be called on its own with a different module.
 */
package ru.gardetra.sbis.disk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments_mobile.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskSingletonModule_ProvideRightsApiProviderFactory implements Factory<DependencyProvider<RightsApi>> {
  private final DiskSingletonModule module;

  public DiskSingletonModule_ProvideRightsApiProviderFactory(DiskSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<RightsApi> get() {
    return provideRightsApiProvider(module);
  }

  public static DiskSingletonModule_ProvideRightsApiProviderFactory create(
      DiskSingletonModule module) {
    return new DiskSingletonModule_ProvideRightsApiProviderFactory(module);
  }

  public static DependencyProvider<RightsApi> provideRightsApiProvider(DiskSingletonModule instance) {
    // Every call goes to the module again; a null result is stopped with NullPointerException
    // before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRightsApiProvider());
  }
}

/*
 * Supplies ResourceProvider to a Dagger graph. get() resolves a Context from the injected provider
 * and passes it to CommonSingletonModule.provideResourceProvider via the static helper. The static
 * create() and provideResourceProvider() expose the same path without an instance, and a null
 * result is rejected.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final CommonSingletonModule module;

  private final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideResourceProviderFactory(CommonSingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    // Nothing is kept between calls, so each get() calls the module again with a newly provided
    // Context.
    return provideResourceProvider(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideResourceProviderFactory create(CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideResourceProviderFactory(module, contextProvider);
  }

  public static ResourceProvider provideResourceProvider(CommonSingletonModule instance, Context context) {
    // When the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(context));
  }
}

/*
 * Wraps CommonSingletonModule.provideAlternativeNetworkUtils as a Dagger Factory. Each get reads a
 * Context from its provider and calls the module method, rejecting a null result. The factory
 * caches no value, so the PerApp scope recorded in the metadata is applied only by whatever wraps
 * it.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideAlternativeNetworkUtilsFactory implements Factory<AlternativeNetworkUtils> {
  private final CommonSingletonModule module;

  private final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideAlternativeNetworkUtilsFactory(CommonSingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlternativeNetworkUtils get() {
    // The context is fetched and the module method called on every call, so each call builds a new
    // AlternativeNetworkUtils.
    return provideAlternativeNetworkUtils(module, contextProvider.get());
  }

  // Stores the module and provider without calling them; nothing is built until get.
  public static CommonSingletonModule_ProvideAlternativeNetworkUtilsFactory create(CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideAlternativeNetworkUtilsFactory(module, contextProvider);
  }

  // The static form lets a caller use the module method without creating a factory.
  public static AlternativeNetworkUtils provideAlternativeNetworkUtils(CommonSingletonModule instance, Context context) {
    // Throws NullPointerException if the module method returns null, so null never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAlternativeNetworkUtils(context));
  }
}

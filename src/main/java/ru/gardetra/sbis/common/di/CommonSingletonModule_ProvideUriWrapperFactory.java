/*
 * Supplies UriWrapper to a Dagger graph by calling CommonSingletonModule.provideUriWrapper with a
 * Context from the injected provider. The static create() and provideUriWrapper() expose the same
 * path without needing an instance. A null result from the module is rejected.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.uri.UriWrapper;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideUriWrapperFactory implements Factory<UriWrapper> {
  private final CommonSingletonModule module;

  private final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideUriWrapperFactory(CommonSingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UriWrapper get() {
    // Every get() resolves a Context and calls the module again; nothing is cached in this class.
    return provideUriWrapper(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideUriWrapperFactory create(CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideUriWrapperFactory(module, contextProvider);
  }

  public static UriWrapper provideUriWrapper(CommonSingletonModule instance, Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // injection sites never see null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideUriWrapper(context));
  }
}

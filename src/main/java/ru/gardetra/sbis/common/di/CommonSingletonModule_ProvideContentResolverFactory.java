/*
 * Supplies a ContentResolver to a Dagger graph by calling
 * CommonSingletonModule.provideContentResolver with a Context taken from the injected provider.
 * create() and the static provideContentResolver() expose the same path without needing an
 * instance. A null result from the module ends in an exception.
 */
package ru.gardetra.sbis.common.di;

import android.content.ContentResolver;
import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final CommonSingletonModule module;

  private final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideContentResolverFactory(CommonSingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // The Context is resolved lazily on every get(); this factory does not keep the returned
    // resolver.
    return provideContentResolver(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideContentResolverFactory create(CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideContentResolverFactory(module, contextProvider);
  }

  public static ContentResolver provideContentResolver(CommonSingletonModule instance, Context context) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // so callers get either a resolver or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver(context));
  }
}

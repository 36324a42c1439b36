/*
 * Supplies an AssetManager to a Dagger graph. get() takes a Context from the injected provider on
 * each call and passes it to CommonSingletonModule.provideAssetManager through the static helper.
 * That helper throws instead of returning null. The static create() and provideAssetManager() let
 * callers build the factory or get the value without holding a factory instance.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;
import android.content.res.AssetManager;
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
public final class CommonSingletonModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final CommonSingletonModule module;

  private final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideAssetManagerFactory(CommonSingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    // The factory stores no result, so each get() asks the provider for a Context and calls the
    // module again.
    return provideAssetManager(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideAssetManagerFactory create(CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideAssetManagerFactory(module, contextProvider);
  }

  public static AssetManager provideAssetManager(CommonSingletonModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers of this factory never receive a null AssetManager.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetManager(context));
  }
}

/*
 * Wraps CommonSingletonModule.provideAndroidSystem as a Dagger Factory. On each get its three
 * providers are resolved in argument order, then passed to the module method, whose result must be
 * non-null. The factory caches nothing; the PerApp scope recorded in the metadata takes effect
 * only if the component wraps it in a caching provider.
 */
package ru.gardetra.sbis.common.di;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.feature.AndroidSystem;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideAndroidSystemFactory implements Factory<AndroidSystem> {
  private final CommonSingletonModule module;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // The providers are stored, not invoked, so no dependency is resolved until get.
  public CommonSingletonModule_ProvideAndroidSystemFactory(CommonSingletonModule module, Provider<ContentResolver> contentResolverProvider, Provider<AssetManager> assetManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contentResolverProvider = contentResolverProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AndroidSystem get() {
    // Arguments are evaluated left to right, so the ContentResolver is resolved first; an
    // exception there stops the later providers from being called.
    return provideAndroidSystem(module, contentResolverProvider.get(), assetManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static CommonSingletonModule_ProvideAndroidSystemFactory create(CommonSingletonModule module, Provider<ContentResolver> contentResolverProvider, Provider<AssetManager> assetManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CommonSingletonModule_ProvideAndroidSystemFactory(module, contentResolverProvider, assetManagerProvider, sharedPreferencesProvider);
  }

  // The static form lets a caller use the module method without a factory instance.
  public static AndroidSystem provideAndroidSystem(CommonSingletonModule instance, ContentResolver contentResolver, AssetManager assetManager, SharedPreferences sharedPreferences) {
    // Throws NullPointerException on a null result instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidSystem(contentResolver, assetManager, sharedPreferences));
  }
}

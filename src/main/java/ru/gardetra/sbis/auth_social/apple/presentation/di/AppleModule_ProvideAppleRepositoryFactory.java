/*
 * Produces an AppleRedirectParser by calling AppleModule.provideAppleRepository with a GsonBuilder
 * taken from the given provider. get() resolves the builder first, then delegates to the static
 * method, which rejects a null return. The factory does no caching. DaggerAppleComponent wraps it
 * in DoubleCheck and feeds it a cached GsonBuilder provider, so parser and builder exist once per
 * component.
 */
package ru.gardetra.sbis.auth_social.apple.presentation.di;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.apple.data.AppleRedirectParser;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppleModule_ProvideAppleRepositoryFactory implements Factory<AppleRedirectParser> {
  private final AppleModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public AppleModule_ProvideAppleRepositoryFactory(AppleModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public AppleRedirectParser get() {
    // The GsonBuilder is fetched on every get(), before the module method runs.
    return provideAppleRepository(module, gsonBuilderProvider.get());
  }

  public static AppleModule_ProvideAppleRepositoryFactory create(AppleModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new AppleModule_ProvideAppleRepositoryFactory(module, gsonBuilderProvider);
  }

  public static AppleRedirectParser provideAppleRepository(AppleModule instance,
      GsonBuilder gsonBuilder) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so null
    // never reaches AppleViewModelFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideAppleRepository(gsonBuilder));
  }
}

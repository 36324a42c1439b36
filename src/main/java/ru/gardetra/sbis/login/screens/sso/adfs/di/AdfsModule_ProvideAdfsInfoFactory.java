/*
 * Supplies the AdfsInfo for the AD-FS screen by passing the AdfsFragment from its provider to
 * AdfsModule.provideAdfsInfo. Nothing is cached here, so every get asks the module again. The
 * static provideAdfsInfo makes the same call for a fragment already at hand.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo;
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdfsModule_ProvideAdfsInfoFactory implements Factory<AdfsInfo> {
  private final AdfsModule module;

  private final Provider<AdfsFragment> fragmentProvider;

  public AdfsModule_ProvideAdfsInfoFactory(AdfsModule module, Provider<AdfsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AdfsInfo get() {
    return provideAdfsInfo(module, fragmentProvider.get());
  }

  public static AdfsModule_ProvideAdfsInfoFactory create(AdfsModule module, Provider<AdfsFragment> fragmentProvider) {
    return new AdfsModule_ProvideAdfsInfoFactory(module, fragmentProvider);
  }

  public static AdfsInfo provideAdfsInfo(AdfsModule instance, AdfsFragment fragment) {
    // A null from the module becomes a NullPointerException here instead of a null AdfsInfo in the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAdfsInfo(fragment));
  }
}

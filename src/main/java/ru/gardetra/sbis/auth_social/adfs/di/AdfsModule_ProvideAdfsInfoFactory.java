/*
 * Supplies AdfsInfo to Dagger by delegating to AdfsModule.provideAdfsInfo with an AdfsFragment
 * taken from a provider. get() resolves the fragment at call time, and the static provideAdfsInfo
 * then calls the module and rejects a null result, so AdfsInfo is never handed out as null.
 */
package ru.gardetra.sbis.auth_social.adfs.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo;
import ru.gardetra.sbis.auth_social.adfs.presentation.AdfsFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdfsModule_ProvideAdfsInfoFactory implements Factory<AdfsInfo> {
  private final AdfsModule module;

  private final Provider<AdfsFragment> fragmentProvider;

  public AdfsModule_ProvideAdfsInfoFactory(AdfsModule module,
      Provider<AdfsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AdfsInfo get() {
    return provideAdfsInfo(module, fragmentProvider.get());
  }

  public static AdfsModule_ProvideAdfsInfoFactory create(AdfsModule module,
      Provider<AdfsFragment> fragmentProvider) {
    return new AdfsModule_ProvideAdfsInfoFactory(module, fragmentProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides throws a NullPointerException when the module method returns
   * null, rather than letting null reach consumers. Being static, this method can also be called
   * without a factory object.
   */
  public static AdfsInfo provideAdfsInfo(AdfsModule instance, AdfsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdfsInfo(fragment));
  }
}

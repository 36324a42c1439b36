/*
 * Supplies a ResourceProvider built by AdfsModule.providerResourceProvider from an Android
 * Context, the same input the certificate-resolver factory uses. get() reads the Context provider,
 * calls the module, and returns the result only after a null check. Nothing is cached between
 * calls despite the FragmentScope metadata.
 */
package ru.gardetra.sbis.auth_social.adfs.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class AdfsModule_ProviderResourceProviderFactory implements Factory<ResourceProvider> {
  private final AdfsModule module;

  private final Provider<Context> contextProvider;

  public AdfsModule_ProviderResourceProviderFactory(AdfsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return providerResourceProvider(module, contextProvider.get());
  }

  public static AdfsModule_ProviderResourceProviderFactory create(AdfsModule module,
      Provider<Context> contextProvider) {
    return new AdfsModule_ProviderResourceProviderFactory(module, contextProvider);
  }

  /**
   * Static so the value can be produced without a factory object. A null returned by the module
   * raises a NullPointerException here.
   */
  public static ResourceProvider providerResourceProvider(AdfsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providerResourceProvider(context));
  }
}

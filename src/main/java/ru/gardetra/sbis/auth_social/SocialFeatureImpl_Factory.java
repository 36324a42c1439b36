/*
 * Supplies SocialFeatureImpl instances to Dagger by combining a SocialDelegateFactoryImpl and a
 * MoreFragmentFactoryImpl. The constructor and create() only store the two providers, so nothing
 * is resolved when the factory is built. get() asks each provider for a value and hands both to
 * newInstance, which is the only place the SocialFeatureImpl constructor is called.
 */
package ru.gardetra.sbis.auth_social;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.more.MoreFragmentFactoryImpl;
import ru.gardetra.sbis.auth_social.socialauth.presentation.viewmodel.SocialDelegateFactoryImpl;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialFeatureImpl_Factory implements Factory<SocialFeatureImpl> {
  private final Provider<SocialDelegateFactoryImpl> socialDelegateFactoryProvider;

  private final Provider<MoreFragmentFactoryImpl> moreFragmentFactoryProvider;

  public SocialFeatureImpl_Factory(
      Provider<SocialDelegateFactoryImpl> socialDelegateFactoryProvider,
      Provider<MoreFragmentFactoryImpl> moreFragmentFactoryProvider) {
    this.socialDelegateFactoryProvider = socialDelegateFactoryProvider;
    this.moreFragmentFactoryProvider = moreFragmentFactoryProvider;
  }

  /**
   * Nothing is cached here. Every call pulls from both providers again, delegate factory first,
   * and builds a new SocialFeatureImpl, so any reuse of the parts depends on what the providers
   * return.
   */
  @Override
  public SocialFeatureImpl get() {
    return newInstance(socialDelegateFactoryProvider.get(), moreFragmentFactoryProvider.get());
  }

  public static SocialFeatureImpl_Factory create(
      Provider<SocialDelegateFactoryImpl> socialDelegateFactoryProvider,
      Provider<MoreFragmentFactoryImpl> moreFragmentFactoryProvider) {
    return new SocialFeatureImpl_Factory(socialDelegateFactoryProvider, moreFragmentFactoryProvider);
  }

  public static SocialFeatureImpl newInstance(
      SocialDelegateFactoryImpl socialDelegateFactory, MoreFragmentFactoryImpl moreFragmentFactory) {
    return new SocialFeatureImpl(socialDelegateFactory, moreFragmentFactory);
  }
}

/*
 * Dagger factory that makes a MainFragmentRouter from a RedButtonFeature obtained through a
 * Provider. get() reads the provider on each call and passes the value to newInstance, so each
 * call builds a new router; create wraps a provider, and newInstance serves callers that already
 * have the feature.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.red_button.RedButtonFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainFragmentRouter_Factory implements Factory<MainFragmentRouter> {
  private final Provider<RedButtonFeature> redButtonFeatureProvider;

  public MainFragmentRouter_Factory(Provider<RedButtonFeature> redButtonFeatureProvider) {
    this.redButtonFeatureProvider = redButtonFeatureProvider;
  }

  @Override
  public MainFragmentRouter get() {
    return newInstance(redButtonFeatureProvider.get());
  }

  public static MainFragmentRouter_Factory create(
      Provider<RedButtonFeature> redButtonFeatureProvider) {
    return new MainFragmentRouter_Factory(redButtonFeatureProvider);
  }

  public static MainFragmentRouter newInstance(RedButtonFeature redButtonFeature) {
    return new MainFragmentRouter(redButtonFeature);
  }
}

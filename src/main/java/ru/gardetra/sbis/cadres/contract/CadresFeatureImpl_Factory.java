/*
 * Supplies CadresFeatureImpl instances to the dependency graph: get() pulls a Context from the
 * injected provider and passes it to newInstance, which calls the constructor directly. The scope
 * metadata names the CadresScope annotation, which the graph uses to decide how long an instance
 * is kept.
 */
package ru.gardetra.sbis.cadres.contract;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.cadres.di.CadresScope")
@QualifierMetadata
@DaggerGenerated
public final class CadresFeatureImpl_Factory implements Factory<CadresFeatureImpl> {
  /**
   * Resolved again on every get(), so the Context used is whatever the provider returns at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  public CadresFeatureImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CadresFeatureImpl get() {
    // Builds a new CadresFeatureImpl on each call.
    return newInstance(contextProvider.get());
  }

  public static CadresFeatureImpl_Factory create(Provider<Context> contextProvider) {
    return new CadresFeatureImpl_Factory(contextProvider);
  }

  /**
   * Lets callers build the feature from a Context they already have, without a Provider.
   */
  public static CadresFeatureImpl newInstance(Context context) {
    return new CadresFeatureImpl(context);
  }
}

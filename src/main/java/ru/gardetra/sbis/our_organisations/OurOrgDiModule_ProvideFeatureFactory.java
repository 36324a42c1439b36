/*
 * Supplies OurOrgFeature by passing a resolved OurOrgDataServiceWrapper to
 * OurOrgDiModule.provideFeature and rejecting a null result. The Singleton scope metadata marks
 * the binding as scoped, but this class builds a new feature on each get. The top-level component
 * wraps it in DoubleCheck so that the feature is built only once.
 */
package ru.gardetra.sbis.our_organisations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OurOrgDiModule_ProvideFeatureFactory implements Factory<OurOrgFeature> {
  private final OurOrgDiModule module;

  private final Provider<OurOrgDataServiceWrapper> ourOrgDataServiceWrapperProvider;

  public OurOrgDiModule_ProvideFeatureFactory(OurOrgDiModule module,
      Provider<OurOrgDataServiceWrapper> ourOrgDataServiceWrapperProvider) {
    this.module = module;
    this.ourOrgDataServiceWrapperProvider = ourOrgDataServiceWrapperProvider;
  }

  @Override
  public OurOrgFeature get() {
    // The wrapper provider is asked on every get. In the component it is a cached provider, so
    // repeated calls receive the same wrapper.
    return provideFeature(module, ourOrgDataServiceWrapperProvider.get());
  }

  public static OurOrgDiModule_ProvideFeatureFactory create(OurOrgDiModule module,
      Provider<OurOrgDataServiceWrapper> ourOrgDataServiceWrapperProvider) {
    return new OurOrgDiModule_ProvideFeatureFactory(module, ourOrgDataServiceWrapperProvider);
  }

  public static OurOrgFeature provideFeature(OurOrgDiModule instance,
      OurOrgDataServiceWrapper ourOrgDataServiceWrapper) {
    // checkNotNullFromProvides turns a null feature from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeature(ourOrgDataServiceWrapper));
  }
}

/*
 * Exposes FeatureModule.provideFeature as a Factory. Each get calls the module method again, so it
 * builds a new SupportConsultationListFragmentFactoryImpl per call. Keeping one instance for
 * PluginScope is the job of the component that wraps this factory.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactory;

@ScopeMetadata("ru.gardetra.sbis.communicator_support_consultation_list.di.PluginScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureModule_ProvideFeatureFactory implements Factory<SupportConsultationListFragmentFactory> {
  private final FeatureModule module;

  public FeatureModule_ProvideFeatureFactory(FeatureModule module) {
    this.module = module;
  }

  @Override
  public SupportConsultationListFragmentFactory get() {
    return provideFeature(module);
  }

  public static FeatureModule_ProvideFeatureFactory create(FeatureModule module) {
    return new FeatureModule_ProvideFeatureFactory(module);
  }

  public static SupportConsultationListFragmentFactory provideFeature(FeatureModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. The Kotlin
    // return type of provideFeature is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeature());
  }
}

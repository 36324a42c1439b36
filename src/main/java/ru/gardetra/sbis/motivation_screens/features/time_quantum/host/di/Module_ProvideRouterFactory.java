/*
 * Supplies the TimeQuantumRouter for the time quantum host screen by passing a period picker
 * feature and a TimeQuantumContentFactory to Module.provideRouter. The constructor stores the
 * module and two providers. get() resolves both providers and calls the static provideRouter,
 * which delegates to the module and rejects null. DaggerTimeQuantumComponent wraps this factory in
 * DoubleCheck, so there the router is built once per component.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.contract.TimeQuantumContentFactory;
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.TimeQuantumRouter;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.time_quantum.host.di.TimeQuantumScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Module_ProvideRouterFactory implements Factory<TimeQuantumRouter> {
  private final Module module;

  private final Provider<SbisPeriodPickerFeature> pickerFeatureProvider;

  private final Provider<TimeQuantumContentFactory> contentFragmentFactoryProvider;

  public Module_ProvideRouterFactory(Module module,
      Provider<SbisPeriodPickerFeature> pickerFeatureProvider,
      Provider<TimeQuantumContentFactory> contentFragmentFactoryProvider) {
    this.module = module;
    this.pickerFeatureProvider = pickerFeatureProvider;
    this.contentFragmentFactoryProvider = contentFragmentFactoryProvider;
  }

  @Override
  public TimeQuantumRouter get() {
    // Both providers are queried on every call, and this class keeps no result between calls.
    return provideRouter(module, pickerFeatureProvider.get(), contentFragmentFactoryProvider.get());
  }

  public static Module_ProvideRouterFactory create(Module module,
      Provider<SbisPeriodPickerFeature> pickerFeatureProvider,
      Provider<TimeQuantumContentFactory> contentFragmentFactoryProvider) {
    return new Module_ProvideRouterFactory(module, pickerFeatureProvider, contentFragmentFactoryProvider);
  }

  public static TimeQuantumRouter provideRouter(Module instance, SbisPeriodPickerFeature pickerFeature,
      TimeQuantumContentFactory contentFragmentFactory) {
    // A null router from the module surfaces here as a NullPointerException, so callers never see
    // a null router from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(pickerFeature, contentFragmentFactory));
  }
}

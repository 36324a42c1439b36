/*
 * Builds the CallViewModel by handing the fragment and a CallViewModelFactory to the
 * VideocallModule. Both inputs come from providers resolved at get time, and the static
 * provideViewModel does the module call and rejects null.
 */
package ru.gardetra.sbis.videocall.ui.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.ui.CallViewModel;
import ru.gardetra.sbis.videocall.ui.CallViewModelFactory;

@ScopeMetadata("ru.gardetra.sbis.videocall.ui.di.VideoCallScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideocallModule_ProvideViewModelFactory implements Factory<CallViewModel> {
  private final VideocallModule module;

  private final Provider<Fragment> fragmentProvider;

  // Held as a provider so the view model factory is not built until the first get of this factory.
  private final Provider<CallViewModelFactory> factoryProvider;

  public VideocallModule_ProvideViewModelFactory(VideocallModule module,
      Provider<Fragment> fragmentProvider, Provider<CallViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CallViewModel get() {
    // The fragment is resolved before the factory. Each get asks the module again, so one view
    // model per component depends on the caller's memoizing wrapper.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static VideocallModule_ProvideViewModelFactory create(VideocallModule module,
      Provider<Fragment> fragmentProvider, Provider<CallViewModelFactory> factoryProvider) {
    return new VideocallModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static CallViewModel provideViewModel(VideocallModule instance, Fragment fragment,
      CallViewModelFactory factory) {
    // A null view model from the module throws NullPointerException here rather than reaching the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}

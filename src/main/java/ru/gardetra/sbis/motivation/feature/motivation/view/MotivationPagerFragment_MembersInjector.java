/*
 * Fills the two injected fields of a MotivationPagerFragment, its view model and its RxBus, from
 * providers passed in when the injector is built. injectMembers takes one value from each provider
 * on every call and writes the view model first, then the bus. The static inject methods let other
 * wiring code set a single field without going through the providers.
 */
package ru.gardetra.sbis.motivation.feature.motivation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.motivation.feature.motivation.view.vm.MotivationPagerVM;

@DaggerGenerated
@QualifierMetadata
public final class MotivationPagerFragment_MembersInjector implements MembersInjector<MotivationPagerFragment> {
  private final Provider<MotivationPagerVM> viewModelProvider;

  private final Provider<RxBus> rxBusProvider;

  public MotivationPagerFragment_MembersInjector(Provider<MotivationPagerVM> viewModelProvider,
      Provider<RxBus> rxBusProvider) {
    this.viewModelProvider = viewModelProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<MotivationPagerFragment> create(
      Provider<MotivationPagerVM> viewModelProvider, Provider<RxBus> rxBusProvider) {
    return new MotivationPagerFragment_MembersInjector(viewModelProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(MotivationPagerFragment instance) {
    // Every call asks the provider again, so whether two fragments share a view model or bus
    // depends only on how the supplied provider was scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation.feature.motivation.view.MotivationPagerFragment.viewModel")
  public static void injectViewModel(MotivationPagerFragment instance,
      MotivationPagerVM viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation.feature.motivation.view.MotivationPagerFragment.rxBus")
  public static void injectRxBus(MotivationPagerFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}

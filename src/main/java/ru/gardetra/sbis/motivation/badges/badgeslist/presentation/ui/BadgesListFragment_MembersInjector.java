/*
 * Fills the injectable fields of a BadgesListFragment that already exists instead of creating one.
 * injectMembers resolves the view model, the RxBus and the motivation dependency from their
 * providers in that order. It writes each value into the fragment through a static helper, and the
 * helpers can also be called alone to set a single field. Until injectMembers runs, those fields
 * keep whatever values the fragment gave them.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.motivation.contract.MotivationDependency;

@QualifierMetadata
@DaggerGenerated
public final class BadgesListFragment_MembersInjector implements MembersInjector<BadgesListFragment> {
  private final Provider<BadgesListViewModel> viewModelProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<MotivationDependency> dependencyProvider;

  public BadgesListFragment_MembersInjector(Provider<BadgesListViewModel> viewModelProvider,
      Provider<RxBus> rxBusProvider, Provider<MotivationDependency> dependencyProvider) {
    this.viewModelProvider = viewModelProvider;
    this.rxBusProvider = rxBusProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<BadgesListFragment> create(
      Provider<BadgesListViewModel> viewModelProvider, Provider<RxBus> rxBusProvider,
      Provider<MotivationDependency> dependencyProvider) {
    return new BadgesListFragment_MembersInjector(viewModelProvider, rxBusProvider, dependencyProvider);
  }

  @Override
  public void injectMembers(BadgesListFragment instance) {
    // Each call resolves values from the providers again, so injecting the same fragment twice
    // overwrites its fields with what the providers return the second time.
    injectViewModel(instance, viewModelProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectDependency(instance, dependencyProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListFragment.viewModel")
  public static void injectViewModel(BadgesListFragment instance, BadgesListViewModel viewModel) {
    // Direct assignment needs the fragment's viewModel field to be visible from this package;
    // making it private would stop this line from compiling.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListFragment.rxBus")
  public static void injectRxBus(BadgesListFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListFragment.dependency")
  public static void injectDependency(BadgesListFragment instance,
      MotivationDependency dependency) {
    instance.dependency = dependency;
  }
}

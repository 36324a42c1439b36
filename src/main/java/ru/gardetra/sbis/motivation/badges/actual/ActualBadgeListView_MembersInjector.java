/*
 * Writes the view model into an ActualBadgeListView's viewModel field. injectMembers takes a value
 * from the stored provider on each call and passes it to the static injectViewModel. The component
 * in DaggerActualBadgeListComponent calls injectViewModel directly instead.
 */
package ru.gardetra.sbis.motivation.badges.actual;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActualBadgeListView_MembersInjector implements MembersInjector<ActualBadgeListView> {
  // Asked once per injectMembers call; whether it returns the same object each time depends on the
  // provider passed in.
  private final Provider<ActualBadgeListViewModel> viewModelProvider;

  public ActualBadgeListView_MembersInjector(
      Provider<ActualBadgeListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActualBadgeListView> create(
      Provider<ActualBadgeListViewModel> viewModelProvider) {
    return new ActualBadgeListView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActualBadgeListView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation.badges.actual.ActualBadgeListView.viewModel")
  public static void injectViewModel(ActualBadgeListView instance,
      ActualBadgeListViewModel viewModel) {
    // A direct field write, so viewModel must be visible from this package rather than private.
    instance.viewModel = viewModel;
  }
}

/*
 * Sets the viewModel field of an EntryFragment from a provider, for Dagger to call once the
 * fragment exists. create wraps the provider, injectMembers asks it for one EntryViewModel on each
 * call, and the static injectViewModel writes that value into the fragment.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel;

@DaggerGenerated
@QualifierMetadata
public final class EntryFragment_MembersInjector implements MembersInjector<EntryFragment> {
  /**
   * Asked once per injectMembers call; whether repeated calls yield the same view model depends on
   * how this provider is bound.
   */
  private final Provider<EntryViewModel> viewModelProvider;

  public EntryFragment_MembersInjector(Provider<EntryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EntryFragment> create(
      Provider<EntryViewModel> viewModelProvider) {
    return new EntryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EntryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment.viewModel")
  public static void injectViewModel(EntryFragment instance, EntryViewModel viewModel) {
    // A plain field write, so EntryFragment.viewModel cannot be private, and a second injection
    // replaces the first value.
    instance.viewModel = viewModel;
  }
}

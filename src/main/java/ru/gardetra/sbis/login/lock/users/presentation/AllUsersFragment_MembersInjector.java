/*
 * Injects the view model into an all-users fragment. injectMembers takes one AllUsersVM from the
 * provider stored at construction and passes it to injectViewModel, which writes the fragment's
 * viewModel field directly.
 */
package ru.gardetra.sbis.login.lock.users.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AllUsersFragment_MembersInjector implements MembersInjector<AllUsersFragment> {
  private final Provider<AllUsersVM> viewModelProvider;

  public AllUsersFragment_MembersInjector(Provider<AllUsersVM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AllUsersFragment> create(Provider<AllUsersVM> viewModelProvider) {
    return new AllUsersFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AllUsersFragment instance) {
    // The provider is asked at injection time, so whether two fragments share a view model depends
    // on how that provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.users.presentation.AllUsersFragment.viewModel")
  public static void injectViewModel(AllUsersFragment instance, AllUsersVM viewModel) {
    instance.viewModel = viewModel;
  }
}

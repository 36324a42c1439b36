/*
 * Fills the single viewModel field of a MonthHostPagerFragment with a MonthVM taken from a
 * provider stored at construction. injectMembers asks the provider for a value on every call and
 * passes it to the static setter, which assigns the field directly, so the field has to stay
 * visible to this package.
 */
package ru.gardetra.sbis.motivation.feature.month.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthVM;

@DaggerGenerated
@QualifierMetadata
public final class MonthHostPagerFragment_MembersInjector implements MembersInjector<MonthHostPagerFragment> {
  private final Provider<MonthVM> viewModelProvider;

  public MonthHostPagerFragment_MembersInjector(Provider<MonthVM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MonthHostPagerFragment> create(Provider<MonthVM> viewModelProvider) {
    return new MonthHostPagerFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MonthHostPagerFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The string must keep matching the field's declared owner and name.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.motivation.feature.month.view.MonthHostPagerFragment.viewModel")
  public static void injectViewModel(MonthHostPagerFragment instance, MonthVM viewModel) {
    instance.viewModel = viewModel;
  }
}

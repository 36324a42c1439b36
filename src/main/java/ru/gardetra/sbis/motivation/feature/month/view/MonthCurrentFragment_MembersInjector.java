/*
 * Fills the two injected fields of a MonthCurrentFragment, its MonthCurrentVM and its
 * BlockAdaptersFactory, from providers stored at construction. A caller gets an injector through
 * create or the constructor and then calls injectMembers for each fragment. That call reads each
 * provider once and hands the value to that field's static setter. The setters assign the fields
 * directly, so both fields must stay visible to this package.
 */
package ru.gardetra.sbis.motivation.feature.month.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.month.di.BlockAdaptersFactory;
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthCurrentVM;

@DaggerGenerated
@QualifierMetadata
public final class MonthCurrentFragment_MembersInjector implements MembersInjector<MonthCurrentFragment> {
  private final Provider<MonthCurrentVM> viewModelProvider;

  private final Provider<BlockAdaptersFactory> factoryProvider;

  public MonthCurrentFragment_MembersInjector(Provider<MonthCurrentVM> viewModelProvider,
      Provider<BlockAdaptersFactory> factoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MonthCurrentFragment> create(
      Provider<MonthCurrentVM> viewModelProvider, Provider<BlockAdaptersFactory> factoryProvider) {
    return new MonthCurrentFragment_MembersInjector(viewModelProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MonthCurrentFragment instance) {
    // The view model is read and assigned before the factory, so the two providers are always
    // queried in this order.
    injectViewModel(instance, viewModelProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation.feature.month.view.MonthCurrentFragment.factory")
  public static void injectFactory(MonthCurrentFragment instance, BlockAdaptersFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation.feature.month.view.MonthCurrentFragment.viewModel")
  public static void injectViewModel(MonthCurrentFragment instance, MonthCurrentVM viewModel) {
    instance.viewModel = viewModel;
  }
}

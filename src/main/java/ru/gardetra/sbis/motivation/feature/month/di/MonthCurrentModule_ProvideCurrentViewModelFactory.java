/*
 * Supplies the MonthCurrentVM view model. get() pulls nine values from their providers: the
 * salary, badges, rating, stub, KPI, refresh and progress view models, the BlocksHolderDelegate
 * and the router command event. It passes them, with the stored MonthCurrentModule, to
 * provideCurrentViewModel. That static method forwards to the module's method of the same name and
 * rejects a null result, so all construction logic lives in the module and this class only gathers
 * and orders its inputs. create() and the constructor are interchangeable ways to wire the
 * providers.
 */
package ru.gardetra.sbis.motivation.feature.month.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.SingleLiveEvent;
import ru.gardetra.sbis.motivation.feature.common.view.ProgressVM;
import ru.gardetra.sbis.motivation.feature.common.view.StubVM;
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthBadgesVM;
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthKpiVM;
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthRatingVM;
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthSalaryVM;
import ru.gardetra.sbis.motivation.feature.month.view.vm.BlocksHolderDelegate;
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthCurrentVM;
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRefreshVM;
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRouterCommand;

/**
 * Lists javax.inject.Named as a qualifier involved in this binding, so the name attached in the
 * module decides which requests it serves. The recorded scope name is FragmentScope.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MonthCurrentModule_ProvideCurrentViewModelFactory implements Factory<MonthCurrentVM> {
  /**
   * The module is held as a plain instance, not a provider, because its method is invoked directly
   * on every get().
   */
  private final MonthCurrentModule module;

  private final Provider<MonthSalaryVM> salaryProvider;

  private final Provider<MonthBadgesVM> badgesProvider;

  private final Provider<MonthRatingVM> ratingProvider;

  private final Provider<StubVM> stubVMProvider;

  private final Provider<MonthKpiVM> kpiVMProvider;

  private final Provider<MonthRefreshVM> refreshVMProvider;

  private final Provider<ProgressVM> progressVMProvider;

  private final Provider<BlocksHolderDelegate> blocksHolderDelegateProvider;

  /**
   * Has the same type that MonthCurrentModule_ProvideRouterCommandRunnerFactory returns.
   */
  private final Provider<SingleLiveEvent<MonthRouterCommand>> commandRunnerProvider;

  public MonthCurrentModule_ProvideCurrentViewModelFactory(MonthCurrentModule module,
      Provider<MonthSalaryVM> salaryProvider, Provider<MonthBadgesVM> badgesProvider,
      Provider<MonthRatingVM> ratingProvider, Provider<StubVM> stubVMProvider,
      Provider<MonthKpiVM> kpiVMProvider, Provider<MonthRefreshVM> refreshVMProvider,
      Provider<ProgressVM> progressVMProvider,
      Provider<BlocksHolderDelegate> blocksHolderDelegateProvider,
      Provider<SingleLiveEvent<MonthRouterCommand>> commandRunnerProvider) {
    this.module = module;
    this.salaryProvider = salaryProvider;
    this.badgesProvider = badgesProvider;
    this.ratingProvider = ratingProvider;
    this.stubVMProvider = stubVMProvider;
    this.kpiVMProvider = kpiVMProvider;
    this.refreshVMProvider = refreshVMProvider;
    this.progressVMProvider = progressVMProvider;
    this.blocksHolderDelegateProvider = blocksHolderDelegateProvider;
    this.commandRunnerProvider = commandRunnerProvider;
  }

  @Override
  public MonthCurrentVM get() {
    // Each call asks every provider once, left to right in the parameter order of
    // provideCurrentViewModel, and builds a fresh view model. Nothing is cached here.
    return provideCurrentViewModel(module, salaryProvider.get(), badgesProvider.get(), ratingProvider.get(), stubVMProvider.get(), kpiVMProvider.get(), refreshVMProvider.get(), progressVMProvider.get(), blocksHolderDelegateProvider.get(), commandRunnerProvider.get());
  }

  public static MonthCurrentModule_ProvideCurrentViewModelFactory create(
      MonthCurrentModule module, Provider<MonthSalaryVM> salaryProvider,
      Provider<MonthBadgesVM> badgesProvider, Provider<MonthRatingVM> ratingProvider,
      Provider<StubVM> stubVMProvider, Provider<MonthKpiVM> kpiVMProvider,
      Provider<MonthRefreshVM> refreshVMProvider, Provider<ProgressVM> progressVMProvider,
      Provider<BlocksHolderDelegate> blocksHolderDelegateProvider,
      Provider<SingleLiveEvent<MonthRouterCommand>> commandRunnerProvider) {
    return new MonthCurrentModule_ProvideCurrentViewModelFactory(module, salaryProvider, badgesProvider, ratingProvider, stubVMProvider, kpiVMProvider, refreshVMProvider, progressVMProvider, blocksHolderDelegateProvider, commandRunnerProvider);
  }

  public static MonthCurrentVM provideCurrentViewModel(MonthCurrentModule instance,
      MonthSalaryVM salaryVM, MonthBadgesVM badgesVM, MonthRatingVM ratingVM, StubVM stubVM,
      MonthKpiVM monthKpiVM, MonthRefreshVM monthRefreshVM, ProgressVM progressVM,
      BlocksHolderDelegate blocksHolderDelegate,
      SingleLiveEvent<MonthRouterCommand> commandRunner) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller of get() never receives null. The nine arguments themselves pass through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentViewModel(salaryVM, badgesVM, ratingVM, stubVM, monthKpiVM, monthRefreshVM, progressVM, blocksHolderDelegate, commandRunner));
  }
}

/*
 * Assembles a MonthCurrentVM from nine collaborators: the salary, KPI, rating and badges block
 * view models, a StubVM, a ProgressVM, a MonthRefreshVM, a SingleLiveEvent of MonthRouterCommand
 * and a BlocksHolderDelegate. Each collaborator comes from its own provider, stored at
 * construction. get reads all nine in turn and passes them positionally to newInstance, which
 * forwards them to the MonthCurrentVM constructor. The factory keeps no instance of its own, so
 * each get call produces a new view model.
 */
package ru.gardetra.sbis.motivation.feature.month.view.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MonthCurrentVM_Factory implements Factory<MonthCurrentVM> {
  private final Provider<MonthSalaryVM> salaryProvider;

  private final Provider<MonthKpiVM> kpiProvider;

  private final Provider<MonthRatingVM> ratingProvider;

  private final Provider<MonthBadgesVM> badgesProvider;

  private final Provider<StubVM> stubProvider;

  private final Provider<ProgressVM> progressVMProvider;

  private final Provider<MonthRefreshVM> refreshVMProvider;

  private final Provider<SingleLiveEvent<MonthRouterCommand>> monthRouterCommandRunnerProvider;

  private final Provider<BlocksHolderDelegate> blocksHolderDelegateProvider;

  /**
   * All nine providers are stored as given, and none is read until get runs, so building the
   * factory creates no view models.
   */
  public MonthCurrentVM_Factory(Provider<MonthSalaryVM> salaryProvider,
      Provider<MonthKpiVM> kpiProvider, Provider<MonthRatingVM> ratingProvider,
      Provider<MonthBadgesVM> badgesProvider, Provider<StubVM> stubProvider,
      Provider<ProgressVM> progressVMProvider, Provider<MonthRefreshVM> refreshVMProvider,
      Provider<SingleLiveEvent<MonthRouterCommand>> monthRouterCommandRunnerProvider,
      Provider<BlocksHolderDelegate> blocksHolderDelegateProvider) {
    this.salaryProvider = salaryProvider;
    this.kpiProvider = kpiProvider;
    this.ratingProvider = ratingProvider;
    this.badgesProvider = badgesProvider;
    this.stubProvider = stubProvider;
    this.progressVMProvider = progressVMProvider;
    this.refreshVMProvider = refreshVMProvider;
    this.monthRouterCommandRunnerProvider = monthRouterCommandRunnerProvider;
    this.blocksHolderDelegateProvider = blocksHolderDelegateProvider;
  }

  @Override
  public MonthCurrentVM get() {
    // The arguments are positional, and every parameter type here is distinct. A reordering not
    // matched in the constructor therefore fails to compile instead of silently swapping values.
    return newInstance(salaryProvider.get(), kpiProvider.get(), ratingProvider.get(), badgesProvider.get(), stubProvider.get(), progressVMProvider.get(), refreshVMProvider.get(), monthRouterCommandRunnerProvider.get(), blocksHolderDelegateProvider.get());
  }

  public static MonthCurrentVM_Factory create(Provider<MonthSalaryVM> salaryProvider,
      Provider<MonthKpiVM> kpiProvider, Provider<MonthRatingVM> ratingProvider,
      Provider<MonthBadgesVM> badgesProvider, Provider<StubVM> stubProvider,
      Provider<ProgressVM> progressVMProvider, Provider<MonthRefreshVM> refreshVMProvider,
      Provider<SingleLiveEvent<MonthRouterCommand>> monthRouterCommandRunnerProvider,
      Provider<BlocksHolderDelegate> blocksHolderDelegateProvider) {
    return new MonthCurrentVM_Factory(salaryProvider, kpiProvider, ratingProvider, badgesProvider, stubProvider, progressVMProvider, refreshVMProvider, monthRouterCommandRunnerProvider, blocksHolderDelegateProvider);
  }

  /**
   * Can be called with ready-made collaborators to build the view model without any providers; it
   * only calls the constructor.
   */
  public static MonthCurrentVM newInstance(MonthSalaryVM salary, MonthKpiVM kpi,
      MonthRatingVM rating, MonthBadgesVM badges, StubVM stub, ProgressVM progressVM,
      MonthRefreshVM refreshVM, SingleLiveEvent<MonthRouterCommand> monthRouterCommandRunner,
      BlocksHolderDelegate blocksHolderDelegate) {
    return new MonthCurrentVM(salary, kpi, rating, badges, stub, progressVM, refreshVM, monthRouterCommandRunner, blocksHolderDelegate);
  }
}

/*
 * Builds MonthRefreshVM instances from three providers: a RefreshStateEntity, a RefreshInteractor
 * and a SwipeRefreshCommand. get reads each provider once per call, in that order, and passes the
 * three values to newInstance, which only calls the MonthRefreshVM constructor. The factory keeps
 * nothing between calls, so each call yields a new view model.
 */
package ru.gardetra.sbis.motivation.feature.month.view.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.domain.command.SwipeRefreshCommand;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.RefreshInteractor;

@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
public final class MonthRefreshVM_Factory implements Factory<MonthRefreshVM> {
  private final Provider<RefreshStateEntity> entityProvider;

  private final Provider<RefreshInteractor> interactorProvider;

  private final Provider<SwipeRefreshCommand> swipeRefreshCommandProvider;

  public MonthRefreshVM_Factory(Provider<RefreshStateEntity> entityProvider,
      Provider<RefreshInteractor> interactorProvider,
      Provider<SwipeRefreshCommand> swipeRefreshCommandProvider) {
    this.entityProvider = entityProvider;
    this.interactorProvider = interactorProvider;
    this.swipeRefreshCommandProvider = swipeRefreshCommandProvider;
  }

  @Override
  public MonthRefreshVM get() {
    return newInstance(entityProvider.get(), interactorProvider.get(), swipeRefreshCommandProvider.get());
  }

  public static MonthRefreshVM_Factory create(Provider<RefreshStateEntity> entityProvider,
      Provider<RefreshInteractor> interactorProvider,
      Provider<SwipeRefreshCommand> swipeRefreshCommandProvider) {
    return new MonthRefreshVM_Factory(entityProvider, interactorProvider, swipeRefreshCommandProvider);
  }

  /**
   * Lets a caller that already holds the three collaborators build the view model directly,
   * without going through providers.
   */
  public static MonthRefreshVM newInstance(RefreshStateEntity entity,
      RefreshInteractor interactor, SwipeRefreshCommand swipeRefreshCommand) {
    return new MonthRefreshVM(entity, interactor, swipeRefreshCommand);
  }
}

/*
 * Builds SwipeRefreshCommand objects for Dagger by taking a RefreshStateEntity from the stored
 * provider and passing it to the command constructor. The factory keeps no instance of its own, so
 * each get makes a new command.
 */
package ru.gardetra.sbis.motivation.feature.common.domain.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SwipeRefreshCommand_Factory implements Factory<SwipeRefreshCommand> {
  private final Provider<RefreshStateEntity> entityProvider;

  public SwipeRefreshCommand_Factory(Provider<RefreshStateEntity> entityProvider) {
    this.entityProvider = entityProvider;
  }

  @Override
  public SwipeRefreshCommand get() {
    // Whether two commands share one RefreshStateEntity depends on the scope of the given
    // provider, not on this factory.
    return newInstance(entityProvider.get());
  }

  public static SwipeRefreshCommand_Factory create(Provider<RefreshStateEntity> entityProvider) {
    return new SwipeRefreshCommand_Factory(entityProvider);
  }

  public static SwipeRefreshCommand newInstance(RefreshStateEntity entity) {
    return new SwipeRefreshCommand(entity);
  }
}

/*
 * Assembles RatingOpenCloseCommand from a MonthRatingEntity and a source of MonthRatingVM. The
 * entity is resolved immediately in get(), while the view model arrives as the Provider itself.
 * The command therefore decides when, and how often, to obtain a MonthRatingVM.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthRatingEntity;
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthRatingVM;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingOpenCloseCommand_Factory implements Factory<RatingOpenCloseCommand> {
  // Resolved each time get() runs.
  private final Provider<MonthRatingEntity> entityProvider;

  // Never called here; it is handed through unchanged.
  private final Provider<MonthRatingVM> viewProvider;

  public RatingOpenCloseCommand_Factory(Provider<MonthRatingEntity> entityProvider,
      Provider<MonthRatingVM> viewProvider) {
    this.entityProvider = entityProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RatingOpenCloseCommand get() {
    // viewProvider is passed rather than viewProvider.get(), so no MonthRatingVM is obtained while
    // the command is built. newInstance() expects a Provider, so this must stay a Provider.
    return newInstance(entityProvider.get(), viewProvider);
  }

  public static RatingOpenCloseCommand_Factory create(Provider<MonthRatingEntity> entityProvider,
      Provider<MonthRatingVM> viewProvider) {
    return new RatingOpenCloseCommand_Factory(entityProvider, viewProvider);
  }

  public static RatingOpenCloseCommand newInstance(MonthRatingEntity entity,
      Provider<MonthRatingVM> view) {
    return new RatingOpenCloseCommand(entity, view);
  }
}

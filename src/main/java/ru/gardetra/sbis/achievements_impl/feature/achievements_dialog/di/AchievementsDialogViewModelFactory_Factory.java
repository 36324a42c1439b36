/*
 * Builds an AchievementsDialogViewModelFactory through its constructor from the open-dialog event
 * and the section entity, reading each from its provider on every get(). No module is involved, so
 * no null check wraps the result, and newInstance is the direct constructor call that get()
 * delegates to. The dialog component wraps this factory in a caching provider, so there is one
 * view-model factory per dialog component.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.OpenRewardDialogEvent;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.di.AchievementsDialogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AchievementsDialogViewModelFactory_Factory implements Factory<AchievementsDialogViewModelFactory> {
  private final Provider<OpenRewardDialogEvent> openArgsProvider;

  private final Provider<AchievementsSectionEntity> entityProvider;

  public AchievementsDialogViewModelFactory_Factory(
      Provider<OpenRewardDialogEvent> openArgsProvider,
      Provider<AchievementsSectionEntity> entityProvider) {
    this.openArgsProvider = openArgsProvider;
    this.entityProvider = entityProvider;
  }

  @Override
  public AchievementsDialogViewModelFactory get() {
    // The open arguments are read before the entity. With the dialog component's wiring, the first
    // is a fixed instance and the second may be computed from the fragment on this first call.
    return newInstance(openArgsProvider.get(), entityProvider.get());
  }

  public static AchievementsDialogViewModelFactory_Factory create(
      Provider<OpenRewardDialogEvent> openArgsProvider,
      Provider<AchievementsSectionEntity> entityProvider) {
    return new AchievementsDialogViewModelFactory_Factory(openArgsProvider, entityProvider);
  }

  public static AchievementsDialogViewModelFactory newInstance(OpenRewardDialogEvent openArgs,
      AchievementsSectionEntity entity) {
    return new AchievementsDialogViewModelFactory(openArgs, entity);
  }
}

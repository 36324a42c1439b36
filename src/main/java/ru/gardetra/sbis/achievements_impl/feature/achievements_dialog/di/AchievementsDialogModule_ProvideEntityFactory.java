/*
 * Supplies the section entity for the achievements dialog by passing the dialog fragment to the
 * module's provideEntity. The fragment comes from a provider on each get(). In the dialog
 * component that provider returns the fragment given when the component was created, and the
 * factory is wrapped in a caching provider, so the entity is derived once per dialog component.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.AchievementsDialogFragment;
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
public final class AchievementsDialogModule_ProvideEntityFactory implements Factory<AchievementsSectionEntity> {
  private final AchievementsDialogModule module;

  private final Provider<AchievementsDialogFragment> fragmentProvider;

  public AchievementsDialogModule_ProvideEntityFactory(AchievementsDialogModule module,
      Provider<AchievementsDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AchievementsSectionEntity get() {
    return provideEntity(module, fragmentProvider.get());
  }

  public static AchievementsDialogModule_ProvideEntityFactory create(
      AchievementsDialogModule module, Provider<AchievementsDialogFragment> fragmentProvider) {
    return new AchievementsDialogModule_ProvideEntityFactory(module, fragmentProvider);
  }

  public static AchievementsSectionEntity provideEntity(AchievementsDialogModule instance,
      AchievementsDialogFragment fragment) {
    // A null entity from the module throws a NullPointerException here, before it can reach the
    // view-model factory that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideEntity(fragment));
  }
}

/*
 * Supplies an AchievementsSectionEntity by resolving a screen factory, an edit entity and open
 * args from their providers and handing them to the module's provideSectionEntity. The instance
 * method get does the resolving, while the static method makes the module call and the null check.
 * Code that already holds the three values can call the static method directly.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEditEntity;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.mapper.AchievementsSectionScreenFactory;
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionOpenArgs;

/**
 * Records the section scope by its fully qualified name. The class itself keeps no cached
 * instance, so each get call asks the module for a new entity.
 */
@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata
@DaggerGenerated
public final class AchievementsSectionModule_ProvideSectionEntityFactory implements Factory<AchievementsSectionEntity> {
  private final AchievementsSectionModule module;

  private final Provider<AchievementsSectionScreenFactory> factoryProvider;

  private final Provider<AchievementsSectionEditEntity> editEntityProvider;

  private final Provider<AchievementsSectionOpenArgs> openArgsProvider;

  public AchievementsSectionModule_ProvideSectionEntityFactory(AchievementsSectionModule module,
      Provider<AchievementsSectionScreenFactory> factoryProvider,
      Provider<AchievementsSectionEditEntity> editEntityProvider,
      Provider<AchievementsSectionOpenArgs> openArgsProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.editEntityProvider = editEntityProvider;
    this.openArgsProvider = openArgsProvider;
  }

  @Override
  public AchievementsSectionEntity get() {
    // Each provider's get runs on every call, left to right: screen factory first, then edit
    // entity, then open args.
    return provideSectionEntity(module, factoryProvider.get(), editEntityProvider.get(), openArgsProvider.get());
  }

  public static AchievementsSectionModule_ProvideSectionEntityFactory create(
      AchievementsSectionModule module,
      Provider<AchievementsSectionScreenFactory> factoryProvider,
      Provider<AchievementsSectionEditEntity> editEntityProvider,
      Provider<AchievementsSectionOpenArgs> openArgsProvider) {
    return new AchievementsSectionModule_ProvideSectionEntityFactory(module, factoryProvider, editEntityProvider, openArgsProvider);
  }

  public static AchievementsSectionEntity provideSectionEntity(AchievementsSectionModule instance,
      AchievementsSectionScreenFactory factory, AchievementsSectionEditEntity editEntity,
      AchievementsSectionOpenArgs openArgs) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null entity.
    return Preconditions.checkNotNullFromProvides(instance.provideSectionEntity(factory, editEntity, openArgs));
  }
}

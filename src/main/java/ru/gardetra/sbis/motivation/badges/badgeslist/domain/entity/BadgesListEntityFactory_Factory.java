/*
 * Produces BadgesListEntityFactory objects by passing the BadgesListEntity provider itself, not an
 * entity, so the resulting factory can obtain entities whenever it needs them rather than holding
 * one fixed instance.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BadgesListEntityFactory_Factory implements Factory<BadgesListEntityFactory> {
  private final Provider<BadgesListEntity> entityProvider;

  public BadgesListEntityFactory_Factory(Provider<BadgesListEntity> entityProvider) {
    this.entityProvider = entityProvider;
  }

  @Override
  public BadgesListEntityFactory get() {
    // Unlike the other factories here, get() never calls entityProvider.get(), so no entity is
    // created when the BadgesListEntityFactory is built.
    return newInstance(entityProvider);
  }

  public static BadgesListEntityFactory_Factory create(Provider<BadgesListEntity> entityProvider) {
    return new BadgesListEntityFactory_Factory(entityProvider);
  }

  public static BadgesListEntityFactory newInstance(
      Provider<BadgesListEntity> entityProvider) {
    return new BadgesListEntityFactory(entityProvider);
  }
}

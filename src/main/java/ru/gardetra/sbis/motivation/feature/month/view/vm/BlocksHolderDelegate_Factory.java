/*
 * Builds a BlocksHolderDelegate from a MonthConfigurationEntity supplied by a provider. get reads
 * the provider afresh on each call and passes the value to newInstance, which just calls the
 * constructor, so each call yields a new delegate.
 */
package ru.gardetra.sbis.motivation.feature.month.view.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthConfigurationEntity;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BlocksHolderDelegate_Factory implements Factory<BlocksHolderDelegate> {
  private final Provider<MonthConfigurationEntity> monthConfigurationEntityProvider;

  public BlocksHolderDelegate_Factory(
      Provider<MonthConfigurationEntity> monthConfigurationEntityProvider) {
    this.monthConfigurationEntityProvider = monthConfigurationEntityProvider;
  }

  @Override
  public BlocksHolderDelegate get() {
    return newInstance(monthConfigurationEntityProvider.get());
  }

  public static BlocksHolderDelegate_Factory create(
      Provider<MonthConfigurationEntity> monthConfigurationEntityProvider) {
    return new BlocksHolderDelegate_Factory(monthConfigurationEntityProvider);
  }

  public static BlocksHolderDelegate newInstance(
      MonthConfigurationEntity monthConfigurationEntity) {
    return new BlocksHolderDelegate(monthConfigurationEntity);
  }
}

/*
 * Supplies EmployeeMapper instances to Dagger, each built around a RewardMapper taken from the
 * held provider at the moment get() runs. The static create and newInstance let a component either
 * keep a factory or build the mapper directly.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmployeeMapper_Factory implements Factory<EmployeeMapper> {
  /**
   * Resolved again on every get(), so whether each EmployeeMapper gets its own RewardMapper or a
   * shared one is decided by the provider passed in here.
   */
  private final Provider<RewardMapper> rewardMapperProvider;

  public EmployeeMapper_Factory(Provider<RewardMapper> rewardMapperProvider) {
    this.rewardMapperProvider = rewardMapperProvider;
  }

  @Override
  public EmployeeMapper get() {
    return newInstance(rewardMapperProvider.get());
  }

  public static EmployeeMapper_Factory create(Provider<RewardMapper> rewardMapperProvider) {
    return new EmployeeMapper_Factory(rewardMapperProvider);
  }

  public static EmployeeMapper newInstance(RewardMapper rewardMapper) {
    return new EmployeeMapper(rewardMapper);
  }
}

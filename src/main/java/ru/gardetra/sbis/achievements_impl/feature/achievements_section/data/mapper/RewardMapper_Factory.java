/*
 * Supplies RewardMapper instances with no dependencies; create() always returns the same factory
 * object, and each get() constructs a new mapper.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardMapper_Factory implements Factory<RewardMapper> {
  @Override
  public RewardMapper get() {
    return newInstance();
  }

  public static RewardMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardMapper newInstance() {
    return new RewardMapper();
  }

  /**
   * Holding INSTANCE in a nested class delays its creation until the first create() call and
   * relies on class initialisation for thread safety.
   */
  public static final class InstanceHolder {
    private static final RewardMapper_Factory INSTANCE = new RewardMapper_Factory();

    private InstanceHolder() {}
  }
}

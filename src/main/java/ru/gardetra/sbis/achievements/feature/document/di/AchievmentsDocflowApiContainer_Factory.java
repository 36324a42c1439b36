/*
 * Supplies AchievmentsDocflowApiContainer objects through one shared, dependency-free factory
 * returned by create(). Its get() constructs a new container on each call. The scope metadata is
 * empty, and nothing here limits the container to a single instance.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AchievmentsDocflowApiContainer_Factory implements Factory<AchievmentsDocflowApiContainer> {
  @Override
  public AchievmentsDocflowApiContainer get() {
    return newInstance();
  }

  public static AchievmentsDocflowApiContainer_Factory create() {
    return InstanceHolder.instance();
  }

  public static AchievmentsDocflowApiContainer newInstance() {
    return new AchievmentsDocflowApiContainer();
  }

  /**
   * This holder class delays creating INSTANCE until instance() is first called, and JVM class
   * initialization runs that once, even across threads.
   */
  public static final class InstanceHolder {
    private static final AchievmentsDocflowApiContainer_Factory INSTANCE = new AchievmentsDocflowApiContainer_Factory();

    private InstanceHolder() {}

    public static AchievmentsDocflowApiContainer_Factory instance() {
      return INSTANCE;
    }
  }
}

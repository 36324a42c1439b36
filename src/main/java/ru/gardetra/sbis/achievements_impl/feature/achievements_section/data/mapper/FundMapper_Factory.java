/*
 * Supplies FundMapper instances that need no inputs. One factory object is shared through a lazily
 * initialised holder, while every get() still constructs a fresh mapper.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata
@DaggerGenerated
public final class FundMapper_Factory implements Factory<FundMapper> {
  @Override
  public FundMapper get() {
    return newInstance();
  }

  public static FundMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FundMapper newInstance() {
    return new FundMapper();
  }

  /**
   * The JVM initialises this nested class only on its first use in create(), so INSTANCE is built
   * once and needs no locking.
   */
  public static final class InstanceHolder {
    private static final FundMapper_Factory INSTANCE = new FundMapper_Factory();

    private InstanceHolder() {}
  }
}

/*
 * Creates FundSumHolder objects, which take no dependencies, through one shared factory; each
 * get() call still builds a new holder, since this factory keeps no cache.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FundSumHolder_Factory implements Factory<FundSumHolder> {
  @Override
  public FundSumHolder get() {
    return newInstance();
  }

  public static FundSumHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FundSumHolder newInstance() {
    return new FundSumHolder();
  }

  // INSTANCE is built lazily on the first create() call, and JVM class initialization makes that
  // first access thread-safe without locks.
  public static final class InstanceHolder {
    private static final FundSumHolder_Factory INSTANCE = new FundSumHolder_Factory();

    private InstanceHolder() {}
  }
}

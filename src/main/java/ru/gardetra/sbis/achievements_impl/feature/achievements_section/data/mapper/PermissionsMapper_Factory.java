/*
 * Supplies PermissionsMapper instances with no dependencies, and create() always hands out the
 * single shared factory INSTANCE.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope name is recorded here only as metadata: get() holds no reference to what it builds, so
 * any reuse of one mapper within the section comes from whatever wraps this factory, not from it.
 */
@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata
@DaggerGenerated
public final class PermissionsMapper_Factory implements Factory<PermissionsMapper> {
  @Override
  public PermissionsMapper get() {
    return newInstance();
  }

  public static PermissionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionsMapper newInstance() {
    return new PermissionsMapper();
  }

  public static final class InstanceHolder {
    private static final PermissionsMapper_Factory INSTANCE = new PermissionsMapper_Factory();

    private InstanceHolder() {}
  }
}

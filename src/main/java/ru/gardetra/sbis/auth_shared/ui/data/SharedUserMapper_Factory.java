/*
 * Supplies SharedUserMapper objects from the no-argument constructor. create returns a single
 * shared factory object from InstanceHolder, while get and newInstance each construct a fresh
 * mapper.
 */
package ru.gardetra.sbis.auth_shared.ui.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedUserMapper_Factory implements Factory<SharedUserMapper> {
  @Override
  public SharedUserMapper get() {
    // No caching: two get calls return two distinct mappers.
    return newInstance();
  }

  public static SharedUserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedUserMapper newInstance() {
    return new SharedUserMapper();
  }

  public static final class InstanceHolder {
    private static final SharedUserMapper_Factory INSTANCE = new SharedUserMapper_Factory();

    private InstanceHolder() {
    }
  }
}

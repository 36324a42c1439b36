/*
 * Supplies SharedUsersMapper objects through the no-argument constructor. create hands back one
 * shared factory object held in InstanceHolder, while get and newInstance build a new mapper on
 * each call.
 */
package ru.gardetra.sbis.auth_shared.data;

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
public final class SharedUsersMapper_Factory implements Factory<SharedUsersMapper> {
  @Override
  public SharedUsersMapper get() {
    return newInstance();
  }

  public static SharedUsersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedUsersMapper newInstance() {
    return new SharedUsersMapper();
  }

  // The JVM creates INSTANCE when this holder class is first initialised, which is on the first
  // create call, not when the outer class loads.
  public static final class InstanceHolder {
    private static final SharedUsersMapper_Factory INSTANCE = new SharedUsersMapper_Factory();

    private InstanceHolder() {
    }
  }
}

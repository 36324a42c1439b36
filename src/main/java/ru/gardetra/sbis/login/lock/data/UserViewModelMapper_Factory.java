/*
 * Dagger factory for UserViewModelMapper, which takes no dependencies. create hands out one shared
 * factory, while get and newInstance build a fresh mapper on each call.
 */
package ru.gardetra.sbis.login.lock.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserViewModelMapper_Factory implements Factory<UserViewModelMapper> {
  @Override
  public UserViewModelMapper get() {
    return newInstance();
  }

  public static UserViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserViewModelMapper newInstance() {
    return new UserViewModelMapper();
  }

  // INSTANCE is built when create first loads this holder class, and the JVM's class
  // initialization rules ensure this happens once.
  public static final class InstanceHolder {
    private static final UserViewModelMapper_Factory INSTANCE = new UserViewModelMapper_Factory();

    private InstanceHolder() {
    }
  }
}

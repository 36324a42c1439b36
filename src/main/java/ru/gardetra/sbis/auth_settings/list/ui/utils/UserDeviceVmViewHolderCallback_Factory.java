/*
 * Builds UserDeviceVmViewHolderCallback objects, which need no dependencies. get() delegates to
 * newInstance, which calls the no-argument constructor. create returns one shared factory held in
 * InstanceHolder.
 */
package ru.gardetra.sbis.auth_settings.list.ui.utils;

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
public final class UserDeviceVmViewHolderCallback_Factory implements Factory<UserDeviceVmViewHolderCallback> {
  @Override
  public UserDeviceVmViewHolderCallback get() {
    return newInstance();
  }

  public static UserDeviceVmViewHolderCallback_Factory create() {
    // The holder class is initialized only when create() first touches it. INSTANCE is therefore
    // made lazily, and every create() call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static UserDeviceVmViewHolderCallback newInstance() {
    return new UserDeviceVmViewHolderCallback();
  }

  public static final class InstanceHolder {
    private static final UserDeviceVmViewHolderCallback_Factory INSTANCE = new UserDeviceVmViewHolderCallback_Factory();

    private InstanceHolder() {
    }
  }
}

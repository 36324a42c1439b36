/*
 * Supplies SsoControllerSource objects to Dagger. get and newInstance each build a new source with
 * no arguments, while create returns one shared factory.
 */
package ru.gardetra.sbis.auth_social.more.data.contract;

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
public final class SsoControllerSource_Factory implements Factory<SsoControllerSource> {
  @Override
  public SsoControllerSource get() {
    return newInstance();
  }

  // The same factory comes back on every call, because InstanceHolder's static field is set only
  // once, when that class loads.
  public static SsoControllerSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SsoControllerSource newInstance() {
    return new SsoControllerSource();
  }

  public static final class InstanceHolder {
    private static final SsoControllerSource_Factory INSTANCE = new SsoControllerSource_Factory();

    private InstanceHolder() {
    }
  }
}

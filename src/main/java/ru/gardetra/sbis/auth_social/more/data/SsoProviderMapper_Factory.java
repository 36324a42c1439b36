/*
 * Supplies SsoProviderMapper objects to Dagger. get and newInstance each build a new mapper with
 * no arguments, while create returns one shared factory.
 */
package ru.gardetra.sbis.auth_social.more.data;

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
public final class SsoProviderMapper_Factory implements Factory<SsoProviderMapper> {
  @Override
  public SsoProviderMapper get() {
    return newInstance();
  }

  // The same factory comes back on every call, because InstanceHolder's static field is set only
  // once, when that class loads.
  public static SsoProviderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SsoProviderMapper newInstance() {
    return new SsoProviderMapper();
  }

  public static final class InstanceHolder {
    private static final SsoProviderMapper_Factory INSTANCE = new SsoProviderMapper_Factory();

    private InstanceHolder() {
    }
  }
}

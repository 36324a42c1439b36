/*
 * Creates an SsoProviderMapper with no dependencies. No scope is recorded, so each get returns a
 * new mapper; newInstance does the same without a factory object.
 */
package ru.gardetra.sbis.login.screens.sso.panel.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoProviderMapper_Factory implements Factory<SsoProviderMapper> {
  public SsoProviderMapper_Factory() {
  }

  @Override
  public SsoProviderMapper get() {
    return newInstance();
  }

  public static SsoProviderMapper_Factory create() {
    return new SsoProviderMapper_Factory();
  }

  public static SsoProviderMapper newInstance() {
    return new SsoProviderMapper();
  }
}

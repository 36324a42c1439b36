/*
 * Produces SocialAuthDataMapper instances with no dependencies. create returns a new factory each
 * time, but factories hold no state, so any of them behaves the same. Each get builds a fresh
 * mapper.
 */
package ru.gardetra.sbis.login.common.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialAuthDataMapper_Factory implements Factory<SocialAuthDataMapper> {
  public SocialAuthDataMapper_Factory() {
  }

  @Override
  public SocialAuthDataMapper get() {
    return newInstance();
  }

  public static SocialAuthDataMapper_Factory create() {
    return new SocialAuthDataMapper_Factory();
  }

  public static SocialAuthDataMapper newInstance() {
    return new SocialAuthDataMapper();
  }
}

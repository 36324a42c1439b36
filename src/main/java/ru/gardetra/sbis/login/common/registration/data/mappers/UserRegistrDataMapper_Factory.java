/*
 * Supplies UserRegistrDataMapper to Dagger with no dependencies. Each create call makes a new
 * factory object, and each get call constructs a new mapper, so no mapper is shared between calls.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRegistrDataMapper_Factory implements Factory<UserRegistrDataMapper> {
  public UserRegistrDataMapper_Factory() {
  }

  @Override
  public UserRegistrDataMapper get() {
    return newInstance();
  }

  public static UserRegistrDataMapper_Factory create() {
    return new UserRegistrDataMapper_Factory();
  }

  public static UserRegistrDataMapper newInstance() {
    return new UserRegistrDataMapper();
  }
}

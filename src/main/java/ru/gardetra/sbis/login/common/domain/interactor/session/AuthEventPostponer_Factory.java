/*
 * Hands Dagger AuthEventPostponer instances through the Factory interface. create returns the one
 * factory object held in the nested holder class, which the class loader builds on first use. Each
 * get call still builds a new AuthEventPostponer through newInstance, so this factory shares no
 * postponer between calls.
 */
package ru.gardetra.sbis.login.common.domain.interactor.session;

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
public final class AuthEventPostponer_Factory implements Factory<AuthEventPostponer> {
  @Override
  public AuthEventPostponer get() {
    return newInstance();
  }

  public static AuthEventPostponer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthEventPostponer newInstance() {
    return new AuthEventPostponer();
  }

  private static final class InstanceHolder {
    private static final AuthEventPostponer_Factory INSTANCE = new AuthEventPostponer_Factory();
  }
}

/*
 * Dagger factory that builds a LockStorage from the Application. get looks the Application up
 * through the provider on every call and passes it to newInstance, which calls the constructor, so
 * each get returns a new LockStorage.
 */
package ru.gardetra.sbis.login.lock.data;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockStorage_Factory implements Factory<LockStorage> {
  private final Provider<Application> applicationProvider;

  public LockStorage_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  // Nothing is cached, so repeated calls give distinct LockStorage objects.
  @Override
  public LockStorage get() {
    return newInstance(applicationProvider.get());
  }

  public static LockStorage_Factory create(Provider<Application> applicationProvider) {
    return new LockStorage_Factory(applicationProvider);
  }

  public static LockStorage newInstance(Application application) {
    return new LockStorage(application);
  }
}

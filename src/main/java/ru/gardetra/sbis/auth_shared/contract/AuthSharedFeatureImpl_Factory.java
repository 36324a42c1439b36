/*
 * Builds AuthSharedFeatureImpl instances for Dagger from two providers, one for a
 * SharedUsersMapper and one for a DispatcherProvider. The component obtains this factory through
 * create. Each get call pulls fresh values from both providers and passes them to newInstance, so
 * any caching of the result is up to the caller.
 */
package ru.gardetra.sbis.auth_shared.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_shared.data.SharedUsersMapper;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthSharedFeatureImpl_Factory implements Factory<AuthSharedFeatureImpl> {
  private final Provider<SharedUsersMapper> mapperProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public AuthSharedFeatureImpl_Factory(Provider<SharedUsersMapper> mapperProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthSharedFeatureImpl get() {
    // Calls both providers on every invocation, mapper first; whether the returned objects are
    // shared depends on those providers.
    return newInstance(mapperProvider.get(), dispatchersProvider.get());
  }

  public static AuthSharedFeatureImpl_Factory create(Provider<SharedUsersMapper> mapperProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new AuthSharedFeatureImpl_Factory(mapperProvider, dispatchersProvider);
  }

  public static AuthSharedFeatureImpl newInstance(SharedUsersMapper mapper,
      DispatcherProvider dispatchers) {
    return new AuthSharedFeatureImpl(mapper, dispatchers);
  }
}

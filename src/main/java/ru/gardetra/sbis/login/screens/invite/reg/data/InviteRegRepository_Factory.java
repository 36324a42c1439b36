/*
 * Supplies InviteRegRepository instances for Dagger, each built around a DispatcherProvider taken
 * from a provider, which the repository receives as its only constructor argument. get() reads the
 * provider and constructs a new repository on every call. create() wraps the provider for the
 * graph, and newInstance() builds a repository from a dispatcher provider the caller already has.
 */
package ru.gardetra.sbis.login.screens.invite.reg.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteRegRepository_Factory implements Factory<InviteRegRepository> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  public InviteRegRepository_Factory(Provider<DispatcherProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public InviteRegRepository get() {
    return newInstance(dispatchersProvider.get());
  }

  public static InviteRegRepository_Factory create(
      Provider<DispatcherProvider> dispatchersProvider) {
    return new InviteRegRepository_Factory(dispatchersProvider);
  }

  public static InviteRegRepository newInstance(DispatcherProvider dispatchers) {
    return new InviteRegRepository(dispatchers);
  }
}

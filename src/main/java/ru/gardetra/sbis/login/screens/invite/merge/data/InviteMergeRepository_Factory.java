/*
 * Supplies InviteMergeRepository instances whose only constructor input is a DispatcherProvider.
 * get() reads that value from the held provider, and newInstance builds a new repository each
 * time. Any sharing of one repository must come from a caching provider wrapped around this
 * factory.
 */
package ru.gardetra.sbis.login.screens.invite.merge.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class InviteMergeRepository_Factory implements Factory<InviteMergeRepository> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  public InviteMergeRepository_Factory(Provider<DispatcherProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public InviteMergeRepository get() {
    return newInstance(dispatchersProvider.get());
  }

  public static InviteMergeRepository_Factory create(
      Provider<DispatcherProvider> dispatchersProvider) {
    return new InviteMergeRepository_Factory(dispatchersProvider);
  }

  // Bypasses the provider entirely, for callers that already hold a DispatcherProvider.
  public static InviteMergeRepository newInstance(DispatcherProvider dispatchers) {
    return new InviteMergeRepository(dispatchers);
  }
}

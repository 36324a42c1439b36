/*
 * Supplies StubViewContentFactoryProvider instances to the dependency graph. get() does not
 * resolve a StubUpdateHandler itself but passes the whole Provider through to newInstance and the
 * constructor. The empty scope metadata names no scope, and each get() builds a new object, so the
 * graph gets a fresh provider object on each request.
 */
package ru.gardetra.sbis.cadres.data.stub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres.data.handlers.StubUpdateHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StubViewContentFactoryProvider_Factory implements Factory<StubViewContentFactoryProvider> {
  /**
   * Kept as a Provider and never dereferenced here.
   */
  private final Provider<StubUpdateHandler> stubEventHandlerProvider;

  public StubViewContentFactoryProvider_Factory(
      Provider<StubUpdateHandler> stubEventHandlerProvider) {
    this.stubEventHandlerProvider = stubEventHandlerProvider;
  }

  @Override
  public StubViewContentFactoryProvider get() {
    // Hands over the Provider itself rather than calling get() on it, so no StubUpdateHandler is
    // obtained at this point.
    return newInstance(stubEventHandlerProvider);
  }

  public static StubViewContentFactoryProvider_Factory create(
      Provider<StubUpdateHandler> stubEventHandlerProvider) {
    // Builds the factory around the given Provider.
    return new StubViewContentFactoryProvider_Factory(stubEventHandlerProvider);
  }

  public static StubViewContentFactoryProvider newInstance(
      Provider<StubUpdateHandler> stubEventHandlerProvider) {
    return new StubViewContentFactoryProvider(stubEventHandlerProvider);
  }
}

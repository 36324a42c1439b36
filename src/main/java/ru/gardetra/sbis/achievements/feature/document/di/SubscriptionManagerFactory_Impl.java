/*
 * Implements the SubscriptionManagerFactory interface by passing the ViewingDocumentArgs given at
 * call time to SubscriptionManager_Factory.get, which produces the SubscriptionManager. Both
 * static methods wrap a single Impl in an InstanceFactory. The provider they return therefore
 * always hands out that same Impl, while each create call asks the delegate again.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs;
import ru.gardetra.sbis.achievements.feature.document.domain.read.SubscriptionManager;
import ru.gardetra.sbis.achievements.feature.document.domain.read.SubscriptionManager_Factory;

@DaggerGenerated
public final class SubscriptionManagerFactory_Impl implements SubscriptionManagerFactory {
  private final SubscriptionManager_Factory delegateFactory;

  public SubscriptionManagerFactory_Impl(SubscriptionManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SubscriptionManager create(ViewingDocumentArgs args) {
    return delegateFactory.get(args);
  }

  public static Provider<SubscriptionManagerFactory> createFactoryProvider(
      SubscriptionManager_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriptionManagerFactory_Impl(delegateFactory));
  }

  /**
   * Does the same as createFactoryProvider, but typed as javax.inject.Provider for callers that
   * use that interface.
   */
  public static javax.inject.Provider<SubscriptionManagerFactory> create(
      SubscriptionManager_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriptionManagerFactory_Impl(delegateFactory));
  }
}

/*
 * Implements EditTransactionManagerFactory by handing the runtime values a caller supplies to the
 * injected EditTransactionManager_Factory, which builds the manager. Each static method wraps one
 * new instance in an InstanceFactory, so every lookup through the returned provider yields that
 * same implementation object.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs;
import ru.gardetra.sbis.achievements.feature.document.domain.read.EditTransactionManager;
import ru.gardetra.sbis.achievements.feature.document.domain.read.EditTransactionManager_Factory;
import ru.gardetra.sbis.achievements.feature.document.domain.read.SubscriptionManager;
import ru.gardetra.sbis.achievements.feature.document.domain.read.ViewingState;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditTransactionManagerFactory_Impl implements EditTransactionManagerFactory {
  private final EditTransactionManager_Factory delegateFactory;

  public EditTransactionManagerFactory_Impl(EditTransactionManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditTransactionManager create(StateFlow<ViewingState> viewingStateFlow,
      CoroutineScope coroutineScope, ViewingDocumentArgs arguments,
      SubscriptionManager subscriptionManager) {
    // The delegate takes the four values in its own order, subscription manager first and
    // coroutine scope last, which differs from this method's parameter order.
    return delegateFactory.get(subscriptionManager, arguments, viewingStateFlow, coroutineScope);
  }

  public static javax.inject.Provider<EditTransactionManagerFactory> create(
      EditTransactionManager_Factory delegateFactory) {
    return InstanceFactory.create(new EditTransactionManagerFactory_Impl(delegateFactory));
  }

  // Same as create above, but typed as Dagger's own Provider rather than javax.inject.Provider.
  public static Provider<EditTransactionManagerFactory> createFactoryProvider(
      EditTransactionManager_Factory delegateFactory) {
    return InstanceFactory.create(new EditTransactionManagerFactory_Impl(delegateFactory));
  }
}

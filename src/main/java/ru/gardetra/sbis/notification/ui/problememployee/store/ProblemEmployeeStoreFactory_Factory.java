/*
 * Builds ProblemEmployeeStoreFactory instances from four providers: the MVIKotlin StoreFactory,
 * the SubscriptionManager, a read command that loads a NotificationCardVM by NotificationUUID, and
 * an ErrorHandler producing SimpleInformationView content. get() resolves every provider at call
 * time and passes the values to newInstance, which calls the constructor directly. The static
 * create and newInstance methods give callers the same wiring without holding the providers
 * themselves.
 */
package ru.gardetra.sbis.notification.ui.problememployee.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

/**
 * The scope metadata names no scope, and get() constructs a new object each time, so each request
 * yields a separate store factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProblemEmployeeStoreFactory_Factory implements Factory<ProblemEmployeeStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * The read command is typed to load a card of UniversalBindingItem rows keyed by a
   * NotificationUUID; the binding supplying it must match these type arguments exactly.
   */
  private final Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> readCommandProvider;

  private final Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider;

  public ProblemEmployeeStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> readCommandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.readCommandProvider = readCommandProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProblemEmployeeStoreFactory get() {
    // Providers are queried in constructor-argument order, once per get(). Each dependency
    // therefore comes from whatever its own provider returns at that moment.
    return newInstance(storeFactoryProvider.get(), subscriptionManagerProvider.get(), readCommandProvider.get(), errorHandlerProvider.get());
  }

  public static ProblemEmployeeStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> readCommandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider) {
    return new ProblemEmployeeStoreFactory_Factory(storeFactoryProvider, subscriptionManagerProvider, readCommandProvider, errorHandlerProvider);
  }

  /**
   * Direct constructor call that does no null checks. Callers outside injection must pass fully
   * built dependencies.
   */
  public static ProblemEmployeeStoreFactory newInstance(StoreFactory storeFactory,
      SubscriptionManager subscriptionManager,
      BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> readCommand,
      ErrorHandler<SimpleInformationView.Content> errorHandler) {
    return new ProblemEmployeeStoreFactory(storeFactory, subscriptionManager, readCommand, errorHandler);
  }
}

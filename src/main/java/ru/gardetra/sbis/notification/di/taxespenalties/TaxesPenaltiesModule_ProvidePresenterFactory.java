/*
 * Produces the taxes-and-penalties presenter, which sits at the end of the chain, from four
 * inputs: the notification UUID, the read command, the error handler and the subscription manager.
 * get() resolves all four providers in that order and passes them to the static providePresenter,
 * which calls the module and rejects a null presenter. Resolving the read command and the
 * subscription manager can in turn trigger the repository, mapper and subscriber bindings behind
 * them. The factory caches nothing; the component's DoubleCheck wrapper makes one presenter per
 * component, and getCardPresenter() returns it.
 */
package ru.gardetra.sbis.notification.di.taxespenalties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
import ru.gardetra.sbis.notification.ui.taxespenalties.TaxesPenaltiesContract;

@ScopeMetadata("ru.gardetra.sbis.notification.di.taxespenalties.TaxesPenaltiesScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TaxesPenaltiesModule_ProvidePresenterFactory implements Factory<TaxesPenaltiesContract.Presenter> {
  private final TaxesPenaltiesModule module;

  /**
   * In the component this is a constant provider, so every get() returns the UUID the builder
   * received.
   */
  private final Provider<NotificationUUID> notificationUuidProvider;

  private final Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> readCommandProvider;

  private final Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public TaxesPenaltiesModule_ProvidePresenterFactory(TaxesPenaltiesModule module,
      Provider<NotificationUUID> notificationUuidProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> readCommandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.notificationUuidProvider = notificationUuidProvider;
    this.readCommandProvider = readCommandProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public TaxesPenaltiesContract.Presenter get() {
    // Each get() re-resolves all four inputs. In the component they are constant or
    // DoubleCheck-wrapped, so calling this factory twice would pass the same four objects to the
    // module twice.
    return providePresenter(module, notificationUuidProvider.get(), readCommandProvider.get(), errorHandlerProvider.get(), subscriptionManagerProvider.get());
  }

  public static TaxesPenaltiesModule_ProvidePresenterFactory create(TaxesPenaltiesModule module,
      Provider<NotificationUUID> notificationUuidProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> readCommandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new TaxesPenaltiesModule_ProvidePresenterFactory(module, notificationUuidProvider, readCommandProvider, errorHandlerProvider, subscriptionManagerProvider);
  }

  public static TaxesPenaltiesContract.Presenter providePresenter(TaxesPenaltiesModule instance,
      NotificationUUID notificationUuid,
      BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> readCommand,
      ErrorHandler<SimpleInformationView.Content> errorHandler,
      SubscriptionManager subscriptionManager) {
    // A null from the module's providePresenter becomes a NullPointerException instead of a null
    // presenter reaching getCardPresenter().
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(notificationUuid, readCommand, errorHandler, subscriptionManager));
  }
}

/*
 * Builds the object graph for a priority-notification card. A Factory takes the event id, a
 * function that makes the card view from an Android View, and the shared notification component,
 * and returns a component whose injector turns a Fragment into a PriorityCardController. The
 * component wires its providers once, at construction. The StoreFactory is made at most once per
 * component, a new PriorityCardStoreFactory is built for every controller, and the event manager
 * is read from the shared component on each request.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.data.PriorityNotificationEventManager;
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.presentation.PriorityCardController_Factory;
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.presentation.view.PriorityCardView;
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.store.PriorityCardStoreFactory;
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.store.PriorityCardStoreFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPriorityCardComponent {
  private DaggerPriorityCardComponent() {
  }

  public static PriorityCardComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PriorityCardComponent.Factory {
    @Override
    public PriorityCardComponent create(NotificationUUID eventUuid,
        Function1<? super View, ? extends PriorityCardView> viewFactory,
        NotificationSingletonComponent notificationSingletonComponent) {
      // eventUuid gets no check here because it is wrapped with createNullable below, so a null id
      // passes through to the store factory. A null view function or a null shared component fails
      // at once with a NullPointerException.
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(notificationSingletonComponent);
      // Each call yields a separate component with its own module and its own cached StoreFactory.
      return new PriorityCardComponentImpl(new PriorityCardModule(), notificationSingletonComponent, eventUuid, viewFactory);
    }
  }

  public static final class PriorityCardComponentImpl implements PriorityCardComponent {
    private final PriorityCardComponentImpl priorityCardComponentImpl = this;

    private Provider<PriorityCardComponent.Injector> injectorProvider;

    private Provider<Function1<? super View, ? extends PriorityCardView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<PriorityNotificationEventManager> getPriorityNotificationEventManagerProvider;

    private Provider<NotificationUUID> eventUuidProvider;

    private Provider<PriorityCardStoreFactory> priorityCardStoreFactoryProvider;

    private PriorityCardController_Factory priorityCardControllerProvider;

    private PriorityCardComponentImpl(PriorityCardModule priorityCardModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam,
        NotificationUUID eventUuidParam,
        Function1<? super View, ? extends PriorityCardView> viewFactoryProviderParam) {

      initialize(priorityCardModuleParam, notificationSingletonComponentParam, eventUuidParam, viewFactoryProviderParam);

    }

    @Override
    public PriorityCardComponent.Injector injector() {
      // Returns the same Injector object on every call, because injectorProvider wraps one
      // instance; each inject on it still builds a new controller.
      return injectorProvider.get();
    }

    /**
     * Assignments must stay in dependency order. Each create call captures the current value of
     * the provider fields it is given, so moving a line above a provider it uses would store null,
     * and the failure would only show on the first get. No StoreFactory, store factory or
     * controller is built here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PriorityCardModule priorityCardModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam,
        final NotificationUUID eventUuidParam,
        final Function1<? super View, ? extends PriorityCardView> viewFactoryProviderParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryProviderParam);
      // DoubleCheck memoizes the result, so the module's provideStoreFactory runs at most once per
      // component, and every controller from this component shares that StoreFactory.
      this.provideStoreFactoryProvider = DoubleCheck.provider(PriorityCardModule_ProvideStoreFactoryFactory.create(priorityCardModuleParam));
      // createNullable lets this provider return null when no event id was passed.
      this.eventUuidProvider = InstanceFactory.createNullable(eventUuidParam);
      // Unlike the StoreFactory, this has no cache and asks the shared component again on every
      // get.
      this.getPriorityNotificationEventManagerProvider = new GetPriorityNotificationEventManagerProvider(notificationSingletonComponentParam);
      // Unscoped, so every get yields a new PriorityCardStoreFactory that combines the shared
      // StoreFactory, the event id and the current event manager.
      this.priorityCardStoreFactoryProvider = PriorityCardStoreFactory_Factory.create(provideStoreFactoryProvider, eventUuidProvider, getPriorityNotificationEventManagerProvider);
      this.priorityCardControllerProvider = PriorityCardController_Factory.create(viewFactoryProvider, priorityCardStoreFactoryProvider);
      this.injectorProvider = PriorityCardComponent_Injector_Impl.createFactoryProvider(priorityCardControllerProvider);
    }

    public static final class GetPriorityNotificationEventManagerProvider implements Provider<PriorityNotificationEventManager> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetPriorityNotificationEventManagerProvider(
          NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public PriorityNotificationEventManager get() {
        // checkNotNullFromComponent throws a NullPointerException if the shared component returns
        // null, so a missing manager surfaces when a store factory is created.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getPriorityNotificationEventManager());
      }
    }
  }
}

/*
 * Builds the notification filter graph. The Factory checks both inputs, creates a fresh
 * NotificationFilterModule and passes everything to NotificationFilterComponentImpl, whose
 * initialize wires providers in dependency order. The filter controller comes from the singleton
 * component, and the themed context is wrapped as a constant provider. The mapper and interactor
 * factories are each wrapped in DoubleCheck, so each is built once per component. The first
 * getInteractor call builds the mapper and then the interactor, and later calls return the cached
 * interactor.
 */
package ru.gardetra.sbis.notification.di.notificationfilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption;
import ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable.interactor.MutableOptionsInteractor;
import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.notificationfilter.mapper.NotificationFilterMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
public final class DaggerNotificationFilterComponent {
  private DaggerNotificationFilterComponent() {
  }

  public static NotificationFilterComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements NotificationFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public NotificationFilterComponent create(NotificationSingletonComponent singletonComponent,
        SbisThemedContext context) {
      // Both arguments are rejected here with a NullPointerException, at creation, rather than
      // later when a provider is first read.
      Preconditions.checkNotNull(singletonComponent);
      Preconditions.checkNotNull(context);
      // Each component gets its own module instance, so any module state is not shared between
      // filter components.
      return new NotificationFilterComponentImpl(new NotificationFilterModule(), singletonComponent, context);
    }
  }

  public static final class NotificationFilterComponentImpl implements NotificationFilterComponent {
    private final NotificationFilterComponentImpl notificationFilterComponentImpl = this;

    private Provider<DependencyProvider<NotificationsFilterController>> getFilterControllerProvider;

    private Provider<NotificationFilterMapper> provideFilterMapper$notification_releaseProvider;

    private Provider<MutableOptionsInteractor<CheckableBottomSheetOption>> provideFilterInteractor$notification_releaseProvider;

    private Provider<SbisThemedContext> themedContextProvider;

    private NotificationFilterComponentImpl(NotificationFilterModule notificationFilterModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam,
        SbisThemedContext themedContextParam) {
      initialize(notificationFilterModuleParam, notificationSingletonComponentParam, themedContextParam);
    }

    private void initialize(final NotificationFilterModule notificationFilterModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam,
        final SbisThemedContext themedContextParam) {
      // Order matters here. Each factory's create captures the provider fields as they are at that
      // moment, so the controller and context providers must be set before the mapper and
      // interactor factories that read them. Swapping these lines would pass null into a factory,
      // and it would fail on its first get().
      this.getFilterControllerProvider = new GetFilterControllerProvider(notificationSingletonComponentParam);
      this.themedContextProvider = InstanceFactory.create(themedContextParam);
      this.provideFilterMapper$notification_releaseProvider = DoubleCheck.provider(NotificationFilterModule_ProvideFilterMapper$notification_releaseFactory.create(notificationFilterModuleParam, themedContextProvider));
      // DoubleCheck caches the first result, so every getInteractor call on this component returns
      // the same interactor, built with the one cached mapper.
      this.provideFilterInteractor$notification_releaseProvider = DoubleCheck.provider(NotificationFilterModule_ProvideFilterInteractor$notification_releaseFactory.create(notificationFilterModuleParam, getFilterControllerProvider, provideFilterMapper$notification_releaseProvider));
    }

    @Override
    public MutableOptionsInteractor<CheckableBottomSheetOption> getInteractor() {
      return provideFilterInteractor$notification_releaseProvider.get();
    }

    public static final class GetFilterControllerProvider implements Provider<DependencyProvider<NotificationsFilterController>> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetFilterControllerProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public DependencyProvider<NotificationsFilterController> get() {
        // This asks the singleton component on every get(). Only the cached interactor factory
        // reads this provider, so in practice it is read once per component.
        // checkNotNullFromComponent turns a null from the singleton into an immediate
        // NullPointerException.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getFilterController());
      }
    }
  }
}

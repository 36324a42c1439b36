/*
 * Assembles the object graph for the notification options pane from a parent
 * NotificationSingletonComponent and one NotificationOptionData value. The Builder collects both
 * inputs, build() insists that both are set, and then creates a fresh
 * NotificationOptionsPaneModule for the new component. The component impl wires the providers in
 * dependency order: the update helper comes from the parent, the option data is a fixed instance,
 * the interactor is built from both, and the presenter is built from the interactor. The
 * interactor and the presenter are each memoized per component instance, so getPresenter returns
 * one presenter object for the component's lifetime.
 */
package ru.gardetra.sbis.notification.di.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.interactor.notification.bottomsheet.NotificationOptionsSheetInteractor;
import ru.gardetra.sbis.notification.data.model.notification.NotificationOptionData;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.bottomsheet.NotificationOptionsPaneContract;

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerNotificationOptionsPaneComponent {
  private DaggerNotificationOptionsPaneComponent() {
  }

  public static NotificationOptionsPaneComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements NotificationOptionsPaneComponent.Builder {
    /**
     * Null until the setter is called; build() refuses to proceed while it is still null.
     */
    private NotificationSingletonComponent notificationSingletonComponent;

    private NotificationOptionData optionData;

    private Builder() {
    }

    @Override
    public NotificationOptionsPaneComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type; optionData
      // is checked before the parent component.
      Preconditions.checkBuilderRequirement(optionData, NotificationOptionData.class);
      Preconditions.checkBuilderRequirement(notificationSingletonComponent, NotificationSingletonComponent.class);
      // Each build() creates a new module, so separate pane components never share module state or
      // memoized instances.
      return new NotificationOptionsPaneComponentImpl(new NotificationOptionsPaneModule(), notificationSingletonComponent, optionData);
    }

    @Override
    public Builder notificationSingletonComponent(
        NotificationSingletonComponent notificationSingletonComponent) {
      // checkNotNull throws right away on null, so a bad argument fails at the setter call and not
      // later at build().
      this.notificationSingletonComponent = Preconditions.checkNotNull(notificationSingletonComponent);
      return this;
    }

    @Override
    public Builder optionData(NotificationOptionData optionData) {
      this.optionData = Preconditions.checkNotNull(optionData);
      return this;
    }
  }

  public static final class NotificationOptionsPaneComponentImpl implements NotificationOptionsPaneComponent {
    private final NotificationOptionsPaneComponentImpl notificationOptionsPaneComponentImpl = this;

    private Provider<NotificationOptionData> optionDataProvider;

    private Provider<NotificationAsyncUpdateHelper> getUpdateHelperProvider;

    private Provider<NotificationOptionsSheetInteractor> provideInteractorProvider;

    private Provider<NotificationOptionsPaneContract.Presenter> providePresenterProvider;

    private NotificationOptionsPaneComponentImpl(NotificationOptionsPaneModule notificationOptionsPaneModule,
        NotificationSingletonComponent notificationSingletonComponentParam,
        NotificationOptionData optionDataParam) {

      initialize(notificationOptionsPaneModule, notificationSingletonComponentParam, optionDataParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationOptionsPaneModule notificationOptionsPaneModule,
        final NotificationSingletonComponent notificationSingletonComponentParam,
        final NotificationOptionData optionDataParam) {
      // Both input providers are created before the interactor factory that consumes them.
      this.getUpdateHelperProvider = new GetUpdateHelperProvider(notificationSingletonComponentParam);
      this.optionDataProvider = InstanceFactory.create(optionDataParam);
      // DoubleCheck builds the interactor on the first get() and returns that same instance
      // afterwards, with thread-safe initialization.
      this.provideInteractorProvider = DoubleCheck.provider(NotificationOptionsPaneModule_ProvideInteractorFactory.create(notificationOptionsPaneModule, getUpdateHelperProvider, optionDataProvider));
      // Depends on the memoized interactor provider, so the presenter and any other consumer share
      // one interactor.
      this.providePresenterProvider = DoubleCheck.provider(NotificationOptionsPaneModule_ProvidePresenterFactory.create(notificationOptionsPaneModule, provideInteractorProvider));
    }

    @Override
    public NotificationOptionsPaneContract.Presenter getPresenter() {
      // The first call builds the interactor and then the presenter; later calls return the cached
      // presenter.
      return providePresenterProvider.get();
    }

    /**
     * Bridges the parent component's getUpdateHelper into a Provider so the module factory can
     * consume it.
     */
    public static final class GetUpdateHelperProvider implements Provider<NotificationAsyncUpdateHelper> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetUpdateHelperProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationAsyncUpdateHelper get() {
        // Calls the parent on every get() without caching here; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getUpdateHelper());
      }
    }
  }
}

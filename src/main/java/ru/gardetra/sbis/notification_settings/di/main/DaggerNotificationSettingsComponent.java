/*
 * Assembles the notification settings presenter from a module and a parent singleton component,
 * and hands it out through getPresenter. The Builder collects both inputs. build() supplies a
 * default module when none was set, insists on the parent component, and the component wires its
 * providers in dependency order. Settings manager and context are read from the parent through two
 * adapter providers. The subscription manager, error handler and presenter come from the module
 * and are cached per component instance, so a second build() yields a separate component with its
 * own presenter.
 */
package ru.gardetra.sbis.notification_settings.di.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider;
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent;
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotificationSettingsComponent {
  // Private, so the only way in is through builder().
  private DaggerNotificationSettingsComponent() {
  }

  // Each call returns a fresh Builder, so settings made on one builder never carry over to
  // another.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NotificationSettingsModule notificationSettingsModule;

    private NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

    private Builder() {
    }

    public Builder notificationSettingsModule(NotificationSettingsModule notificationSettingsModule) {
      // Null is rejected here with a NullPointerException, so passing null cannot be used to ask
      // for the default module; leaving the setter uncalled is how the default is chosen.
      this.notificationSettingsModule = Preconditions.checkNotNull(notificationSettingsModule);
      return this;
    }

    public Builder notificationSettingsSingletonComponent(
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
      this.notificationSettingsSingletonComponent = Preconditions.checkNotNull(notificationSettingsSingletonComponent);
      return this;
    }

    public NotificationSettingsComponent build() {
      // A missing module is not an error: a no-argument module is created, so callers need only
      // supply the parent component.
      if (notificationSettingsModule == null) {
        this.notificationSettingsModule = new NotificationSettingsModule();
      }
      // Throws IllegalStateException naming NotificationSettingsSingletonComponent if that setter
      // was never called, so no component is built without a parent.
      Preconditions.checkBuilderRequirement(notificationSettingsSingletonComponent, NotificationSettingsSingletonComponent.class);
      return new NotificationSettingsComponentImpl(notificationSettingsModule, notificationSettingsSingletonComponent);
    }
  }

  public static final class NotificationSettingsComponentImpl implements NotificationSettingsComponent {
    private final NotificationSettingsComponentImpl notificationSettingsComponentImpl = this;

    private Provider<NotificationSettingsManagerProvider> getSettingsManagerProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<Context> getContextProvider;

    private Provider<ErrorHandler<SimpleInformationView.Content>> provideErrorHandlerProvider;

    private Provider<NotificationSettingsContract.Presenter> providePresenterProvider;

    private NotificationSettingsComponentImpl(NotificationSettingsModule notificationSettingsModuleParam,
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam) {

      initialize(notificationSettingsModuleParam, notificationSettingsSingletonComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationSettingsModule notificationSettingsModuleParam,
        final NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam) {
      // Order matters here: a provider must be assigned before it is passed into a factory.
      // Context is therefore set before the error handler that takes it, and all three inputs are
      // set before the presenter.
      this.getSettingsManagerProvider = new GetSettingsManagerProviderProvider(notificationSettingsSingletonComponentParam);
      // DoubleCheck keeps the first value produced, so the subscription manager is one object
      // within this component; another component instance gets its own.
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(NotificationSettingsModule_ProvideSubscriptionManagerFactory.create(notificationSettingsModuleParam));
      this.getContextProvider = new GetContextProvider(notificationSettingsSingletonComponentParam);
      this.provideErrorHandlerProvider = DoubleCheck.provider(NotificationSettingsModule_ProvideErrorHandlerFactory.create(notificationSettingsModuleParam, getContextProvider));
      // The presenter factory is given providers rather than ready values, and the caching wrapper
      // makes repeated getPresenter calls return the same presenter.
      this.providePresenterProvider = DoubleCheck.provider(NotificationSettingsModule_ProvidePresenterFactory.create(notificationSettingsModuleParam, getSettingsManagerProvider, provideSubscriptionManagerProvider, provideErrorHandlerProvider));
    }

    @Override
    public NotificationSettingsContract.Presenter getPresenter() {
      // The first call builds the presenter through the chain set up in initialize, and later
      // calls return that same object.
      return providePresenterProvider.get();
    }

    /**
     * Adapts the parent's settings manager getter to a Provider; it keeps no cache and asks the
     * parent on every get.
     */
    public static final class GetSettingsManagerProviderProvider implements Provider<NotificationSettingsManagerProvider> {
      private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

      public GetSettingsManagerProviderProvider(
          NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
        this.notificationSettingsSingletonComponent = notificationSettingsSingletonComponent;
      }

      @Override
      public NotificationSettingsManagerProvider get() {
        // A null from the parent becomes a NullPointerException here instead of flowing into the
        // presenter.
        return Preconditions.checkNotNullFromComponent(notificationSettingsSingletonComponent.getSettingsManagerProvider());
      }
    }

    public static final class GetContextProvider implements Provider<Context> {
      private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

      public GetContextProvider(
          NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
        this.notificationSettingsSingletonComponent = notificationSettingsSingletonComponent;
      }

      @Override
      public Context get() {
        // Same null check for the context, which the error handler factory is built on.
        return Preconditions.checkNotNullFromComponent(notificationSettingsSingletonComponent.getContext());
      }
    }
  }
}

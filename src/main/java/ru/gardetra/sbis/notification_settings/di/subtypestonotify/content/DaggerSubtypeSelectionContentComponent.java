/*
 * Builds the presenter for choosing notification subtypes of one TypeToNotify, taking push service
 * and context from a parent singleton component. factory().create checks both arguments, always
 * uses a fresh module and constructs the component. The component's initialize wires providers in
 * dependency order: context feeds the mapper, push service and mapper feed the manager, and the
 * TypeToNotify and manager feed the presenter. Mapper, manager and presenter are cached per
 * component instance, so each TypeToNotify needs its own component to get a presenter bound to it.
 */
package ru.gardetra.sbis.notification_settings.di.subtypestonotify.content;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.NotificationSubtypeSettingsManager;
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify;
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent;
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentContract;
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM;
import ru.gardetra.sbis.push.generated.PushService;
import ru.gardetra.sbis.push.generated.TypeSettingRow;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSubtypeSelectionContentComponent {
  // Private, so components are only made through factory().
  private DaggerSubtypeSelectionContentComponent() {
  }

  // Returns a new, stateless Factory each time; all per-screen inputs go through create.
  public static SubtypeSelectionContentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SubtypeSelectionContentComponent.Factory {
    private Factory() {
    }

    @Override
    public SubtypeSelectionContentComponent create(
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponent,
        TypeToNotify typeToNotify) {
      // Both arguments are checked before any wiring, so a null throws a NullPointerException here
      // rather than later when a provider is first asked for a value.
      Preconditions.checkNotNull(notificationSettingsSingletonComponent);
      Preconditions.checkNotNull(typeToNotify);
      // The module is always created here with no arguments, so this entry point offers no way to
      // substitute a different module.
      return new SubtypeSelectionContentComponentImpl(new SubtypeSelectionContentModule(), notificationSettingsSingletonComponent, typeToNotify);
    }
  }

  public static final class SubtypeSelectionContentComponentImpl implements SubtypeSelectionContentComponent {
    private final SubtypeSelectionContentComponentImpl subtypeSelectionContentComponentImpl =
        this;

    private Provider<TypeToNotify> typeToNotifyProvider;

    private Provider<DependencyProvider<PushService>> getPushServiceProvider;

    private Provider<Context> getContextProvider;

    private Provider<BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>>> provideMapperProvider;

    private Provider<NotificationSubtypeSettingsManager> provideManagerProvider;

    private Provider<SubtypeSelectionContentContract.Presenter> providePresenterProvider;

    private SubtypeSelectionContentComponentImpl(
        SubtypeSelectionContentModule subtypeSelectionContentModuleParam,
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam,
        TypeToNotify typeToNotifyParam) {

      initialize(subtypeSelectionContentModuleParam, notificationSettingsSingletonComponentParam, typeToNotifyParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubtypeSelectionContentModule subtypeSelectionContentModuleParam,
        final NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam,
        final TypeToNotify typeToNotifyParam) {
      // Wraps the given TypeToNotify so every request for it returns this same object.
      this.typeToNotifyProvider = InstanceFactory.create(typeToNotifyParam);
      this.getPushServiceProvider = new GetPushServiceProvider(notificationSettingsSingletonComponentParam);
      this.getContextProvider = new GetContextProvider(notificationSettingsSingletonComponentParam);
      // Cached, so the manager and anything else in this component share one mapper built with the
      // parent's context.
      this.provideMapperProvider = DoubleCheck.provider(SubtypeSelectionContentModule_ProvideMapperFactory.create(subtypeSelectionContentModuleParam, getContextProvider));
      // The manager factory takes the mapper provider, so this assignment has to come after the
      // mapper line.
      this.provideManagerProvider = DoubleCheck.provider(SubtypeSelectionContentModule_ProvideManagerFactory.create(subtypeSelectionContentModuleParam, getPushServiceProvider, provideMapperProvider));
      // The presenter depends on the TypeToNotify and the cached manager, and the cache makes it
      // one presenter per component.
      this.providePresenterProvider = DoubleCheck.provider(SubtypeSelectionContentModule_ProvidePresenterFactory.create(subtypeSelectionContentModuleParam, typeToNotifyProvider, provideManagerProvider));
    }

    @Override
    public SubtypeSelectionContentContract.Presenter getPresenter() {
      // Builds the presenter on the first call through the providers above and returns that same
      // presenter on later calls.
      return providePresenterProvider.get();
    }

    /**
     * Forwards to the parent's getPushService on every get, with no cache of its own.
     */
    public static final class GetPushServiceProvider implements Provider<DependencyProvider<PushService>> {
      private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

      public GetPushServiceProvider(
          NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
        this.notificationSettingsSingletonComponent = notificationSettingsSingletonComponent;
      }

      @Override
      public DependencyProvider<PushService> get() {
        // A null from the parent becomes a NullPointerException here.
        return Preconditions.checkNotNullFromComponent(notificationSettingsSingletonComponent.getPushService());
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
        // Same forwarding and null check for the context that the mapper factory is given.
        return Preconditions.checkNotNullFromComponent(notificationSettingsSingletonComponent.getContext());
      }
    }
  }
}

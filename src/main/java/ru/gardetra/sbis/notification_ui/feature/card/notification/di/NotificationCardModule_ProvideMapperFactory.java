/*
 * Turns NotificationCardModule.provideMapper into a Factory. It holds the module plus four
 * providers. On each get it reads their current values, calls the module, and rejects a null
 * result. The factory itself does no caching: the card component wraps it in DoubleCheck, so one
 * mapper is kept per component.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.notification_api.model.Notification;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper;
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.notification.di.NewNotificationCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideMapperFactory implements Factory<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>> {
  private final NotificationCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<NotificationMapperFactory> factoryProvider;

  // Supplies a Boolean that is unboxed when passed on. A provider returning null would throw a
  // NullPointerException inside get.
  private final Provider<Boolean> isPriorityProvider;

  private final Provider<NotificationDependency> dependencyProvider;

  public NotificationCardModule_ProvideMapperFactory(NotificationCardModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<NotificationMapperFactory> factoryProvider, Provider<Boolean> isPriorityProvider,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
    this.isPriorityProvider = isPriorityProvider;
    this.dependencyProvider = dependencyProvider;
  }

  // Each call builds a new mapper, because all four providers are read again; any sharing comes
  // from the caller's wrapper.
  @Override
  public NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>> get() {
    // The arguments are evaluated left to right, so the context is fetched first and the
    // dependency last. The first provider that throws stops the call before the module runs.
    return provideMapper(module, contextProvider.get(), factoryProvider.get(), isPriorityProvider.get(), dependencyProvider.get());
  }

  public static NotificationCardModule_ProvideMapperFactory create(NotificationCardModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<NotificationMapperFactory> factoryProvider, Provider<Boolean> isPriorityProvider,
      Provider<NotificationDependency> dependencyProvider) {
    return new NotificationCardModule_ProvideMapperFactory(module, contextProvider, factoryProvider, isPriorityProvider, dependencyProvider);
  }

  // Static entry point that get also uses. It calls the module directly and throws a
  // NullPointerException that names the provides method if the module returns null.
  public static NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>> provideMapper(
      NotificationCardModule instance, SbisThemedContext context, NotificationMapperFactory factory,
      boolean isPriority, NotificationDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context, factory, isPriority, dependency));
  }
}

/*
 * Supplies an RxJava Function that maps a Notification to a NotificationCardVM of
 * UniversalBindingItem, built by NotificationCardModule.provideMapper. get() resolves the themed
 * context, the NotificationMapperFactory, the priority flag and the NotificationDependency from
 * their providers, in that order, and passes them with the module to the static provide method.
 * That method rejects a null mapper with NullPointerException. The factory holds only providers
 * and no built mapper, so each get() calls the module's provideMapper again.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperFactory;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationCardModule_ProvideMapperFactory implements Factory<Function<Notification, NotificationCardVM<UniversalBindingItem>>> {
  private final NotificationCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<NotificationMapperFactory> factoryProvider;

  // The Boolean from this provider is unboxed to boolean when get() runs, so a null value throws
  // NullPointerException before the module is called.
  private final Provider<Boolean> priorityProvider;

  // Provider of the NotificationDependency that is forwarded unchanged to the module.
  private final Provider<NotificationDependency> dependencyProvider;

  public NotificationCardModule_ProvideMapperFactory(NotificationCardModule module,
      Provider<SbisThemedContext> contextProvider, Provider<NotificationMapperFactory> factoryProvider,
      Provider<Boolean> priorityProvider, Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
    this.priorityProvider = priorityProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Function<Notification, NotificationCardVM<UniversalBindingItem>> get() {
    // The flag reaches the module as a primitive. For example, a provider returning Boolean.TRUE
    // arrives as priority true, while null never arrives because unboxing fails first.
    return provideMapper(module, contextProvider.get(), factoryProvider.get(), priorityProvider.get(), dependencyProvider.get());
  }

  public static NotificationCardModule_ProvideMapperFactory create(NotificationCardModule module,
      Provider<SbisThemedContext> contextProvider, Provider<NotificationMapperFactory> factoryProvider,
      Provider<Boolean> priorityProvider, Provider<NotificationDependency> dependencyProvider) {
    return new NotificationCardModule_ProvideMapperFactory(module, contextProvider, factoryProvider, priorityProvider, dependencyProvider);
  }

  public static Function<Notification, NotificationCardVM<UniversalBindingItem>> provideMapper(
      NotificationCardModule instance, SbisThemedContext context, NotificationMapperFactory factory,
      boolean priority, NotificationDependency dependency) {
    // The module's mapper is checked for null before it is returned, so callers of this static
    // method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context, factory, priority, dependency));
  }
}

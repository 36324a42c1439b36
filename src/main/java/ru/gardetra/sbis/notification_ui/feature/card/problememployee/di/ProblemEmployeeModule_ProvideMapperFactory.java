/*
 * Supplies the mapper that turns a Notification into a NotificationCardVM of UniversalBindingItem,
 * by passing a themed context and the notification dependency to the module's provideMapper. Each
 * get fetches both inputs again and builds a new mapper. In the problem-employee component this
 * factory sits behind DoubleCheck, so only one mapper exists per component.
 */
package ru.gardetra.sbis.notification_ui.feature.card.problememployee.di;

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
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * The scope recorded here is what the component honours with DoubleCheck; this class itself holds
 * no built mapper.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.problememployee.di.ProblemEmployeeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProblemEmployeeModule_ProvideMapperFactory implements Factory<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>> {
  private final ProblemEmployeeModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<NotificationDependency> dependencyProvider;

  public ProblemEmployeeModule_ProvideMapperFactory(ProblemEmployeeModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>> get() {
    // The context provider is read before the dependency provider. In the problem-employee
    // component both read the shared notification component and throw a NullPointerException if it
    // returns null.
    return provideMapper(module, contextProvider.get(), dependencyProvider.get());
  }

  public static ProblemEmployeeModule_ProvideMapperFactory create(ProblemEmployeeModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<NotificationDependency> dependencyProvider) {
    return new ProblemEmployeeModule_ProvideMapperFactory(module, contextProvider, dependencyProvider);
  }

  // A null mapper from the module throws a NullPointerException here, so the card repository never
  // receives a null mapper through this path.
  public static NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>> provideMapper(
      ProblemEmployeeModule instance, SbisThemedContext context, NotificationDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context, dependency));
  }
}

/*
 * Supplies the mapper that turns a Notification into a NotificationCardVM of UniversalBindingItem:
 * get resolves the themed context and the notification dependency at call time, then the static
 * provideMapper passes both to the module and rejects a null result.
 */
package ru.gardetra.sbis.notification.ui.problememployee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * The component wraps this in DoubleCheck, so the single mapper it builds is the one the read
 * command receives.
 */
@ScopeMetadata("ru.gardetra.sbis.notification.ui.problememployee.di.ProblemEmployeeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProblemEmployeeModule_ProvideMapperFactory implements Factory<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> {
  private final ProblemEmployeeModule module;

  private final Provider<SbisThemedContext> contextProvider;

  // Backed by an adapter that queries the singleton component on each get; this factory asks it
  // once per get call.
  private final Provider<NotificationDependency> dependencyProvider;

  public ProblemEmployeeModule_ProvideMapperFactory(ProblemEmployeeModule module, Provider<SbisThemedContext> contextProvider, Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> get() {
    // Both providers are read on every call, in the order context then dependency; if either
    // lookup throws, the module method is never reached.
    return provideMapper(module, contextProvider.get(), dependencyProvider.get());
  }

  public static ProblemEmployeeModule_ProvideMapperFactory create(ProblemEmployeeModule module, Provider<SbisThemedContext> contextProvider, Provider<NotificationDependency> dependencyProvider) {
    return new ProblemEmployeeModule_ProvideMapperFactory(module, contextProvider, dependencyProvider);
  }

  public static BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> provideMapper(ProblemEmployeeModule instance, SbisThemedContext context, NotificationDependency dependency) {
    // NullPointerException is raised here when the module returns null, so the read command never
    // receives a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context, dependency));
  }
}

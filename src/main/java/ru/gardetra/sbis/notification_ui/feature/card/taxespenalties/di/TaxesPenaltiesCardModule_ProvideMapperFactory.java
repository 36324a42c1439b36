/*
 * Produces the mapper that turns a Notification into a NotificationCardVM of UniversalBindingItem
 * for the taxes-and-penalties card. On get() it resolves a themed context and a notification
 * dependency from its two providers and passes both to the module's provideMapper, then checks
 * that the result is not null. It keeps no instance itself; reuse comes only from a wrapper.
 */
package ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.di;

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

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.di.TaxesPenaltiesCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaxesPenaltiesCardModule_ProvideMapperFactory implements Factory<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>> {
  private final TaxesPenaltiesCardModule module;

  // Resolved on every get(), before the dependency provider.
  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<NotificationDependency> dependencyProvider;

  public TaxesPenaltiesCardModule_ProvideMapperFactory(TaxesPenaltiesCardModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>> get() {
    // Context first, then dependency, following argument order; a failure in either means the
    // module method is not called.
    return provideMapper(module, contextProvider.get(), dependencyProvider.get());
  }

  public static TaxesPenaltiesCardModule_ProvideMapperFactory create(
      TaxesPenaltiesCardModule module, Provider<SbisThemedContext> contextProvider,
      Provider<NotificationDependency> dependencyProvider) {
    // No provider is touched here; resolution waits for get().
    return new TaxesPenaltiesCardModule_ProvideMapperFactory(module, contextProvider, dependencyProvider);
  }

  public static NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>> provideMapper(
      TaxesPenaltiesCardModule instance, SbisThemedContext context,
      NotificationDependency dependency) {
    // A null mapper from the module causes a NullPointerException here instead of a later failure
    // while mapping.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context, dependency));
  }
}

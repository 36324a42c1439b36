/*
 * Dagger factory for the TenderMapperFactory used by notification cards. Its get() obtains a
 * themed context from its provider and passes it, with the module, to the static
 * provideTenderMapperFactory, which invokes the module method and rejects a null result.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationCardModule_ProvideTenderMapperFactoryFactory implements Factory<TenderMapperFactory> {
  private final NotificationCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public NotificationCardModule_ProvideTenderMapperFactoryFactory(NotificationCardModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TenderMapperFactory get() {
    // The context is requested on each call and this class stores no result, so single-instance
    // behaviour within NotificationCardScope has to come from the component's wrapping.
    return provideTenderMapperFactory(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideTenderMapperFactoryFactory create(
      NotificationCardModule module, Provider<SbisThemedContext> contextProvider) {
    return new NotificationCardModule_ProvideTenderMapperFactoryFactory(module, contextProvider);
  }

  public static TenderMapperFactory provideTenderMapperFactory(NotificationCardModule instance,
      SbisThemedContext context) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException at
    // injection time rather than when the mapper factory is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideTenderMapperFactory(context));
  }
}

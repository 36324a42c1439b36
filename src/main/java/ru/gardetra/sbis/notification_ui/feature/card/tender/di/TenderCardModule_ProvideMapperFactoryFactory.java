/*
 * Produces the TenderMapperFactory by passing a SbisThemedContext to the module's
 * provideMapperFactory. The themed context is fetched on each get, and the module's result is
 * null-checked before it is returned.
 */
package ru.gardetra.sbis.notification_ui.feature.card.tender.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.tender.di.TenderCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TenderCardModule_ProvideMapperFactoryFactory implements Factory<TenderMapperFactory> {
  private final TenderCardModule module;

  // Holds a themed context provider, not a plain Context. The component passes in its adapter over
  // the singleton component's getThemedContext.
  private final Provider<SbisThemedContext> contextProvider;

  public TenderCardModule_ProvideMapperFactoryFactory(TenderCardModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TenderMapperFactory get() {
    return provideMapperFactory(module, contextProvider.get());
  }

  public static TenderCardModule_ProvideMapperFactoryFactory create(TenderCardModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new TenderCardModule_ProvideMapperFactoryFactory(module, contextProvider);
  }

  // Throws a NullPointerException if the module returns null, so callers never get a null mapper
  // factory from here.
  public static TenderMapperFactory provideMapperFactory(TenderCardModule instance,
      SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapperFactory(context));
  }
}

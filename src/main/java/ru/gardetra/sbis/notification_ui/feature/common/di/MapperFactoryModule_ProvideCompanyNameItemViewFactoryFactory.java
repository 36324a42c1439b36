/*
 * Produces the LimitedStringListItemViewFactory used for company names by calling
 * MapperFactoryModule with a themed context. Each get calls the module again, and caching comes
 * only from the component's DoubleCheck wrapper. That cached instance feeds both the company-name
 * pool and, through it, the other-mapper factory.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListItemViewFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@SuppressWarnings("unchecked")
public final class MapperFactoryModule_ProvideCompanyNameItemViewFactoryFactory implements Factory<LimitedStringListItemViewFactory> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public MapperFactoryModule_ProvideCompanyNameItemViewFactoryFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Pulls a fresh context from the provider on every call. That provider is itself uncached, so
   * the singleton component is asked each time.
   */
  @Override
  public LimitedStringListItemViewFactory get() {
    return provideCompanyNameItemViewFactory(module, contextProvider.get());
  }

  public static MapperFactoryModule_ProvideCompanyNameItemViewFactoryFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider) {
    return new MapperFactoryModule_ProvideCompanyNameItemViewFactoryFactory(module, contextProvider);
  }

  /**
   * Any null returned by the module method becomes a NullPointerException here, so callers never
   * receive a null item-view factory.
   */
  public static LimitedStringListItemViewFactory provideCompanyNameItemViewFactory(
      MapperFactoryModule instance, SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyNameItemViewFactory(context));
  }
}

/*
 * Supplies a LimitedStringListItemViewFactory by passing a themed context from its provider to the
 * module's provideProblemItemViewFactory. The context is fetched and the module called on every
 * get call. A null result is rejected with Dagger's null check.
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

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MapperFactoryModule_ProvideProblemItemViewFactoryFactory implements Factory<LimitedStringListItemViewFactory> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public MapperFactoryModule_ProvideProblemItemViewFactoryFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LimitedStringListItemViewFactory get() {
    // A new context is requested from the provider on each call; no view factory is kept.
    return provideProblemItemViewFactory(module, contextProvider.get());
  }

  /**
   * Stores the module and provider only; the context is not requested until get runs.
   */
  public static MapperFactoryModule_ProvideProblemItemViewFactoryFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider) {
    return new MapperFactoryModule_ProvideProblemItemViewFactoryFactory(module, contextProvider);
  }

  /**
   * The parameter named value carries the themed context. If the module returns null,
   * checkNotNullFromProvides throws NullPointerException.
   */
  public static LimitedStringListItemViewFactory provideProblemItemViewFactory(
      MapperFactoryModule instance, SbisThemedContext value) {
    return Preconditions.checkNotNullFromProvides(instance.provideProblemItemViewFactory(value));
  }
}

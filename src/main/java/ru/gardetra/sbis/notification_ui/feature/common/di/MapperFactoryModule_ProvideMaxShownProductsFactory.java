/*
 * Exposes the module's provideMaxShownProducts result as an Integer binding, feeding it a themed
 * context and a list-mode flag. Both come from providers that are asked again on every get call,
 * and this class stores nothing but the module and the two providers.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MapperFactoryModule_ProvideMaxShownProductsFactory implements Factory<Integer> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<Boolean> isListModeProvider;

  public MapperFactoryModule_ProvideMaxShownProductsFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Boolean> isListModeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isListModeProvider = isListModeProvider;
  }

  @Override
  public Integer get() {
    // A null Boolean from isListModeProvider throws NullPointerException on unboxing. The int from
    // the module is autoboxed to satisfy Factory<Integer>.
    return provideMaxShownProducts(module, contextProvider.get(), isListModeProvider.get());
  }

  /**
   * Calls no provider; it only passes the three references to the constructor.
   */
  public static MapperFactoryModule_ProvideMaxShownProductsFactory create(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Boolean> isListModeProvider) {
    return new MapperFactoryModule_ProvideMaxShownProductsFactory(module, contextProvider, isListModeProvider);
  }

  /**
   * Callable without a factory instance; the primitive result is returned as is.
   */
  public static int provideMaxShownProducts(MapperFactoryModule instance,
      SbisThemedContext context, boolean isListMode) {
    return instance.provideMaxShownProducts(context, isListMode);
  }
}

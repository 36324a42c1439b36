/*
 * Yields an Integer binding computed by the module's provideMaxShownDocumentsNumber from a themed
 * context and a list-mode flag. Both inputs are pulled from their providers each time get runs, so
 * a change in what either provider returns shows up in the next value.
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
public final class MapperFactoryModule_ProvideMaxShownDocumentsNumberFactory implements Factory<Integer> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<Boolean> isListModeProvider;

  public MapperFactoryModule_ProvideMaxShownDocumentsNumberFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Boolean> isListModeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isListModeProvider = isListModeProvider;
  }

  @Override
  public Integer get() {
    // Boolean-to-boolean unboxing happens here, so a null list-mode value throws
    // NullPointerException before the module is reached.
    return provideMaxShownDocumentsNumber(module, contextProvider.get(), isListModeProvider.get());
  }

  /**
   * Same effect as the public constructor; no provider is called at creation time.
   */
  public static MapperFactoryModule_ProvideMaxShownDocumentsNumberFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Boolean> isListModeProvider) {
    return new MapperFactoryModule_ProvideMaxShownDocumentsNumberFactory(module, contextProvider, isListModeProvider);
  }

  /**
   * Delegates straight to the module with plain values; the int result needs no null check.
   */
  public static int provideMaxShownDocumentsNumber(MapperFactoryModule instance,
      SbisThemedContext context, boolean isListMode) {
    return instance.provideMaxShownDocumentsNumber(context, isListMode);
  }
}

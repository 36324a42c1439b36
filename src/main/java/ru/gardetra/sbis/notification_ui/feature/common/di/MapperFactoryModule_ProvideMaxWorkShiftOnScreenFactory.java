/*
 * Provides an Integer from the module's provideMaxWorkShiftOnScreen, given a themed context and a
 * list-mode flag read from providers. Both are read again and the module is called again on each
 * get, so the returned value always reflects the current provider outputs.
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
public final class MapperFactoryModule_ProvideMaxWorkShiftOnScreenFactory implements Factory<Integer> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<Boolean> isListModeProvider;

  public MapperFactoryModule_ProvideMaxWorkShiftOnScreenFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Boolean> isListModeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isListModeProvider = isListModeProvider;
  }

  @Override
  public Integer get() {
    // The flag is unboxed from Boolean to boolean here, so a null flag throws
    // NullPointerException.
    return provideMaxWorkShiftOnScreen(module, contextProvider.get(), isListModeProvider.get());
  }

  /**
   * Has the same effect as the constructor and runs no provider.
   */
  public static MapperFactoryModule_ProvideMaxWorkShiftOnScreenFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Boolean> isListModeProvider) {
    return new MapperFactoryModule_ProvideMaxWorkShiftOnScreenFactory(module, contextProvider, isListModeProvider);
  }

  /**
   * The module returns a primitive, which can never be null, so nothing checks it.
   */
  public static int provideMaxWorkShiftOnScreen(MapperFactoryModule instance,
      SbisThemedContext context, boolean isListMode) {
    return instance.provideMaxWorkShiftOnScreen(context, isListMode);
  }
}

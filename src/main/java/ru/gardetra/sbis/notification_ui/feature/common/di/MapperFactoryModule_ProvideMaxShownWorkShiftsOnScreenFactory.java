/*
 * Turns the module's provideMaxShownWorkShiftsOnScreen into an Integer factory that takes a themed
 * context and a list-mode flag. Every get call pulls both values from their providers and
 * recomputes through the module. The scope and Named qualifier metadata are recorded on the class,
 * but no caching takes place in it.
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
public final class MapperFactoryModule_ProvideMaxShownWorkShiftsOnScreenFactory implements Factory<Integer> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<Boolean> isListModeProvider;

  public MapperFactoryModule_ProvideMaxShownWorkShiftsOnScreenFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Boolean> isListModeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isListModeProvider = isListModeProvider;
  }

  @Override
  public Integer get() {
    // Arguments are fetched left to right. If the flag provider yields null, unboxing throws
    // before the module runs.
    return provideMaxShownWorkShiftsOnScreen(module, contextProvider.get(), isListModeProvider.get());
  }

  /**
   * Only stores the references; no provider is called until get runs.
   */
  public static MapperFactoryModule_ProvideMaxShownWorkShiftsOnScreenFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Boolean> isListModeProvider) {
    return new MapperFactoryModule_ProvideMaxShownWorkShiftsOnScreenFactory(module, contextProvider, isListModeProvider);
  }

  /**
   * Passes plain values to the module. Its int result needs no null check.
   */
  public static int provideMaxShownWorkShiftsOnScreen(MapperFactoryModule instance,
      SbisThemedContext context, boolean isListMode) {
    return instance.provideMaxShownWorkShiftsOnScreen(context, isListMode);
  }
}

/*
 * Wraps the module's provideMaxShownProblems as an Integer factory whose inputs are a themed
 * context and a list-mode flag. Each get call reads both providers anew and asks the module again;
 * no result is kept between calls.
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
public final class MapperFactoryModule_ProvideMaxShownProblemsFactory implements Factory<Integer> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<Boolean> isListModeProvider;

  public MapperFactoryModule_ProvideMaxShownProblemsFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Boolean> isListModeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isListModeProvider = isListModeProvider;
  }

  @Override
  public Integer get() {
    // The context is requested first, then the flag. A null flag fails on unboxing to the boolean
    // parameter.
    return provideMaxShownProblems(module, contextProvider.get(), isListModeProvider.get());
  }

  /**
   * Equivalent to the constructor; creating the factory does not touch any provider.
   */
  public static MapperFactoryModule_ProvideMaxShownProblemsFactory create(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Boolean> isListModeProvider) {
    return new MapperFactoryModule_ProvideMaxShownProblemsFactory(module, contextProvider, isListModeProvider);
  }

  /**
   * The int return cannot be null, so unlike the object-returning factories here no Preconditions
   * check wraps it.
   */
  public static int provideMaxShownProblems(MapperFactoryModule instance, SbisThemedContext context,
      boolean isListMode) {
    return instance.provideMaxShownProblems(context, isListMode);
  }
}

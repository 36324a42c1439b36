/*
 * Computes an Integer limit for problem-employee notifications on screen from the themed context
 * and a list-mode flag, via MapperFactoryModule.provideMaxProblemEmployeeNotificationsOnScreen.
 * get pulls both values from their providers on each call, while the static method serves callers
 * that already hold them.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * The Named qualifier metadata is what keeps this Integer binding apart from the other Integer
 * limit bindings in the same scope.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperFactoryModule_ProvideMaxProblemEmployeeNotificationsOnScreenFactory implements Factory<Integer> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<Boolean> isListModeProvider;

  public MapperFactoryModule_ProvideMaxProblemEmployeeNotificationsOnScreenFactory(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Boolean> isListModeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isListModeProvider = isListModeProvider;
  }

  @Override
  public Integer get() {
    // Nothing is cached, so the limit is recomputed from the current provider values on each get.
    // A null Boolean flag fails when it is unboxed.
    return provideMaxProblemEmployeeNotificationsOnScreen(module, contextProvider.get(), isListModeProvider.get());
  }

  public static MapperFactoryModule_ProvideMaxProblemEmployeeNotificationsOnScreenFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Boolean> isListModeProvider) {
    return new MapperFactoryModule_ProvideMaxProblemEmployeeNotificationsOnScreenFactory(module, contextProvider, isListModeProvider);
  }

  public static int provideMaxProblemEmployeeNotificationsOnScreen(MapperFactoryModule instance,
      SbisThemedContext context, boolean isListMode) {
    // The module's int is returned directly; no null check applies to a primitive.
    return instance.provideMaxProblemEmployeeNotificationsOnScreen(context, isListMode);
  }
}

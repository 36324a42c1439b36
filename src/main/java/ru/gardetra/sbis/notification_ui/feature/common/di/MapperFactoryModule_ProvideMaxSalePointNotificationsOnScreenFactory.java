/*
 * Supplies an Integer binding by reading a themed context and a list-mode flag from two providers
 * and passing both to the module's provideMaxSalePointNotificationsOnScreen method. The value is
 * recomputed on every get call, and nothing is cached in this class.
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
public final class MapperFactoryModule_ProvideMaxSalePointNotificationsOnScreenFactory implements Factory<Integer> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<Boolean> isListModeProvider;

  public MapperFactoryModule_ProvideMaxSalePointNotificationsOnScreenFactory(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Boolean> isListModeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isListModeProvider = isListModeProvider;
  }

  @Override
  public Integer get() {
    // Unboxing the result of isListModeProvider.get() into the boolean parameter throws
    // NullPointerException if that provider yields null. The module's int result is then boxed
    // back into an Integer.
    return provideMaxSalePointNotificationsOnScreen(module, contextProvider.get(), isListModeProvider.get());
  }

  public static MapperFactoryModule_ProvideMaxSalePointNotificationsOnScreenFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Boolean> isListModeProvider) {
    return new MapperFactoryModule_ProvideMaxSalePointNotificationsOnScreenFactory(module, contextProvider, isListModeProvider);
  }

  /**
   * Lets a caller that already holds the module and both values skip building a factory. There is
   * no null check because the module returns a primitive int.
   */
  public static int provideMaxSalePointNotificationsOnScreen(MapperFactoryModule instance,
      SbisThemedContext context, boolean isListMode) {
    return instance.provideMaxSalePointNotificationsOnScreen(context, isListMode);
  }
}

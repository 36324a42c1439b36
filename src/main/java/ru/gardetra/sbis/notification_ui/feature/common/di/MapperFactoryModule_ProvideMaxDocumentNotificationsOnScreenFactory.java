/*
 * Computes an Integer limit on how many document notifications fit on screen by passing the themed
 * context and a list-mode flag to MapperFactoryModule.provideMaxDocumentNotificationsOnScreen. get
 * resolves both providers each time and boxes the module's int result, while the static method
 * returns the plain int.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperFactoryModule_ProvideMaxDocumentNotificationsOnScreenFactory implements Factory<Integer> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<Boolean> isListModeProvider;

  public MapperFactoryModule_ProvideMaxDocumentNotificationsOnScreenFactory(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Boolean> isListModeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isListModeProvider = isListModeProvider;
  }

  @Override
  public Integer get() {
    // The Boolean from isListModeProvider is unboxed to boolean, so a null flag throws
    // NullPointerException. The int result is autoboxed to Integer on return.
    return provideMaxDocumentNotificationsOnScreen(module, contextProvider.get(), isListModeProvider.get());
  }

  public static MapperFactoryModule_ProvideMaxDocumentNotificationsOnScreenFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Boolean> isListModeProvider) {
    return new MapperFactoryModule_ProvideMaxDocumentNotificationsOnScreenFactory(module, contextProvider, isListModeProvider);
  }

  public static int provideMaxDocumentNotificationsOnScreen(MapperFactoryModule instance,
      SbisThemedContext context, boolean isListMode) {
    // No null check is needed because the module returns a primitive int; the value is passed
    // through as it is.
    return instance.provideMaxDocumentNotificationsOnScreen(context, isListMode);
  }
}

/*
 * Produces an Integer for Dagger by fetching a themed context and a list-mode flag fresh on each
 * get call and handing them to the module's provideMaxShownCompany method. This class caches
 * nothing, so repeated calls ask both providers and the module again.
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
public final class MapperFactoryModule_ProvideMaxShownCompanyFactory implements Factory<Integer> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<Boolean> isListModeProvider;

  public MapperFactoryModule_ProvideMaxShownCompanyFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Boolean> isListModeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isListModeProvider = isListModeProvider;
  }

  @Override
  public Integer get() {
    // Java evaluates arguments left to right, so the context provider is called before the
    // list-mode provider. A null Boolean from the latter fails on unboxing.
    return provideMaxShownCompany(module, contextProvider.get(), isListModeProvider.get());
  }

  /**
   * Only stores the three references and calls none of the providers.
   */
  public static MapperFactoryModule_ProvideMaxShownCompanyFactory create(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Boolean> isListModeProvider) {
    return new MapperFactoryModule_ProvideMaxShownCompanyFactory(module, contextProvider, isListModeProvider);
  }

  /**
   * The module returns a primitive int, which cannot be null, so it is passed through unchecked.
   */
  public static int provideMaxShownCompany(MapperFactoryModule instance,
      SbisThemedContext context, boolean isListMode) {
    return instance.provideMaxShownCompany(context, isListMode);
  }
}

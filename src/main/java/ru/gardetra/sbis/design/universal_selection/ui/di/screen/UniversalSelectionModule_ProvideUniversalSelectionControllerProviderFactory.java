/*
 * Adapts UniversalSelectionModule.provideUniversalSelectionControllerProvider to Dagger's Factory
 * interface, producing a SelectionControllerProviderImpl for UniversalItem and UniversalItemId. It
 * keeps the module plus providers for the config, the item mapper and the preselection provider,
 * and resolves all three only when get is called. The result is checked for null before it is
 * returned. The scope metadata names UniversalSelectionScope, and the component wraps this factory
 * in DoubleCheck, so one controller provider serves the whole component.
 */
package ru.gardetra.sbis.design.universal_selection.ui.di.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionConfig;
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalItemId;
import ru.gardetra.sbis.design.universal_selection.domain.factory.UniversalItem;
import ru.gardetra.sbis.design.universal_selection.domain.factory.UniversalPreselectionProvider;
import ru.gardetra.sbis.design.universal_selection.domain.factory.UniversalSelectionItemMapper;
import ru.gardetra.sbis.design_selection_common.controller.SelectionControllerProviderImpl;

@ScopeMetadata("ru.gardetra.sbis.design.universal_selection.ui.di.screen.UniversalSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UniversalSelectionModule_ProvideUniversalSelectionControllerProviderFactory implements Factory<SelectionControllerProviderImpl<UniversalItem, UniversalItemId>> {
  private final UniversalSelectionModule module;

  private final Provider<UniversalSelectionConfig> configProvider;

  private final Provider<UniversalSelectionItemMapper> mapperProvider;

  // In the component this is UniversalPreselectionProvider_Factory.create(), whose get builds a
  // new preselection provider each time.
  private final Provider<UniversalPreselectionProvider> preselectionProvider;

  public UniversalSelectionModule_ProvideUniversalSelectionControllerProviderFactory(
      UniversalSelectionModule module, Provider<UniversalSelectionConfig> configProvider,
      Provider<UniversalSelectionItemMapper> mapperProvider,
      Provider<UniversalPreselectionProvider> preselectionProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.mapperProvider = mapperProvider;
    this.preselectionProvider = preselectionProvider;
  }

  @Override
  public SelectionControllerProviderImpl<UniversalItem, UniversalItemId> get() {
    // Java evaluates arguments left to right, so the config, the mapper and the preselection
    // provider are fetched in that order. Without caching around this factory, each get repeats
    // all three lookups and calls the module again.
    return provideUniversalSelectionControllerProvider(module, configProvider.get(), mapperProvider.get(), preselectionProvider.get());
  }

  public static UniversalSelectionModule_ProvideUniversalSelectionControllerProviderFactory create(
      UniversalSelectionModule module, Provider<UniversalSelectionConfig> configProvider,
      Provider<UniversalSelectionItemMapper> mapperProvider,
      Provider<UniversalPreselectionProvider> preselectionProvider) {
    // Only stores the arguments; nothing is resolved at creation time.
    return new UniversalSelectionModule_ProvideUniversalSelectionControllerProviderFactory(module, configProvider, mapperProvider, preselectionProvider);
  }

  /**
   * Proxies {@link UniversalSelectionModule#provideUniversalSelectionControllerProvider(UniversalSelectionConfig, UniversalSelectionItemMapper, UniversalPreselectionProvider)}.
   */
  public static SelectionControllerProviderImpl<UniversalItem, UniversalItemId> provideUniversalSelectionControllerProvider(
      UniversalSelectionModule instance, UniversalSelectionConfig config,
      UniversalSelectionItemMapper mapper, UniversalPreselectionProvider preselectionProvider) {
    // Throws NullPointerException if the module returns null, so a null controller provider never
    // reaches the component.
    return Preconditions.checkNotNullFromProvides(instance.provideUniversalSelectionControllerProvider(config, mapper, preselectionProvider));
  }
}

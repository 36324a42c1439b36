/*
 * Adapts UniversalSelectionModule.provideSelectionFilterFactory to Dagger's Factory interface. It
 * holds the module and a mapper Provider. Each get call asks the provider for a mapper and passes
 * it, with the module, to the static provideSelectionFilterFactory, which rejects a null result.
 * The scope metadata names UniversalSelectionScope, and the component wraps this factory in
 * DoubleCheck, so get effectively runs once per component.
 */
package ru.gardetra.sbis.design.universal_selection.ui.di.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.universal_selection.domain.factory.UniversalSelectionItemMapper;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory;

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
public final class UniversalSelectionModule_ProvideSelectionFilterFactoryFactory implements Factory<SelectionFilterFactory<?, ?>> {
  private final UniversalSelectionModule module;

  private final Provider<UniversalSelectionItemMapper> mapperProvider;

  public UniversalSelectionModule_ProvideSelectionFilterFactoryFactory(
      UniversalSelectionModule module, Provider<UniversalSelectionItemMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SelectionFilterFactory<?, ?> get() {
    return provideSelectionFilterFactory(module, mapperProvider.get());
  }

  // Only stores both arguments; no mapper is requested until get is called.
  public static UniversalSelectionModule_ProvideSelectionFilterFactoryFactory create(UniversalSelectionModule module,
      Provider<UniversalSelectionItemMapper> mapperProvider) {
    return new UniversalSelectionModule_ProvideSelectionFilterFactoryFactory(module, mapperProvider);
  }

  /**
   * Proxies {@link UniversalSelectionModule#provideSelectionFilterFactory(UniversalSelectionItemMapper)}.
   */
  public static SelectionFilterFactory<?, ?> provideSelectionFilterFactory(
      UniversalSelectionModule instance, UniversalSelectionItemMapper mapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null filter factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionFilterFactory(mapper));
  }
}

/*
 * Creates the SalaryListWrapper from the filter editor, the generated SalaryListCollectionProvider
 * and the item mapper via SalaryListModule. The editor comes from the filter editor binding, which
 * needs SalaryListFilter. The item mapper comes from the item mapper binding, which needs
 * ToolbarData. The wrapper then feeds the component holder binding. Each get() calls the module
 * method again and rejects null.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.generated.SalaryListCollectionProvider;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryListFilterEditor;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryListItemMapper;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryListWrapper;

/**
 * Dagger factory for the wrapper binding in SalaryListScope. It keeps no instance.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di.SalaryListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryListModule_ProvideSalaryListWrapperFactory implements Factory<SalaryListWrapper> {
  private final SalaryListModule module;

  private final Provider<SalaryListFilterEditor> filterEditorProvider;

  // Provider of the collection provider. The field name omits the usual Provider suffix.
  private final Provider<SalaryListCollectionProvider> collectionProvider;

  private final Provider<SalaryListItemMapper> mapperProvider;

  public SalaryListModule_ProvideSalaryListWrapperFactory(SalaryListModule module,
      Provider<SalaryListFilterEditor> filterEditorProvider,
      Provider<SalaryListCollectionProvider> collectionProvider,
      Provider<SalaryListItemMapper> mapperProvider) {
    this.module = module;
    this.filterEditorProvider = filterEditorProvider;
    this.collectionProvider = collectionProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SalaryListWrapper get() {
    // Order of resolution: filter editor, then collection provider, then item mapper. Resolving
    // the editor can build it from the current filter first.
    return provideSalaryListWrapper(module, filterEditorProvider.get(), collectionProvider.get(), mapperProvider.get());
  }

  // Static creation path equivalent to the constructor.
  public static SalaryListModule_ProvideSalaryListWrapperFactory create(SalaryListModule module,
      Provider<SalaryListFilterEditor> filterEditorProvider,
      Provider<SalaryListCollectionProvider> collectionProvider,
      Provider<SalaryListItemMapper> mapperProvider) {
    return new SalaryListModule_ProvideSalaryListWrapperFactory(module, filterEditorProvider, collectionProvider, mapperProvider);
  }

  // Direct entry point. The parameter named collectionProvider here is the resolved
  // SalaryListCollectionProvider, not a Provider.
  public static SalaryListWrapper provideSalaryListWrapper(SalaryListModule instance,
      SalaryListFilterEditor filterEditor, SalaryListCollectionProvider collectionProvider,
      SalaryListItemMapper mapper) {
    // A null wrapper from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSalaryListWrapper(filterEditor, collectionProvider, mapper));
  }
}

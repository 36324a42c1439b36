/*
 * Produces the SalaryListFilterEditor by passing the current SalaryListFilter to SalaryListModule.
 * The editor is then one of the inputs of the list wrapper binding. Each get() makes one module
 * call, and a null result is rejected.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryListFilterEditor;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.model.SalaryListFilter;

/**
 * Dagger factory for the filter editor binding. The scope is recorded in metadata only; the
 * factory itself keeps no instance.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di.SalaryListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryListModule_ProvideSalaryListFilterEditorFactory implements Factory<SalaryListFilterEditor> {
  private final SalaryListModule module;

  // The same SalaryListFilter type is also injected into the store factory binding, so the editor
  // and the store factory are built from that type.
  private final Provider<SalaryListFilter> filterProvider;

  public SalaryListModule_ProvideSalaryListFilterEditorFactory(SalaryListModule module,
      Provider<SalaryListFilter> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public SalaryListFilterEditor get() {
    // Resolves the filter at call time, so each get() sees whatever the filter provider yields at
    // that moment.
    return provideSalaryListFilterEditor(module, filterProvider.get());
  }

  // Static creation path equivalent to the constructor.
  public static SalaryListModule_ProvideSalaryListFilterEditorFactory create(
      SalaryListModule module, Provider<SalaryListFilter> filterProvider) {
    return new SalaryListModule_ProvideSalaryListFilterEditorFactory(module, filterProvider);
  }

  public static SalaryListFilterEditor provideSalaryListFilterEditor(SalaryListModule instance,
      SalaryListFilter filter) {
    // Throws NullPointerException if the module returns no editor.
    return Preconditions.checkNotNullFromProvides(instance.provideSalaryListFilterEditor(filter));
  }
}

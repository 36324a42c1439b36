/*
 * Creates the SalaryListItemMapper from ToolbarData through SalaryListModule. The mapper is
 * consumed by the list wrapper binding. ToolbarData is also an input of the view factory binding,
 * so both depend on that one type. Each get() runs the module method again and rejects null.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.common.ToolbarData;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryListItemMapper;

/**
 * Dagger factory for the item mapper binding in SalaryListScope. It keeps no instance of its own.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di.SalaryListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryListModule_ProvideSalaryListItemMapperFactory implements Factory<SalaryListItemMapper> {
  private final SalaryListModule module;

  // Source of the toolbar data. It is only called inside get(), never during construction.
  private final Provider<ToolbarData> toolbarDataProvider;

  public SalaryListModule_ProvideSalaryListItemMapperFactory(SalaryListModule module,
      Provider<ToolbarData> toolbarDataProvider) {
    this.module = module;
    this.toolbarDataProvider = toolbarDataProvider;
  }

  @Override
  public SalaryListItemMapper get() {
    // A single dependency, resolved and passed straight to the module.
    return provideSalaryListItemMapper(module, toolbarDataProvider.get());
  }

  // Static creation path with the same behaviour as the constructor.
  public static SalaryListModule_ProvideSalaryListItemMapperFactory create(
      SalaryListModule module, Provider<ToolbarData> toolbarDataProvider) {
    return new SalaryListModule_ProvideSalaryListItemMapperFactory(module, toolbarDataProvider);
  }

  // Callable directly with an existing ToolbarData, skipping the provider.
  public static SalaryListItemMapper provideSalaryListItemMapper(SalaryListModule instance,
      ToolbarData toolbarData) {
    // A null mapper from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSalaryListItemMapper(toolbarData));
  }
}

/*
 * Supplies the selection helper for BaseItem values by resolving a Context from its provider and
 * passing it to EmployeesModule.provideSelectionHelper. The factory caches nothing, so each get()
 * fetches the context again and asks the module for a helper. A null result from the module
 * becomes a NullPointerException.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.common.data.model.base.BaseItem;

@ScopeMetadata("ru.gardetra.sbis.employee.employees_registry.ui.di.EmployeesScope")
@QualifierMetadata
@DaggerGenerated
public final class EmployeesModule_ProvideSelectionHelperFactory implements Factory<SelectionHelper<BaseItem<?>>> {
  private final EmployeesModule module;

  private final Provider<Context> contextProvider;

  public EmployeesModule_ProvideSelectionHelperFactory(EmployeesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectionHelper<BaseItem<?>> get() {
    // The Context is fetched here rather than in the constructor, so its provider only needs to be
    // usable when get() runs.
    return provideSelectionHelper(module, contextProvider.get());
  }

  public static EmployeesModule_ProvideSelectionHelperFactory create(EmployeesModule module,
      Provider<Context> contextProvider) {
    return new EmployeesModule_ProvideSelectionHelperFactory(module, contextProvider);
  }

  public static SelectionHelper<BaseItem<?>> provideSelectionHelper(EmployeesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionHelper(context));
  }
}

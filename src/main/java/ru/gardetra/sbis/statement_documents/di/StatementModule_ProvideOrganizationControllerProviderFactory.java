/*
 * Supplies the DependencyProvider of EmployeePositionController by calling
 * StatementModule.provideOrganizationControllerProvider. It needs no other inputs, so get() only
 * forwards the stored module to the static helper, which checks the result for null.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.staffdoc.generated.EmployeePositionController;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementModule_ProvideOrganizationControllerProviderFactory implements Factory<DependencyProvider<EmployeePositionController>> {
  private final StatementModule module;

  public StatementModule_ProvideOrganizationControllerProviderFactory(StatementModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<EmployeePositionController> get() {
    // Nothing is cached here, so every get() runs the module method again.
    return provideOrganizationControllerProvider(module);
  }

  public static StatementModule_ProvideOrganizationControllerProviderFactory create(
      StatementModule module) {
    return new StatementModule_ProvideOrganizationControllerProviderFactory(module);
  }

  public static DependencyProvider<EmployeePositionController> provideOrganizationControllerProvider(
      StatementModule instance) {
    // A null return from the module method raises a NullPointerException here, not later where the
    // value is used.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationControllerProvider());
  }
}

/*
 * Wraps the companion's argument-free provideEmployeePositionController() as a Factory for
 * DependencyProvider<EmployeePositionController>. That is the value OrganizationControllerWrapper
 * receives as its first argument. The factory holds no fields, so it is shared through one lazily
 * built instance.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.staffdoc.generated.EmployeePositionController;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorAndDataModule_Companion_ProvideEmployeePositionControllerFactory implements Factory<DependencyProvider<EmployeePositionController>> {
  @Override
  public DependencyProvider<EmployeePositionController> get() {
    return provideEmployeePositionController();
  }

  public static InteractorAndDataModule_Companion_ProvideEmployeePositionControllerFactory create(
      ) {
    // Hands out the holder's instance rather than constructing one, which works because the
    // factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static DependencyProvider<EmployeePositionController> provideEmployeePositionController(
      ) {
    // A null result from the companion fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InteractorAndDataModule.Companion.provideEmployeePositionController());
  }

  // Initialized on first access to INSTANCE, and within this class only create() accesses it.
  public static final class InstanceHolder {
    private static final InteractorAndDataModule_Companion_ProvideEmployeePositionControllerFactory INSTANCE = new InteractorAndDataModule_Companion_ProvideEmployeePositionControllerFactory();

    private InstanceHolder() {
    }
  }
}

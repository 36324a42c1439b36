/*
 * Creates OrganizationControllerWrapper objects, which combine a CoroutineScope with two
 * DependencyProvider values, one typed to EmployeePositionController and one to OurorgController.
 * The factory stores the three providers and resolves them only inside get(), in this order: the
 * employee-position provider, the ourorg provider, then the scope. It passes the results to the
 * wrapper constructor via newInstance. Because no result is kept, each get() builds a separate
 * wrapper. Any reuse within FragmentScope is not done by this class.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.data_source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.ourorg.generated.OurorgController;
import ru.gardetra.sbis.staffdoc.generated.EmployeePositionController;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganizationControllerWrapper_Factory implements Factory<OrganizationControllerWrapper> {
  // Resolves to the DependencyProvider that becomes the wrapper's first argument, named controller
  // in newInstance.
  private final Provider<DependencyProvider<EmployeePositionController>> controllerProvider;

  private final Provider<DependencyProvider<OurorgController>> ourorgControllerProvider;

  // The scope is passed through unchanged. This factory does not create or cancel it.
  private final Provider<CoroutineScope> scopeProvider;

  public OrganizationControllerWrapper_Factory(
      Provider<DependencyProvider<EmployeePositionController>> controllerProvider,
      Provider<DependencyProvider<OurorgController>> ourorgControllerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.controllerProvider = controllerProvider;
    this.ourorgControllerProvider = ourorgControllerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public OrganizationControllerWrapper get() {
    // The argument order here must line up with newInstance's parameters. Swapping the two
    // DependencyProvider arguments would not compile, because their type parameters differ.
    return newInstance(controllerProvider.get(), ourorgControllerProvider.get(), scopeProvider.get());
  }

  public static OrganizationControllerWrapper_Factory create(
      Provider<DependencyProvider<EmployeePositionController>> controllerProvider,
      Provider<DependencyProvider<OurorgController>> ourorgControllerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new OrganizationControllerWrapper_Factory(controllerProvider, ourorgControllerProvider, scopeProvider);
  }

  public static OrganizationControllerWrapper newInstance(
      DependencyProvider<EmployeePositionController> controller,
      DependencyProvider<OurorgController> ourorgController, CoroutineScope scope) {
    return new OrganizationControllerWrapper(controller, ourorgController, scope);
  }
}

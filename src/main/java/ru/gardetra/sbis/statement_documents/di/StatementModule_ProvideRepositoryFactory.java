/*
 * Builds the StatementRepository by delegating to StatementModule.provideRepository with three
 * inputs: a DependencyProvider for ApplicationController, a DependencyProvider for
 * EmployeePositionController, and a StatementModelMapper. Each input arrives wrapped in a
 * javax.inject Provider, and get() resolves them in that order. It then passes them with the
 * stored module to the static provideRepository, which calls the module method and rejects a null
 * result.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.staffdoc.generated.ApplicationController;
import ru.gardetra.sbis.staffdoc.generated.EmployeePositionController;
import ru.gardetra.sbis.statement_documents.data.StatementRepository;
import ru.gardetra.sbis.statement_documents.data.mappers.StatementModelMapper;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementModule_ProvideRepositoryFactory implements Factory<StatementRepository> {
  private final StatementModule module;

  // Yields the DependencyProvider wrapper for ApplicationController. The controller itself is
  // obtained from that wrapper, not here.
  private final Provider<DependencyProvider<ApplicationController>> controllerProvider;

  // Resolved second in get(), after controllerProvider, and yields the wrapper rather than the
  // controller.
  private final Provider<DependencyProvider<EmployeePositionController>> organizationControllerProvider;

  private final Provider<StatementModelMapper> mapperProvider;

  public StatementModule_ProvideRepositoryFactory(StatementModule module,
      Provider<DependencyProvider<ApplicationController>> controllerProvider,
      Provider<DependencyProvider<EmployeePositionController>> organizationControllerProvider,
      Provider<StatementModelMapper> mapperProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.organizationControllerProvider = organizationControllerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StatementRepository get() {
    // Every get() makes three provider calls in argument order: the controller wrapper, then the
    // organization controller wrapper, then the mapper.
    return provideRepository(module, controllerProvider.get(), organizationControllerProvider.get(), mapperProvider.get());
  }

  public static StatementModule_ProvideRepositoryFactory create(StatementModule module,
      Provider<DependencyProvider<ApplicationController>> controllerProvider,
      Provider<DependencyProvider<EmployeePositionController>> organizationControllerProvider,
      Provider<StatementModelMapper> mapperProvider) {
    return new StatementModule_ProvideRepositoryFactory(module, controllerProvider, organizationControllerProvider, mapperProvider);
  }

  public static StatementRepository provideRepository(StatementModule instance,
      DependencyProvider<ApplicationController> controllerProvider,
      DependencyProvider<EmployeePositionController> organizationControllerProvider,
      StatementModelMapper mapper) {
    // Throws a NullPointerException if provideRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(controllerProvider, organizationControllerProvider, mapper));
  }
}

/*
 * Builds ApplicationControllerWrapper objects from two inputs: a DependencyProvider typed to
 * ApplicationController, and an ApplicationControllerMapper. Each get() resolves both providers,
 * controller first and mapper second, and hands them to the wrapper constructor through
 * newInstance. Nothing is cached between calls.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.data_source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.ApplicationControllerMapper;
import ru.gardetra.sbis.staffdoc.generated.ApplicationController;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationControllerWrapper_Factory implements Factory<ApplicationControllerWrapper> {
  // The wrapper receives the DependencyProvider value as it is. What that value yields, and when,
  // is left to the wrapper.
  private final Provider<DependencyProvider<ApplicationController>> controllerProvider;

  private final Provider<ApplicationControllerMapper> mapperProvider;

  public ApplicationControllerWrapper_Factory(
      Provider<DependencyProvider<ApplicationController>> controllerProvider,
      Provider<ApplicationControllerMapper> mapperProvider) {
    this.controllerProvider = controllerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ApplicationControllerWrapper get() {
    // The two providers are resolved in argument order, so the controller provider runs before the
    // mapper provider.
    return newInstance(controllerProvider.get(), mapperProvider.get());
  }

  public static ApplicationControllerWrapper_Factory create(
      Provider<DependencyProvider<ApplicationController>> controllerProvider,
      Provider<ApplicationControllerMapper> mapperProvider) {
    return new ApplicationControllerWrapper_Factory(controllerProvider, mapperProvider);
  }

  public static ApplicationControllerWrapper newInstance(
      DependencyProvider<ApplicationController> controller, ApplicationControllerMapper mapper) {
    // This is the static entry point used by get(). Code that already holds both values can call
    // it directly and bypass the providers.
    return new ApplicationControllerWrapper(controller, mapper);
  }
}

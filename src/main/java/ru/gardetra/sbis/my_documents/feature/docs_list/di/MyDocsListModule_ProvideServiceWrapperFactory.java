/*
 * Supplies the ServiceWrapper that carries DocsListResultModel results for a MyDocumentsFilter by
 * handing two resolved dependencies to MyDocsListModule.provideServiceWrapper. An instance stores
 * the module and two providers. Its get() resolves both providers on every call and then delegates
 * to the static provideServiceWrapper, while create is the static entry that builds such an
 * instance. No result is cached in this class, so each get() asks the module for a wrapper again.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.list.base.data.ServiceWrapper;
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsListResultModel;
import ru.gardetra.sbis.mydoc.generated.MyDocumentsController;
import ru.gardetra.sbis.mydoc.generated.MyDocumentsFilter;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyDocsListModule_ProvideServiceWrapperFactory implements Factory<ServiceWrapper<DocsListResultModel, MyDocumentsFilter>> {
  // Module whose provideServiceWrapper does the actual construction; this class only forwards
  // arguments to it.
  private final MyDocsListModule module;

  private final Provider<DependencyProvider<MyDocumentsController>> controllerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public MyDocsListModule_ProvideServiceWrapperFactory(MyDocsListModule module,
      Provider<DependencyProvider<MyDocumentsController>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public ServiceWrapper<DocsListResultModel, MyDocumentsFilter> get() {
    // Both providers are resolved here, controller first, so a failure in either one surfaces from
    // get() before the module is called.
    return provideServiceWrapper(module, controllerProvider.get(), networkUtilsProvider.get());
  }

  public static MyDocsListModule_ProvideServiceWrapperFactory create(MyDocsListModule module,
      Provider<DependencyProvider<MyDocumentsController>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new MyDocsListModule_ProvideServiceWrapperFactory(module, controllerProvider, networkUtilsProvider);
  }

  public static ServiceWrapper<DocsListResultModel, MyDocumentsFilter> provideServiceWrapper(
      MyDocsListModule module, DependencyProvider<MyDocumentsController> controller,
      NetworkUtils networkUtils) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // this method never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(module.provideServiceWrapper(controller, networkUtils));
  }
}

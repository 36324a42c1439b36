/*
 * Assembles the KnowledgeBaseListViewModel from six inputs: the router, a ViewModelStoreOwner,
 * Lazy handles to the service wrapper, item mapper and stub factory, and a Crud3PageSize. get
 * resolves each Provider in parameter order and passes the results to
 * KnowledgeBaseListModule.provideViewModel. The router, owner and page size arrive fully resolved,
 * while the wrapper, mapper and stub factory arrive as Lazy values whose contents the module or
 * view model can defer reading. Each get calls the module again, since this class keeps no result.
 */
package ru.gardetra.sbis.knowledge.baselist.list.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crud3.view.StubFactory;
import ru.gardetra.sbis.knowledge.baselist.list.KnowledgeBaseListViewModel;
import ru.gardetra.sbis.knowledge.baselist.list.data.KnowledgeBaseListServiceWrapper;
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter;
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.knowledge.util.crud3.Crud3PageSize;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyViewModel;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.list.di.KnowledgeBaseListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseListModule_ProvideViewModelFactory implements Factory<KnowledgeBaseListViewModel> {
  private final KnowledgeBaseListModule module;

  // Resolved on each get; unlike the three Lazy-typed inputs, the router is fully obtained before
  // the module runs.
  private final Provider<KnowledgeBaseListRouter> routerProvider;

  // Passed through unchanged; how the owner is used is decided inside the module's
  // provideViewModel.
  private final Provider<ViewModelStoreOwner> ownerProvider;

  // Two levels of deferral: the Provider's get yields only the Lazy handle, and the wrapper object
  // exists only once the Lazy's value is read.
  private final Provider<Lazy<? extends KnowledgeBaseListServiceWrapper>> serviceWrapperProvider;

  // Same Provider-of-Lazy pattern, with the mapper typed to KnowledgeBaseHierarchyViewModel items.
  private final Provider<Lazy<? extends Crud3ItemMapper<KnowledgeBaseHierarchyViewModel>>> mapperProvider;

  private final Provider<Lazy<? extends StubFactory>> stubFactoryProvider;

  // A plain value resolved on each get and passed through as is.
  private final Provider<Crud3PageSize> pageSizeProvider;

  public KnowledgeBaseListModule_ProvideViewModelFactory(KnowledgeBaseListModule module,
      Provider<KnowledgeBaseListRouter> routerProvider, Provider<ViewModelStoreOwner> ownerProvider,
      Provider<Lazy<? extends KnowledgeBaseListServiceWrapper>> serviceWrapperProvider,
      Provider<Lazy<? extends Crud3ItemMapper<KnowledgeBaseHierarchyViewModel>>> mapperProvider,
      Provider<Lazy<? extends StubFactory>> stubFactoryProvider,
      Provider<Crud3PageSize> pageSizeProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.ownerProvider = ownerProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.mapperProvider = mapperProvider;
    this.stubFactoryProvider = stubFactoryProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public KnowledgeBaseListViewModel get() {
    // Arguments are evaluated left to right, so router, owner, wrapper handle, mapper handle, stub
    // factory handle and page size are fetched in that order; an exception from any provider skips
    // the rest, and the module is never called.
    return provideViewModel(module, routerProvider.get(), ownerProvider.get(), serviceWrapperProvider.get(), mapperProvider.get(), stubFactoryProvider.get(), pageSizeProvider.get());
  }

  public static KnowledgeBaseListModule_ProvideViewModelFactory create(
      KnowledgeBaseListModule module, Provider<KnowledgeBaseListRouter> routerProvider,
      Provider<ViewModelStoreOwner> ownerProvider,
      Provider<Lazy<? extends KnowledgeBaseListServiceWrapper>> serviceWrapperProvider,
      Provider<Lazy<? extends Crud3ItemMapper<KnowledgeBaseHierarchyViewModel>>> mapperProvider,
      Provider<Lazy<? extends StubFactory>> stubFactoryProvider,
      Provider<Crud3PageSize> pageSizeProvider) {
    return new KnowledgeBaseListModule_ProvideViewModelFactory(module, routerProvider, ownerProvider, serviceWrapperProvider, mapperProvider, stubFactoryProvider, pageSizeProvider);
  }

  public static KnowledgeBaseListViewModel provideViewModel(KnowledgeBaseListModule instance,
      KnowledgeBaseListRouter router, ViewModelStoreOwner owner,
      Lazy<? extends KnowledgeBaseListServiceWrapper> serviceWrapper,
      Lazy<? extends Crud3ItemMapper<KnowledgeBaseHierarchyViewModel>> mapper,
      Lazy<? extends StubFactory> stubFactory, Crud3PageSize pageSize) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // never hands out a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(router, owner, serviceWrapper, mapper, stubFactory, pageSize));
  }
}

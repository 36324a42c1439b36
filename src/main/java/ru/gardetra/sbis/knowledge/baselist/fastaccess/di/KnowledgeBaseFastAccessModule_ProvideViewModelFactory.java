/*
 * Builds a KnowledgeBaseFastAccessViewModel by passing five inputs to the module's
 * provideViewModel: a router, a ViewModelStoreOwner, and three Lazies for the service wrapper, the
 * Crud3ItemMapper of FastAccessViewModel and the StubFactory. get() resolves the five providers in
 * that order, makes a single module call and null-checks the result. The last three inputs are
 * passed as Lazy objects, so resolving their providers yields the Lazies, not the objects inside
 * them. Caching is left to the component, which wraps this factory in DoubleCheck.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crud3.view.StubFactory;
import ru.gardetra.sbis.knowledge.baselist.fastaccess.KnowledgeBaseFastAccessViewModel;
import ru.gardetra.sbis.knowledge.baselist.fastaccess.data.KnowledgeBaseFastAccessServiceWrapper;
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter;
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.wiki.generated.FastAccessViewModel;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.fastaccess.di.KnowledgeBaseFastAccessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseFastAccessModule_ProvideViewModelFactory implements Factory<KnowledgeBaseFastAccessViewModel> {
  private final KnowledgeBaseFastAccessModule module;

  private final Provider<KnowledgeBaseListRouter> routerProvider;

  // In the component, this provider returns the ViewModelStoreOwner that was passed to
  // Factory.create.
  private final Provider<ViewModelStoreOwner> ownerProvider;

  private final Provider<Lazy<? extends KnowledgeBaseFastAccessServiceWrapper>> serviceWrapperProvider;

  private final Provider<Lazy<? extends Crud3ItemMapper<FastAccessViewModel>>> mapperProvider;

  private final Provider<Lazy<? extends StubFactory>> stubFactoryProvider;

  public KnowledgeBaseFastAccessModule_ProvideViewModelFactory(
      KnowledgeBaseFastAccessModule module, Provider<KnowledgeBaseListRouter> routerProvider,
      Provider<ViewModelStoreOwner> ownerProvider,
      Provider<Lazy<? extends KnowledgeBaseFastAccessServiceWrapper>> serviceWrapperProvider,
      Provider<Lazy<? extends Crud3ItemMapper<FastAccessViewModel>>> mapperProvider,
      Provider<Lazy<? extends StubFactory>> stubFactoryProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.ownerProvider = ownerProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.mapperProvider = mapperProvider;
    this.stubFactoryProvider = stubFactoryProvider;
  }

  @Override
  public KnowledgeBaseFastAccessViewModel get() {
    // If the component has not built the router yet, resolving it here builds it through its
    // DoubleCheck-wrapped factory. In the component, that step reads the three singleton-component
    // values at this moment.
    return provideViewModel(module, routerProvider.get(), ownerProvider.get(), serviceWrapperProvider.get(), mapperProvider.get(), stubFactoryProvider.get());
  }

  public static KnowledgeBaseFastAccessModule_ProvideViewModelFactory create(
      KnowledgeBaseFastAccessModule module, Provider<KnowledgeBaseListRouter> routerProvider,
      Provider<ViewModelStoreOwner> ownerProvider,
      Provider<Lazy<? extends KnowledgeBaseFastAccessServiceWrapper>> serviceWrapperProvider,
      Provider<Lazy<? extends Crud3ItemMapper<FastAccessViewModel>>> mapperProvider,
      Provider<Lazy<? extends StubFactory>> stubFactoryProvider) {
    return new KnowledgeBaseFastAccessModule_ProvideViewModelFactory(module, routerProvider, ownerProvider, serviceWrapperProvider, mapperProvider, stubFactoryProvider);
  }

  // Static entry point for callers that already hold all five inputs and want no provider lookups.
  public static KnowledgeBaseFastAccessViewModel provideViewModel(
      KnowledgeBaseFastAccessModule instance, KnowledgeBaseListRouter router,
      ViewModelStoreOwner owner,
      Lazy<? extends KnowledgeBaseFastAccessServiceWrapper> serviceWrapper,
      Lazy<? extends Crud3ItemMapper<FastAccessViewModel>> mapper,
      Lazy<? extends StubFactory> stubFactory) {
    // If the module returns null, this throws a NullPointerException, so callers of get() never
    // receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(router, owner, serviceWrapper, mapper, stubFactory));
  }
}

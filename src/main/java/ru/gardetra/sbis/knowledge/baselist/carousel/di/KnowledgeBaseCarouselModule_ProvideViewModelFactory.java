/*
 * Creates the KnowledgeBaseCarouselViewModel by passing a router, a ViewModelStoreOwner and two
 * kotlin Lazy values, one for the service wrapper and one for the item mapper, to
 * KnowledgeBaseCarouselModule.provideViewModel. The factory holds the module and the four
 * providers captured by create. get resolves those providers and calls the static
 * provideViewModel, which checks the result for null. In the carousel component this is the last
 * link in the chain and is wrapped in DoubleCheck, so the view model is made once per component.
 */
package ru.gardetra.sbis.knowledge.baselist.carousel.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.knowledge.baselist.carousel.KnowledgeBaseCarouselViewModel;
import ru.gardetra.sbis.knowledge.baselist.carousel.data.KnowledgeBaseCarouselServiceWrapper;
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter;
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedViewModel;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.carousel.di.KnowledgeBaseCarouselScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseCarouselModule_ProvideViewModelFactory implements Factory<KnowledgeBaseCarouselViewModel> {
  private final KnowledgeBaseCarouselModule module;

  private final Provider<KnowledgeBaseListRouter> routerProvider;

  private final Provider<ViewModelStoreOwner> ownerProvider;

  // This factory passes the Lazy wrapper through as it is and never calls value on it, so
  // resolving this provider does not by itself touch the service wrapper inside.
  private final Provider<Lazy<? extends KnowledgeBaseCarouselServiceWrapper>> serviceWrapperProvider;

  private final Provider<Lazy<? extends Crud3ItemMapper<CarouselOfFavoritedViewModel>>> mapperProvider;

  public KnowledgeBaseCarouselModule_ProvideViewModelFactory(KnowledgeBaseCarouselModule module,
      Provider<KnowledgeBaseListRouter> routerProvider,
      Provider<ViewModelStoreOwner> ownerProvider,
      Provider<Lazy<? extends KnowledgeBaseCarouselServiceWrapper>> serviceWrapperProvider,
      Provider<Lazy<? extends Crud3ItemMapper<CarouselOfFavoritedViewModel>>> mapperProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.ownerProvider = ownerProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public KnowledgeBaseCarouselViewModel get() {
    // Providers are resolved left to right: router, owner, service wrapper, then mapper. Under the
    // carousel component, resolving the router is the step that reaches the app component, so a
    // null getter there fails before the owner is read.
    return provideViewModel(module, routerProvider.get(), ownerProvider.get(), serviceWrapperProvider.get(), mapperProvider.get());
  }

  public static KnowledgeBaseCarouselModule_ProvideViewModelFactory create(
      KnowledgeBaseCarouselModule module, Provider<KnowledgeBaseListRouter> routerProvider,
      Provider<ViewModelStoreOwner> ownerProvider,
      Provider<Lazy<? extends KnowledgeBaseCarouselServiceWrapper>> serviceWrapperProvider,
      Provider<Lazy<? extends Crud3ItemMapper<CarouselOfFavoritedViewModel>>> mapperProvider) {
    return new KnowledgeBaseCarouselModule_ProvideViewModelFactory(module, routerProvider, ownerProvider, serviceWrapperProvider, mapperProvider);
  }

  public static KnowledgeBaseCarouselViewModel provideViewModel(
      KnowledgeBaseCarouselModule instance, KnowledgeBaseListRouter router, ViewModelStoreOwner owner,
      Lazy<? extends KnowledgeBaseCarouselServiceWrapper> serviceWrapper,
      Lazy<? extends Crud3ItemMapper<CarouselOfFavoritedViewModel>> mapper) {
    // The module's result is checked for null before it reaches any caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(router, owner, serviceWrapper, mapper));
  }
}

/*
 * Builds the PagingEntity for badge data, typed by Object items, MotivationListResultModel results
 * and MotivationAllFilter filters. get() resolves a BadgesListMapper, the BadgesListWrapper and a
 * StubContentProvider and passes them to BadgesListModule.providePagingEntity. The wrapper is the
 * same type that BadgesListWrapper_Factory makes. The stub content provider is the output of
 * BadgesListModule_ProvideStubContentProviderFactory, so this binding joins the data wrapper with
 * the stub content built from the error and filter handlers.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.motivation.badges.badgeslist.data.BadgesListWrapper;
import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.mapper.BadgesListMapper;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.generated.MotivationAllFilter;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgesListModule_ProvidePagingEntityFactory implements Factory<PagingEntity<Object, MotivationListResultModel, MotivationAllFilter>> {
  private final BadgesListModule module;

  private final Provider<BadgesListMapper> mapperProvider;

  private final Provider<BadgesListWrapper> serviceWrapperProvider;

  // The item type Object has to match the StubContentProvider binding exactly, since Dagger keys
  // bindings on the full generic type.
  private final Provider<StubContentProvider<Object>> stubContentProvider;

  public BadgesListModule_ProvidePagingEntityFactory(BadgesListModule module,
      Provider<BadgesListMapper> mapperProvider,
      Provider<BadgesListWrapper> serviceWrapperProvider,
      Provider<StubContentProvider<Object>> stubContentProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.stubContentProvider = stubContentProvider;
  }

  @Override
  public PagingEntity<Object, MotivationListResultModel, MotivationAllFilter> get() {
    // Arguments resolve in the order mapper, wrapper, stub content provider. Resolving the stub
    // provider builds only that object, because its own handlers stay wrapped in providers.
    return providePagingEntity(module, mapperProvider.get(), serviceWrapperProvider.get(), stubContentProvider.get());
  }

  public static BadgesListModule_ProvidePagingEntityFactory create(BadgesListModule module,
      Provider<BadgesListMapper> mapperProvider,
      Provider<BadgesListWrapper> serviceWrapperProvider,
      Provider<StubContentProvider<Object>> stubContentProvider) {
    return new BadgesListModule_ProvidePagingEntityFactory(module, mapperProvider, serviceWrapperProvider, stubContentProvider);
  }

  public static PagingEntity<Object, MotivationListResultModel, MotivationAllFilter> providePagingEntity(
      BadgesListModule instance, BadgesListMapper mapper, BadgesListWrapper serviceWrapper,
      StubContentProvider<Object> stubContentProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePagingEntity(mapper, serviceWrapper, stubContentProvider));
  }
}

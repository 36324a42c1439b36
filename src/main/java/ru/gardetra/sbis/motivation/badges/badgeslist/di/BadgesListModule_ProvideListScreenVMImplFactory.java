/*
 * Assembles the screen-level ListScreenVMImpl for badge entities from four inputs: the hosting
 * BadgesListFragment, the ListInteractor, a BadgesListEntityFactory and a PlainListVM. get()
 * resolves all four providers and passes them in one call to
 * BadgesListModule.provideListScreenVMImpl, so the interactor and PlainListVM factories both feed
 * this binding. Nothing is stored between calls. One view model per fragment therefore holds only
 * if the fragment scope in the metadata is applied around this factory.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity.BadgesListEntity;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity.BadgesListEntityFactory;
import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListFragment;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgesListModule_ProvideListScreenVMImplFactory implements Factory<ListScreenVMImpl<BadgesListEntity>> {
  private final BadgesListModule module;

  private final Provider<BadgesListFragment> fragmentProvider;

  private final Provider<ListInteractor<BadgesListEntity>> interactorProvider;

  private final Provider<BadgesListEntityFactory> factoryProvider;

  private final Provider<PlainListVM<BadgesListEntity>> plainListVMProvider;

  // The constructor only stores the providers, and none of them is asked for a value until get().
  public BadgesListModule_ProvideListScreenVMImplFactory(BadgesListModule module,
      Provider<BadgesListFragment> fragmentProvider,
      Provider<ListInteractor<BadgesListEntity>> interactorProvider,
      Provider<BadgesListEntityFactory> factoryProvider,
      Provider<PlainListVM<BadgesListEntity>> plainListVMProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.interactorProvider = interactorProvider;
    this.factoryProvider = factoryProvider;
    this.plainListVMProvider = plainListVMProvider;
  }

  @Override
  public ListScreenVMImpl<BadgesListEntity> get() {
    // Java evaluates arguments left to right, so the order is fragment, interactor, entity
    // factory, then plain list view model. For example, if the interactor provider throws, the
    // entity factory and plain list providers are never called.
    return provideListScreenVMImpl(module, fragmentProvider.get(), interactorProvider.get(), factoryProvider.get(), plainListVMProvider.get());
  }

  public static BadgesListModule_ProvideListScreenVMImplFactory create(BadgesListModule module,
      Provider<BadgesListFragment> fragmentProvider,
      Provider<ListInteractor<BadgesListEntity>> interactorProvider,
      Provider<BadgesListEntityFactory> factoryProvider,
      Provider<PlainListVM<BadgesListEntity>> plainListVMProvider) {
    return new BadgesListModule_ProvideListScreenVMImplFactory(module, fragmentProvider, interactorProvider, factoryProvider, plainListVMProvider);
  }

  public static ListScreenVMImpl<BadgesListEntity> provideListScreenVMImpl(BadgesListModule instance,
      BadgesListFragment fragment, ListInteractor<BadgesListEntity> interactor,
      BadgesListEntityFactory factory, PlainListVM<BadgesListEntity> plainListVM) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideListScreenVMImpl(fragment, interactor, factory, plainListVM));
  }
}

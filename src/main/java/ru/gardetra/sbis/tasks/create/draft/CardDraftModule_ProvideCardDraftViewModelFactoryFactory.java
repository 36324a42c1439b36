/*
 * Assembles a CardDraftViewModelFactory by handing the two repositories, the draft cache, the
 * tasks-create dependency, the fragment and its arguments to
 * CardDraftModule.provideCardDraftViewModelFactory. The component creates this factory once
 * through create() and wraps it in DoubleCheck. It then feeds the cached result into the
 * view-model factory, so every dependency of the view model passes through here. get() resolves
 * all six providers on every call, in the parameter order of the module method.
 */
package ru.gardetra.sbis.tasks.create.draft;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.repository.FacesRepository;
import ru.gardetra.sbis.tasks.create.TasksCreateDependency;
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftCache;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardDraftModule_ProvideCardDraftViewModelFactoryFactory implements Factory<CardDraftViewModelFactory> {
  private final CardDraftModule module;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<FacesRepository> facesRepositoryProvider;

  // In the component this provider is itself wrapped in DoubleCheck, so every factory built for
  // one component shares one cache.
  private final Provider<CardDraftCache> cardDraftCacheProvider;

  private final Provider<TasksCreateDependency> dependencyProvider;

  // The fragment and args providers are instance wrappers in the component, so they return the
  // exact objects that were given to its factory.
  private final Provider<CardDraftFragment> fragmentProvider;

  private final Provider<CardDraftFragmentArgs> argsProvider;

  public CardDraftModule_ProvideCardDraftViewModelFactoryFactory(CardDraftModule module,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<FacesRepository> facesRepositoryProvider,
      Provider<CardDraftCache> cardDraftCacheProvider,
      Provider<TasksCreateDependency> dependencyProvider,
      Provider<CardDraftFragment> fragmentProvider,
      Provider<CardDraftFragmentArgs> argsProvider) {
    this.module = module;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.facesRepositoryProvider = facesRepositoryProvider;
    this.cardDraftCacheProvider = cardDraftCacheProvider;
    this.dependencyProvider = dependencyProvider;
    this.fragmentProvider = fragmentProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public CardDraftViewModelFactory get() {
    // Argument order must match the module method's parameter list. The providers are read left to
    // right, so a provider that throws stops the call before the module runs.
    return provideCardDraftViewModelFactory(module, tasksRepositoryProvider.get(), facesRepositoryProvider.get(), cardDraftCacheProvider.get(), dependencyProvider.get(), fragmentProvider.get(), argsProvider.get());
  }

  public static CardDraftModule_ProvideCardDraftViewModelFactoryFactory create(
      CardDraftModule module, Provider<TasksRepository> tasksRepositoryProvider,
      Provider<FacesRepository> facesRepositoryProvider,
      Provider<CardDraftCache> cardDraftCacheProvider,
      Provider<TasksCreateDependency> dependencyProvider,
      Provider<CardDraftFragment> fragmentProvider,
      Provider<CardDraftFragmentArgs> argsProvider) {
    return new CardDraftModule_ProvideCardDraftViewModelFactoryFactory(module, tasksRepositoryProvider, facesRepositoryProvider, cardDraftCacheProvider, dependencyProvider, fragmentProvider, argsProvider);
  }

  // Throws NullPointerException if the module returns null.
  public static CardDraftViewModelFactory provideCardDraftViewModelFactory(CardDraftModule instance,
      TasksRepository tasksRepository, FacesRepository facesRepository,
      CardDraftCache cardDraftCache, TasksCreateDependency dependency, CardDraftFragment fragment,
      CardDraftFragmentArgs args) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardDraftViewModelFactory(tasksRepository, facesRepository, cardDraftCache, dependency, fragment, args));
  }
}

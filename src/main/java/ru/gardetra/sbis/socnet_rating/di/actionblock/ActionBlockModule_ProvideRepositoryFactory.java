/*
 * Supplies an ActionBlockRepository that the module builds from a DependencyProvider of
 * RatingController. Each get() call fetches that provider and runs the static provideRepository,
 * which invokes the module and returns its result after a null check. No repository is kept here
 * between calls.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

/**
 * Factory of {@link ActionBlockModule#provideRepository}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvideRepositoryFactory implements dagger.internal.Factory<ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockRepository> {
  private final ActionBlockModule module;

  // Resolved lazily in get(). The rating observer factory in this package takes the same provider
  // type, so whether the two share a controller depends on the component's binding.
  private final javax.inject.Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController>> ratingControllerProvider;

  public ActionBlockModule_ProvideRepositoryFactory(ActionBlockModule module, javax.inject.Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController>> ratingControllerProvider) {
    this.module = module;
    this.ratingControllerProvider = ratingControllerProvider;
  }

  @Override
  public ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockRepository get() {
    return provideRepository(module, ratingControllerProvider.get());
  }

  public static ActionBlockModule_ProvideRepositoryFactory create(ActionBlockModule module, javax.inject.Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController>> ratingControllerProvider) {
    return new ActionBlockModule_ProvideRepositoryFactory(module, ratingControllerProvider);
  }

  public static ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockRepository provideRepository(ActionBlockModule instance, ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController> ratingController) {
    // A null from the module ends in a NullPointerException here, so injection sites never receive
    // null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRepository(ratingController));
  }
}

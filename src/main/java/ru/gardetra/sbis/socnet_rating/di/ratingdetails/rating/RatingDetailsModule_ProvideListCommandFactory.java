/*
 * Supplies a BaseListObservableCommand that the module builds from a RatingDetailsRepository and a
 * RatingDetailsMapper. The command is typed by PagedListResult of BaseRatingDetailsItemVM,
 * ActionAuthorListFilter and DataRefreshedRatingControllerCallback. get() pulls the repository and
 * mapper from their Providers and hands both to the static provideListCommand, which calls the
 * module and rejects a null command. The mapper type matches what
 * RatingDetailsModule_ProvideMapperFactory supplies, and the repository type matches what
 * RatingDetailsMainModule_ProvideRepositoryFactory supplies in the parent package.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails.rating;

/**
 * Factory of {@link RatingDetailsModule#provideListCommand}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata("ru.gardetra.sbis.socnet_rating.di.ratingdetails.rating.RatingDetailsScope")
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsModule_ProvideListCommandFactory implements dagger.internal.Factory<ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand<ru.gardetra.sbis.mvp.data.model.PagedListResult<ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM>, ru.gardetra.sbis.socnet.generated.ActionAuthorListFilter, ru.gardetra.sbis.socnet.generated.DataRefreshedRatingControllerCallback>> {
  private final RatingDetailsModule module;

  // Read in get() before the mapper. The parent package's repository factory builds this type from
  // the RatingController provider and the top-authors count.
  private final javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.repository.RatingDetailsRepository> repositoryProvider;

  // Paired with the repository in every get(). The mapper is only passed through to the module;
  // nothing is mapped in this factory.
  private final javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingDetailsMapper> mapperProvider;

  public RatingDetailsModule_ProvideListCommandFactory(RatingDetailsModule module, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.repository.RatingDetailsRepository> repositoryProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingDetailsMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand<ru.gardetra.sbis.mvp.data.model.PagedListResult<ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM>, ru.gardetra.sbis.socnet.generated.ActionAuthorListFilter, ru.gardetra.sbis.socnet.generated.DataRefreshedRatingControllerCallback> get() {
    return provideListCommand(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static RatingDetailsModule_ProvideListCommandFactory create(RatingDetailsModule module, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.repository.RatingDetailsRepository> repositoryProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingDetailsMapper> mapperProvider) {
    return new RatingDetailsModule_ProvideListCommandFactory(module, repositoryProvider, mapperProvider);
  }

  // The three type arguments must match the module method's return type and each injection site
  // exactly, because a command with different type arguments is a different binding. Changing one
  // means changing every place that names this command type.
  public static ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand<ru.gardetra.sbis.mvp.data.model.PagedListResult<ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM>, ru.gardetra.sbis.socnet.generated.ActionAuthorListFilter, ru.gardetra.sbis.socnet.generated.DataRefreshedRatingControllerCallback> provideListCommand(RatingDetailsModule instance, ru.gardetra.sbis.socnet_rating.data.repository.RatingDetailsRepository repository, ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingDetailsMapper mapper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideListCommand(repository, mapper));
  }
}

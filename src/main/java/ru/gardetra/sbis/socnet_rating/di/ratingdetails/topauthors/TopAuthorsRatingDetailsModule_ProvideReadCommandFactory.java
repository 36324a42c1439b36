/*
 * Produces the ReadObservableCommand that yields TopAuthorsRatingDetailsVM, built by the module's
 * provideReadCommand from a RatingDetailsRepository and a TopAuthorsRatingDetailsMapper. The
 * constructor only stores the module and both providers. get() pulls the repository and then the
 * mapper, and routes them through the static provideReadCommand, which refuses a null result. Both
 * static methods let callers create the factory or the command without an existing instance.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails.topauthors;

/**
 * Factory of {@link TopAuthorsRatingDetailsModule#provideReadCommand}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata("ru.gardetra.sbis.socnet_rating.di.ratingdetails.topauthors.TopAuthorsRatingDetailsScope")
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopAuthorsRatingDetailsModule_ProvideReadCommandFactory implements dagger.internal.Factory<ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand<ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.TopAuthorsRatingDetailsVM>> {
  // Module instance to which command construction is delegated on every get().
  private final TopAuthorsRatingDetailsModule module;

  private final javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.repository.RatingDetailsRepository> repositoryProvider;

  private final javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.TopAuthorsRatingDetailsMapper> mapperProvider;

  public TopAuthorsRatingDetailsModule_ProvideReadCommandFactory(TopAuthorsRatingDetailsModule module, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.repository.RatingDetailsRepository> repositoryProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.TopAuthorsRatingDetailsMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand<ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.TopAuthorsRatingDetailsVM> get() {
    // Both providers are asked anew on each call, so every get() builds a new command from
    // whatever those providers return.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get());
  }

  // Stores the arguments only; no provider is touched here.
  public static TopAuthorsRatingDetailsModule_ProvideReadCommandFactory create(TopAuthorsRatingDetailsModule module, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.repository.RatingDetailsRepository> repositoryProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.TopAuthorsRatingDetailsMapper> mapperProvider) {
    return new TopAuthorsRatingDetailsModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider);
  }

  public static ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand<ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.TopAuthorsRatingDetailsVM> provideReadCommand(TopAuthorsRatingDetailsModule instance, ru.gardetra.sbis.socnet_rating.data.repository.RatingDetailsRepository repository, ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.TopAuthorsRatingDetailsMapper mapper) {
    // Throws a NullPointerException when the module's method returns null, instead of handing null
    // to the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideReadCommand(repository, mapper));
  }
}

/*
 * Supplies the ActionAuthorListUiFilter that the module builds from an object UUID string and an
 * ActionType. get() fetches both from their Providers and passes them, UUID first, to the static
 * provideFilter, which calls the module and rejects a null filter. Its ScopeMetadata ties the
 * binding to RatingDetailsScope.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails.rating;

/**
 * Factory of {@link RatingDetailsModule#provideFilter}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata("ru.gardetra.sbis.socnet_rating.di.ratingdetails.rating.RatingDetailsScope")
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsModule_ProvideFilterFactory implements dagger.internal.Factory<ru.gardetra.sbis.socnet_rating.ui.ratingdetails.data.ActionAuthorListUiFilter> {
  private final RatingDetailsModule module;

  // Source of the object UUID. get() reads it anew on every call, and the factory does not check
  // its format or emptiness.
  private final javax.inject.Provider<String> objectUuidProvider;

  private final javax.inject.Provider<ru.gardetra.sbis.socnet.generated.ActionType> typeProvider;

  public RatingDetailsModule_ProvideFilterFactory(RatingDetailsModule module, javax.inject.Provider<String> objectUuidProvider, javax.inject.Provider<ru.gardetra.sbis.socnet.generated.ActionType> typeProvider) {
    this.module = module;
    this.objectUuidProvider = objectUuidProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public ru.gardetra.sbis.socnet_rating.ui.ratingdetails.data.ActionAuthorListUiFilter get() {
    // Both providers are read before the module call, UUID then type, so a failure in either stops
    // the filter from being built.
    return provideFilter(module, objectUuidProvider.get(), typeProvider.get());
  }

  public static RatingDetailsModule_ProvideFilterFactory create(RatingDetailsModule module, javax.inject.Provider<String> objectUuidProvider, javax.inject.Provider<ru.gardetra.sbis.socnet.generated.ActionType> typeProvider) {
    return new RatingDetailsModule_ProvideFilterFactory(module, objectUuidProvider, typeProvider);
  }

  public static ru.gardetra.sbis.socnet_rating.ui.ratingdetails.data.ActionAuthorListUiFilter provideFilter(RatingDetailsModule instance, String objectUuid, ru.gardetra.sbis.socnet.generated.ActionType type) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFilter(objectUuid, type));
  }
}

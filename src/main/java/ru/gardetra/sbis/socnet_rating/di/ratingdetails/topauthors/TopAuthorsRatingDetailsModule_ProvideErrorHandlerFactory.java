/*
 * Supplies an ErrorHandler typed by SimpleInformationView.Content, which the module builds from an
 * SbisThemedContext. get() fetches the context and passes it to the static provideErrorHandler,
 * which calls the module and rejects null. The handler type is the last argument of
 * TopAuthorsRatingDetailsModule_ProvidePresenterFactory.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails.topauthors;

/**
 * Factory of {@link TopAuthorsRatingDetailsModule#provideErrorHandler}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata("ru.gardetra.sbis.socnet_rating.di.ratingdetails.topauthors.TopAuthorsRatingDetailsScope")
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopAuthorsRatingDetailsModule_ProvideErrorHandlerFactory implements dagger.internal.Factory<ru.gardetra.sbis.common.exceptions.ErrorHandler<ru.gardetra.sbis.design.text_span.SimpleInformationView.Content>> {
  private final TopAuthorsRatingDetailsModule module;

  // Resolved only when get() runs. The rating item mapper and top-authors count factories in the
  // parent package take the same SbisThemedContext type.
  private final javax.inject.Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> themeContextProvider;

  public TopAuthorsRatingDetailsModule_ProvideErrorHandlerFactory(TopAuthorsRatingDetailsModule module, javax.inject.Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> themeContextProvider) {
    this.module = module;
    this.themeContextProvider = themeContextProvider;
  }

  @Override
  public ru.gardetra.sbis.common.exceptions.ErrorHandler<ru.gardetra.sbis.design.text_span.SimpleInformationView.Content> get() {
    return provideErrorHandler(module, themeContextProvider.get());
  }

  // Static creation point; it stores the module and the context provider.
  public static TopAuthorsRatingDetailsModule_ProvideErrorHandlerFactory create(TopAuthorsRatingDetailsModule module, javax.inject.Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> themeContextProvider) {
    return new TopAuthorsRatingDetailsModule_ProvideErrorHandlerFactory(module, themeContextProvider);
  }

  public static ru.gardetra.sbis.common.exceptions.ErrorHandler<ru.gardetra.sbis.design.text_span.SimpleInformationView.Content> provideErrorHandler(TopAuthorsRatingDetailsModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext themeContext) {
    // The generic type must match the injection site exactly, because an ErrorHandler with a
    // different type argument is a different binding.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(themeContext));
  }
}

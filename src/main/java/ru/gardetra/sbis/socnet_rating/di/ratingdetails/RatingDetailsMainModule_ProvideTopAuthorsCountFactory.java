/*
 * Supplies a short top-authors count that the module derives from an SbisThemedContext. get()
 * fetches the context and calls the static provideTopAuthorsCount. Its short result is boxed into
 * the Short that Factory<Short> requires.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Factory of {@link RatingDetailsMainModule#provideTopAuthorsCount}. It caches nothing; the component wraps it in
 * DoubleCheck for the scope.
 */
@ScopeMetadata("ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsMainModule_ProvideTopAuthorsCountFactory implements Factory<Short> {
  private final RatingDetailsMainModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public RatingDetailsMainModule_ProvideTopAuthorsCountFactory(RatingDetailsMainModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Short get() {
    // Autoboxing turns the short into a Short here. For example, a module result of 10 becomes
    // Short.valueOf(10).
    return provideTopAuthorsCount(module, contextProvider.get());
  }

  public static RatingDetailsMainModule_ProvideTopAuthorsCountFactory create(RatingDetailsMainModule module, Provider<SbisThemedContext> contextProvider) {
    return new RatingDetailsMainModule_ProvideTopAuthorsCountFactory(module, contextProvider);
  }

  public static short provideTopAuthorsCount(RatingDetailsMainModule instance, SbisThemedContext context) {
    // There is no checkNotNullFromProvides call here, unlike the other factories. A primitive
    // short cannot be null, so there is nothing to check.
    return instance.provideTopAuthorsCount(context);
  }
}

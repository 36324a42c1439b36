/*
 * Supplies a RatingDetailsRepository from a DependencyProvider of RatingController and a
 * top-authors count. get() pulls both values from their Providers in constructor order and passes
 * them to the static provideRepository, which calls the module and rejects a null repository. The
 * count has the same Short type that RatingDetailsMainModule_ProvideTopAuthorsCountFactory
 * supplies.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.socnet.generated.RatingController;
import ru.gardetra.sbis.socnet_rating.data.repository.RatingDetailsRepository;

/**
 * Factory of {@link RatingDetailsMainModule#provideRepository}. It caches nothing; the component wraps it in
 * DoubleCheck for the scope.
 */
@ScopeMetadata("ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsMainModule_ProvideRepositoryFactory implements Factory<RatingDetailsRepository> {
  private final RatingDetailsMainModule module;

  private final Provider<DependencyProvider<RatingController>> providerProvider;

  // Provides a boxed Short, but provideRepository takes a primitive short. The value is unboxed on
  // the call, so a null from this provider would throw a NullPointerException there.
  private final Provider<Short> topAuthorsCountProvider;

  public RatingDetailsMainModule_ProvideRepositoryFactory(RatingDetailsMainModule module, Provider<DependencyProvider<RatingController>> providerProvider, Provider<Short> topAuthorsCountProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.topAuthorsCountProvider = topAuthorsCountProvider;
  }

  @Override
  public RatingDetailsRepository get() {
    return provideRepository(module, providerProvider.get(), topAuthorsCountProvider.get());
  }

  public static RatingDetailsMainModule_ProvideRepositoryFactory create(RatingDetailsMainModule module, Provider<DependencyProvider<RatingController>> providerProvider, Provider<Short> topAuthorsCountProvider) {
    return new RatingDetailsMainModule_ProvideRepositoryFactory(module, providerProvider, topAuthorsCountProvider);
  }

  // topAuthorsCount is a 16-bit short, so it spans -32768 to 32767. For example, a Short of 5
  // arrives here as the primitive 5.
  public static RatingDetailsRepository provideRepository(RatingDetailsMainModule instance, DependencyProvider<RatingController> provider, short topAuthorsCount) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(provider, topAuthorsCount));
  }
}

/*
 * Builds a list of ListDataState observables by taking a RatingNewsEntity and a
 * RatingDetailsEntity from their providers and passing them to
 * RatingNewsModule.provideStubDependencies. The result has the same
 * List<Observable<BaseEntity.ListDataState>> type that the stub interactor factory's
 * dependencyProvider asks for. Each get() requests both entities again and calls the module method
 * again, and a null result becomes an exception.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingDetailsEntity;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingNewsEntity;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingNewsModule_ProvideStubDependenciesFactory implements Factory<List<Observable<BaseEntity.ListDataState>>> {
  private final RatingNewsModule module;

  private final Provider<RatingNewsEntity> ratingNewsEntityProvider;

  private final Provider<RatingDetailsEntity> ratingDetailsEntityProvider;

  public RatingNewsModule_ProvideStubDependenciesFactory(RatingNewsModule module,
      Provider<RatingNewsEntity> ratingNewsEntityProvider,
      Provider<RatingDetailsEntity> ratingDetailsEntityProvider) {
    this.module = module;
    this.ratingNewsEntityProvider = ratingNewsEntityProvider;
    this.ratingDetailsEntityProvider = ratingDetailsEntityProvider;
  }

  @Override
  public List<Observable<BaseEntity.ListDataState>> get() {
    // Arguments are resolved left to right: the news entity provider is queried before the details
    // entity provider, and an exception from the first means the second is never called.
    return provideStubDependencies(module, ratingNewsEntityProvider.get(), ratingDetailsEntityProvider.get());
  }

  public static RatingNewsModule_ProvideStubDependenciesFactory create(RatingNewsModule module,
      Provider<RatingNewsEntity> ratingNewsEntityProvider,
      Provider<RatingDetailsEntity> ratingDetailsEntityProvider) {
    return new RatingNewsModule_ProvideStubDependenciesFactory(module, ratingNewsEntityProvider, ratingDetailsEntityProvider);
  }

  public static List<Observable<BaseEntity.ListDataState>> provideStubDependencies(RatingNewsModule instance,
      RatingNewsEntity ratingNewsEntity, RatingDetailsEntity ratingDetailsEntity) {
    // A null list from the module is not allowed; checkNotNullFromProvides throws instead of
    // returning it, so downstream code can iterate the result without a null check.
    return Preconditions.checkNotNullFromProvides(instance.provideStubDependencies(ratingNewsEntity, ratingDetailsEntity));
  }
}

/*
 * Supplies a StubInteractor by taking a list of ListDataState observables and a RefreshStateEntity
 * from their providers and handing both to RatingNewsModule.provideRatingNewsStubInteractor. The
 * factory holds only the module and the two providers. Every get() therefore requests the inputs
 * again and calls the module method again, and any reuse of the result depends on how the
 * surrounding graph wraps this factory. A null from the module method raises an exception instead
 * of being passed on.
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
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity;
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.StubInteractor;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingNewsModule_ProvideRatingNewsStubInteractorFactory implements Factory<StubInteractor> {
  private final RatingNewsModule module;

  private final Provider<List<Observable<BaseEntity.ListDataState>>> dependencyProvider;

  private final Provider<RefreshStateEntity> refreshEntityProvider;

  public RatingNewsModule_ProvideRatingNewsStubInteractorFactory(RatingNewsModule module,
      Provider<List<Observable<BaseEntity.ListDataState>>> dependencyProvider,
      Provider<RefreshStateEntity> refreshEntityProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.refreshEntityProvider = refreshEntityProvider;
  }

  @Override
  public StubInteractor get() {
    // Java evaluates the arguments left to right, so the dependency list is requested before the
    // refresh entity; if the first provider throws, the second is never asked.
    return provideRatingNewsStubInteractor(module, dependencyProvider.get(), refreshEntityProvider.get());
  }

  public static RatingNewsModule_ProvideRatingNewsStubInteractorFactory create(RatingNewsModule module,
      Provider<List<Observable<BaseEntity.ListDataState>>> dependencyProvider,
      Provider<RefreshStateEntity> refreshEntityProvider) {
    return new RatingNewsModule_ProvideRatingNewsStubInteractorFactory(module, dependencyProvider, refreshEntityProvider);
  }

  public static StubInteractor provideRatingNewsStubInteractor(RatingNewsModule instance,
      List<Observable<BaseEntity.ListDataState>> dependency, RefreshStateEntity refreshEntity) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingNewsStubInteractor(dependency, refreshEntity));
  }
}

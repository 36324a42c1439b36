/*
 * Builds the InterviewDetailsContract.Presenter from an InterviewDetailsInteractor via
 * InterviewDetailsModule.providePresenter. The interactor is the type produced by the interactor
 * binding, which combines controllers, mappers and a context. That places this factory at the end
 * of the interview details chain.
 */
package ru.gardetra.sbis.news.di.interviewdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.interviewdetails.InterviewDetailsScope")
public final class InterviewDetailsModule_ProvidePresenterFactory implements Factory<ru.gardetra.sbis.news.ui.interviewdetails.InterviewDetailsContract.Presenter> {
  private final InterviewDetailsModule module;

  private final Provider<ru.gardetra.sbis.news.data.interactor.interview.InterviewDetailsInteractor> interactorProvider;

  public InterviewDetailsModule_ProvidePresenterFactory(InterviewDetailsModule module, Provider<ru.gardetra.sbis.news.data.interactor.interview.InterviewDetailsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Resolves the interactor only now, so constructing this factory triggers nothing upstream.
   */
  @Override
  public ru.gardetra.sbis.news.ui.interviewdetails.InterviewDetailsContract.Presenter get() {
    return providePresenter(module, interactorProvider.get());
  }

  /**
   * Only stores the module and the provider.
   */
  public static InterviewDetailsModule_ProvidePresenterFactory create(InterviewDetailsModule module, Provider<ru.gardetra.sbis.news.data.interactor.interview.InterviewDetailsInteractor> interactorProvider) {
    return new InterviewDetailsModule_ProvidePresenterFactory(module, interactorProvider);
  }

  /**
   * A null presenter from the module makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static ru.gardetra.sbis.news.ui.interviewdetails.InterviewDetailsContract.Presenter providePresenter(InterviewDetailsModule instance, ru.gardetra.sbis.news.data.interactor.interview.InterviewDetailsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor));
  }
}

/*
 * Supplies an InterviewInteractor built by NewsCardModule from a DependencyProvider of
 * InterviewController and a NewsSessionHelper. Both inputs come from Providers held by the factory
 * and are resolved only inside get(), controller first and helper second. The static helper calls
 * the module and rejects a null interactor, and nothing is cached between calls.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsCardModule_ProvideInterviewInteractorFactory implements Factory<ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor> {
  private final NewsCardModule module;

  /**
   * Takes the same wrapper type that the interview controller factory in this package produces.
   */
  private final Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController>> controllerProvider;

  private final Provider<ru.gardetra.sbis.news.util.NewsSessionHelper> helperProvider;

  public NewsCardModule_ProvideInterviewInteractorFactory(NewsCardModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController>> controllerProvider, Provider<ru.gardetra.sbis.news.util.NewsSessionHelper> helperProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor get() {
    // Java evaluates the arguments left to right, so the controller wrapper is resolved before the
    // session helper; if the first throws, the helper is never asked.
    return provideInterviewInteractor(module, controllerProvider.get(), helperProvider.get());
  }

  public static NewsCardModule_ProvideInterviewInteractorFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController>> controllerProvider, Provider<ru.gardetra.sbis.news.util.NewsSessionHelper> helperProvider) {
    return new NewsCardModule_ProvideInterviewInteractorFactory(module, controllerProvider, helperProvider);
  }

  public static ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor provideInterviewInteractor(NewsCardModule instance, ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController> controller, ru.gardetra.sbis.news.util.NewsSessionHelper helper) {
    // Throws a NullPointerException if the module returns null, so no null interactor enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideInterviewInteractor(controller, helper));
  }
}

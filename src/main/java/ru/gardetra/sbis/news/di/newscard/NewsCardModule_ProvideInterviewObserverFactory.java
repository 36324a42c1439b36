/*
 * Supplies an InterviewObserver by passing NewsCardModule a DependencyProvider of
 * InterviewController, the wrapper type the interview controller factory in this package produces.
 * get() resolves that wrapper from its Provider and calls the static helper, which asks the module
 * and rejects a null observer.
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
public final class NewsCardModule_ProvideInterviewObserverFactory implements Factory<ru.gardetra.sbis.news.data.observer.InterviewObserver> {
  private final NewsCardModule module;

  /**
   * Held unresolved, so the controller wrapper is fetched only when get() runs.
   */
  private final Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController>> interviewControllerProvider;

  public NewsCardModule_ProvideInterviewObserverFactory(NewsCardModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController>> interviewControllerProvider) {
    this.module = module;
    this.interviewControllerProvider = interviewControllerProvider;
  }

  @Override
  public ru.gardetra.sbis.news.data.observer.InterviewObserver get() {
    // Each call resolves the wrapper again and asks the module anew; this factory keeps no
    // observer.
    return provideInterviewObserver(module, interviewControllerProvider.get());
  }

  public static NewsCardModule_ProvideInterviewObserverFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController>> interviewControllerProvider) {
    return new NewsCardModule_ProvideInterviewObserverFactory(module, interviewControllerProvider);
  }

  public static ru.gardetra.sbis.news.data.observer.InterviewObserver provideInterviewObserver(NewsCardModule instance, ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController> interviewController) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInterviewObserver(interviewController));
  }
}

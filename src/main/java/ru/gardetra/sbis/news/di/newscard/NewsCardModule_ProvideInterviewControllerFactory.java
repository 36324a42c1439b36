/*
 * Wraps an InterviewController in a DependencyProvider by passing NewsCardModule a
 * DependencyProvider of SocnetService. The result has the same type that the interview interactor
 * and interview observer factories in this package take as input. create stores the module and the
 * service Provider. get() resolves the service wrapper, and the static helper calls the module,
 * refusing null.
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
public final class NewsCardModule_ProvideInterviewControllerFactory implements Factory<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController>> {
  private final NewsCardModule module;

  /**
   * Provider of the DependencyProvider<SocnetService> wrapper, left unresolved until get() runs.
   */
  private final Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.SocnetService>> newsServiceProvider;

  public NewsCardModule_ProvideInterviewControllerFactory(NewsCardModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.SocnetService>> newsServiceProvider) {
    this.module = module;
    this.newsServiceProvider = newsServiceProvider;
  }

  @Override
  public ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController> get() {
    // Each call resolves the service wrapper again and asks the module for a new controller
    // wrapper.
    return provideInterviewController(module, newsServiceProvider.get());
  }

  public static NewsCardModule_ProvideInterviewControllerFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.SocnetService>> newsServiceProvider) {
    return new NewsCardModule_ProvideInterviewControllerFactory(module, newsServiceProvider);
  }

  public static ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController> provideInterviewController(NewsCardModule instance, ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.SocnetService> newsService) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInterviewController(newsService));
  }
}

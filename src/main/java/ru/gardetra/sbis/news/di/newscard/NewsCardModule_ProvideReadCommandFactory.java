/*
 * Produces the news card's ReadObservableCommand of NewsCardViewModel by passing five resolved
 * inputs to NewsCardModule.provideReadCommand. These are a Boolean repost flag, the
 * NewsRepository, a Feed-to-NewsCardViewModel function, the FeedController DependencyProvider and
 * the RepostMapper. get() resolves each provider and hands the values to the static helper, which
 * calls the module and rejects a null command. The static helper can also be called directly with
 * ready-made objects, skipping the providers.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

/**
 * The qualifier metadata lists javax.inject.Named, so at least one key in this binding carries
 * that qualifier and must be matched by name.
 */
@DaggerGenerated
@QualifierMetadata({"javax.inject.Named"})
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsCardModule_ProvideReadCommandFactory implements Factory<ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand<ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel>> {
  private final NewsCardModule module;

  // Source of the repost flag; the boxed Boolean it yields is forwarded without unboxing, so its
  // value reaches the module method unchanged.
  private final Provider<java.lang.Boolean> isRepostProvider;

  private final Provider<ru.gardetra.sbis.news.data.repository.NewsRepository> newsRepositoryProvider;

  // RxJava Function from Feed to the card view model; the command receives the function object
  // itself, not data that has already been mapped.
  private final Provider<io.reactivex.functions.Function<ru.gardetra.sbis.socnet.generated.Feed, ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel>> mapperProvider;

  private final Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController>> controllerProvider;

  private final Provider<ru.gardetra.sbis.news.data.mapper.RepostMapper> repostMapperProvider;

  public NewsCardModule_ProvideReadCommandFactory(NewsCardModule module, Provider<java.lang.Boolean> isRepostProvider, Provider<ru.gardetra.sbis.news.data.repository.NewsRepository> newsRepositoryProvider, Provider<io.reactivex.functions.Function<ru.gardetra.sbis.socnet.generated.Feed, ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel>> mapperProvider, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController>> controllerProvider, Provider<ru.gardetra.sbis.news.data.mapper.RepostMapper> repostMapperProvider) {
    this.module = module;
    this.isRepostProvider = isRepostProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.controllerProvider = controllerProvider;
    this.repostMapperProvider = repostMapperProvider;
  }

  @Override
  public ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand<ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel> get() {
    // Argument order must match provideReadCommand's parameters. Java evaluates them left to
    // right, so the flag is fetched first and the RepostMapper last, each exactly once per get().
    return provideReadCommand(module, isRepostProvider.get(), newsRepositoryProvider.get(), mapperProvider.get(), controllerProvider.get(), repostMapperProvider.get());
  }

  // Only wraps the constructor; it checks neither the module nor the providers for null, so a null
  // shows up only when get() runs.
  public static NewsCardModule_ProvideReadCommandFactory create(NewsCardModule module, Provider<java.lang.Boolean> isRepostProvider, Provider<ru.gardetra.sbis.news.data.repository.NewsRepository> newsRepositoryProvider, Provider<io.reactivex.functions.Function<ru.gardetra.sbis.socnet.generated.Feed, ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel>> mapperProvider, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController>> controllerProvider, Provider<ru.gardetra.sbis.news.data.mapper.RepostMapper> repostMapperProvider) {
    return new NewsCardModule_ProvideReadCommandFactory(module, isRepostProvider, newsRepositoryProvider, mapperProvider, controllerProvider, repostMapperProvider);
  }

  public static ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand<ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel> provideReadCommand(NewsCardModule instance, java.lang.Boolean isRepost, ru.gardetra.sbis.news.data.repository.NewsRepository newsRepository, io.reactivex.functions.Function<ru.gardetra.sbis.socnet.generated.Feed, ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel> mapper, ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController> controller, ru.gardetra.sbis.news.data.mapper.RepostMapper repostMapper) {
    // The command returned by the module is checked here; a null one throws a NullPointerException
    // rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand(isRepost, newsRepository, mapper, controller, repostMapper));
  }
}

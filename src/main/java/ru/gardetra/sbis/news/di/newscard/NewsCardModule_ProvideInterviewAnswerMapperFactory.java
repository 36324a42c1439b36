/*
 * Supplies an InterviewAnswerMapper by asking NewsCardModule to build one from an
 * SbisThemedContext. Its output type is the answerMapper input of the interview mapper factory in
 * this package. get() resolves the context lazily and calls the static helper, which rejects a
 * null mapper.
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
public final class NewsCardModule_ProvideInterviewAnswerMapperFactory implements Factory<ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper> {
  private final NewsCardModule module;

  private final Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider;

  public NewsCardModule_ProvideInterviewAnswerMapperFactory(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper get() {
    // The context is fetched on each call, and a new call to the module follows; nothing is kept
    // between calls.
    return provideInterviewAnswerMapper(module, contextProvider.get());
  }

  public static NewsCardModule_ProvideInterviewAnswerMapperFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    return new NewsCardModule_ProvideInterviewAnswerMapperFactory(module, contextProvider);
  }

  public static ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper provideInterviewAnswerMapper(NewsCardModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInterviewAnswerMapper(context));
  }
}

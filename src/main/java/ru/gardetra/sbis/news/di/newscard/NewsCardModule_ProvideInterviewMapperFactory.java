/*
 * Supplies an InterviewMapper built by NewsCardModule from an SbisThemedContext and an
 * InterviewAnswerMapper, the type the interview answer mapper factory in this package produces.
 * get() resolves the context and then the answer mapper from their Providers. It passes both to
 * the static helper, which calls the module and refuses null.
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
public final class NewsCardModule_ProvideInterviewMapperFactory implements Factory<ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper> {
  private final NewsCardModule module;

  private final Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider;

  /**
   * Resolved only at get(), so the answer mapper is created no earlier than the interview mapper
   * that needs it.
   */
  private final Provider<ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper> answerMapperProvider;

  public NewsCardModule_ProvideInterviewMapperFactory(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider, Provider<ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper> answerMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.answerMapperProvider = answerMapperProvider;
  }

  @Override
  public ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper get() {
    // Arguments are resolved left to right, context before answer mapper; each call resolves both
    // again.
    return provideInterviewMapper(module, contextProvider.get(), answerMapperProvider.get());
  }

  public static NewsCardModule_ProvideInterviewMapperFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider, Provider<ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper> answerMapperProvider) {
    return new NewsCardModule_ProvideInterviewMapperFactory(module, contextProvider, answerMapperProvider);
  }

  public static ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper provideInterviewMapper(NewsCardModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext context, ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper answerMapper) {
    // A null module result raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInterviewMapper(context, answerMapper));
  }
}

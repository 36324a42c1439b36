/*
 * Produces the InterviewMapper of the interview details graph by combining a themed context with
 * an InterviewAnswerMapper in InterviewDetailsModule.provideInterviewMapper. The answer mapper
 * arrives through its own provider. Each get() therefore also asks for an answer mapper, and
 * whether a new one is built depends on that provider.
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
public final class InterviewDetailsModule_ProvideInterviewMapperFactory implements Factory<ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper> {
  private final InterviewDetailsModule module;

  private final Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> themeContextProvider;

  /**
   * Fed by values of the answer mapper binding, which is itself built from a themed context.
   */
  private final Provider<ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper> answerMapperProvider;

  public InterviewDetailsModule_ProvideInterviewMapperFactory(InterviewDetailsModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> themeContextProvider, Provider<ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper> answerMapperProvider) {
    this.module = module;
    this.themeContextProvider = themeContextProvider;
    this.answerMapperProvider = answerMapperProvider;
  }

  /**
   * Resolves the context and then the answer mapper, left to right, before delegating to the
   * static method.
   */
  @Override
  public ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper get() {
    return provideInterviewMapper(module, themeContextProvider.get(), answerMapperProvider.get());
  }

  public static InterviewDetailsModule_ProvideInterviewMapperFactory create(InterviewDetailsModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> themeContextProvider, Provider<ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper> answerMapperProvider) {
    return new InterviewDetailsModule_ProvideInterviewMapperFactory(module, themeContextProvider, answerMapperProvider);
  }

  /**
   * A null result from provideInterviewMapper is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper provideInterviewMapper(InterviewDetailsModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext themeContext, ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper answerMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterviewMapper(themeContext, answerMapper));
  }
}

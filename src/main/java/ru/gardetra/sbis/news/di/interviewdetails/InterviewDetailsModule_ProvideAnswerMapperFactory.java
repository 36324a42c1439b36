/*
 * Builds an InterviewAnswerMapper for the interview details graph from a themed context, via
 * InterviewDetailsModule.provideAnswerMapper. The mapper it returns is in turn an input of the
 * InterviewMapper factory, which asks for it through its own provider.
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
public final class InterviewDetailsModule_ProvideAnswerMapperFactory implements Factory<ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper> {
  private final InterviewDetailsModule module;

  /**
   * Asked once per get(). The same context type also feeds the interview, respondent and view pool
   * factories of this graph.
   */
  private final Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> themeContextProvider;

  public InterviewDetailsModule_ProvideAnswerMapperFactory(InterviewDetailsModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> themeContextProvider) {
    this.module = module;
    this.themeContextProvider = themeContextProvider;
  }

  /**
   * Resolves the themed context at call time, not in the constructor, then delegates to the static
   * method.
   */
  @Override
  public ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper get() {
    return provideAnswerMapper(module, themeContextProvider.get());
  }

  public static InterviewDetailsModule_ProvideAnswerMapperFactory create(InterviewDetailsModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> themeContextProvider) {
    return new InterviewDetailsModule_ProvideAnswerMapperFactory(module, themeContextProvider);
  }

  /**
   * Throws a NullPointerException via checkNotNullFromProvides if the module returns null.
   */
  public static ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper provideAnswerMapper(InterviewDetailsModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext themeContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnswerMapper(themeContext));
  }
}

/*
 * Assembles the InterviewDetailsInteractor, where the interview details graph converges. It takes
 * the wrapped interview and respondents controllers, the interview and respondent mappers, and a
 * themed context, all of them types produced by sibling factories of InterviewDetailsModule.
 * Nothing is resolved at construction. get() pulls each of the five providers in parameter order
 * and hands the values to the module's provideInteractor, so an exception from any upstream
 * provider surfaces from this get().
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
public final class InterviewDetailsModule_ProvideInteractorFactory implements Factory<ru.gardetra.sbis.news.data.interactor.interview.InterviewDetailsInteractor> {
  private final InterviewDetailsModule module;

  /**
   * Controller dependencies arrive wrapped in DependencyProvider, so the interactor receives the
   * wrapper, not a controller instance.
   */
  private final Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController>> interviewControllerProvider;

  private final Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewRespondentsController>> interviewRespondentsControllerProvider;

  /**
   * Produced by the interview and respondent mapper bindings, both of which are also built from a
   * themed context.
   */
  private final Provider<ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper> mapperProvider;

  private final Provider<ru.gardetra.sbis.news.data.mapper.interview.InterviewRespondentMapper> respondentsMapperProvider;

  private final Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> themeContextProvider;

  public InterviewDetailsModule_ProvideInteractorFactory(InterviewDetailsModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController>> interviewControllerProvider, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewRespondentsController>> interviewRespondentsControllerProvider, Provider<ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper> mapperProvider, Provider<ru.gardetra.sbis.news.data.mapper.interview.InterviewRespondentMapper> respondentsMapperProvider, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> themeContextProvider) {
    this.module = module;
    this.interviewControllerProvider = interviewControllerProvider;
    this.interviewRespondentsControllerProvider = interviewRespondentsControllerProvider;
    this.mapperProvider = mapperProvider;
    this.respondentsMapperProvider = respondentsMapperProvider;
    this.themeContextProvider = themeContextProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are called in field order: interview
   * controller, respondents controller, mapper, respondents mapper, context. If one throws, the
   * later ones are not called.
   */
  @Override
  public ru.gardetra.sbis.news.data.interactor.interview.InterviewDetailsInteractor get() {
    return provideInteractor(module, interviewControllerProvider.get(), interviewRespondentsControllerProvider.get(), mapperProvider.get(), respondentsMapperProvider.get(), themeContextProvider.get());
  }

  /**
   * Only stores the six arguments; no provider is called until get().
   */
  public static InterviewDetailsModule_ProvideInteractorFactory create(InterviewDetailsModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController>> interviewControllerProvider, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewRespondentsController>> interviewRespondentsControllerProvider, Provider<ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper> mapperProvider, Provider<ru.gardetra.sbis.news.data.mapper.interview.InterviewRespondentMapper> respondentsMapperProvider, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> themeContextProvider) {
    return new InterviewDetailsModule_ProvideInteractorFactory(module, interviewControllerProvider, interviewRespondentsControllerProvider, mapperProvider, respondentsMapperProvider, themeContextProvider);
  }

  /**
   * Lets a caller that already holds resolved values skip the providers. A null from
   * instance.provideInteractor becomes a NullPointerException from checkNotNullFromProvides.
   */
  public static ru.gardetra.sbis.news.data.interactor.interview.InterviewDetailsInteractor provideInteractor(InterviewDetailsModule instance, ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController> interviewController, ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewRespondentsController> interviewRespondentsController, ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper mapper, ru.gardetra.sbis.news.data.mapper.interview.InterviewRespondentMapper respondentsMapper, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext themeContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interviewController, interviewRespondentsController, mapper, respondentsMapper, themeContext));
  }
}

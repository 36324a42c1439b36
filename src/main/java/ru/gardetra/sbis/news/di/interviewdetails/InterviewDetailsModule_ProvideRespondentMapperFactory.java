/*
 * Builds the InterviewRespondentMapper from a themed context and a
 * SocnetPersonCollageLineViewManager.Factory via InterviewDetailsModule.provideRespondentMapper.
 * The view manager factory type comes from the view pool chain, so this binding links the pool
 * created from a context to the respondent mapper the interactor takes. Both inputs are resolved
 * only inside get().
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
public final class InterviewDetailsModule_ProvideRespondentMapperFactory implements Factory<ru.gardetra.sbis.news.data.mapper.interview.InterviewRespondentMapper> {
  private final InterviewDetailsModule module;

  private final Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider;

  /**
   * A factory value, not a manager: the mapper receives something that creates view managers, of
   * the type the view manager factory binding produces from a person collage view pool.
   */
  private final Provider<ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager.Factory> viewManagerFactoryProvider;

  public InterviewDetailsModule_ProvideRespondentMapperFactory(InterviewDetailsModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider, Provider<ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager.Factory> viewManagerFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewManagerFactoryProvider = viewManagerFactoryProvider;
  }

  /**
   * Resolves the context before the view manager factory, in argument order.
   */
  @Override
  public ru.gardetra.sbis.news.data.mapper.interview.InterviewRespondentMapper get() {
    return provideRespondentMapper(module, contextProvider.get(), viewManagerFactoryProvider.get());
  }

  public static InterviewDetailsModule_ProvideRespondentMapperFactory create(InterviewDetailsModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider, Provider<ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager.Factory> viewManagerFactoryProvider) {
    return new InterviewDetailsModule_ProvideRespondentMapperFactory(module, contextProvider, viewManagerFactoryProvider);
  }

  /**
   * A null from the module becomes a NullPointerException from checkNotNullFromProvides.
   */
  public static ru.gardetra.sbis.news.data.mapper.interview.InterviewRespondentMapper provideRespondentMapper(InterviewDetailsModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext context, ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager.Factory viewManagerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRespondentMapper(context, viewManagerFactory));
  }
}

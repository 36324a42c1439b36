/*
 * Creates a PersonCollageLineViewPool for the interview details graph from a themed context, via
 * InterviewDetailsModule.providePersonCollageViewPool. The pool is the input type of the view
 * manager factory binding, whose output feeds the respondent mapper. This makes it the start of
 * the respondent display chain.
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
public final class InterviewDetailsModule_ProvidePersonCollageViewPoolFactory implements Factory<ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool> {
  private final InterviewDetailsModule module;

  /**
   * Called only inside get(), never at construction.
   */
  private final Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider;

  public InterviewDetailsModule_ProvidePersonCollageViewPoolFactory(InterviewDetailsModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the context on each call, then passes it to the static method.
   */
  @Override
  public ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool get() {
    return providePersonCollageViewPool(module, contextProvider.get());
  }

  public static InterviewDetailsModule_ProvidePersonCollageViewPoolFactory create(InterviewDetailsModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    return new InterviewDetailsModule_ProvidePersonCollageViewPoolFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when the module yields null.
   */
  public static ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool providePersonCollageViewPool(InterviewDetailsModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonCollageViewPool(context));
  }
}

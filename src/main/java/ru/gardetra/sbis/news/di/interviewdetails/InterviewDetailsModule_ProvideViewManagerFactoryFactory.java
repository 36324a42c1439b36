/*
 * Turns a PersonCollageLineViewPool into a SocnetPersonCollageLineViewManager.Factory via
 * InterviewDetailsModule.provideViewManagerFactory. The doubled Factory in the class name comes
 * from the provided type itself being a Factory. Its output type is an input of the respondent
 * mapper binding.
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
public final class InterviewDetailsModule_ProvideViewManagerFactoryFactory implements Factory<ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager.Factory> {
  private final InterviewDetailsModule module;

  /**
   * Supplies the pool type built by the person collage view pool binding from a themed context.
   */
  private final Provider<ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool> viewPoolProvider;

  public InterviewDetailsModule_ProvideViewManagerFactoryFactory(InterviewDetailsModule module, Provider<ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool> viewPoolProvider) {
    this.module = module;
    this.viewPoolProvider = viewPoolProvider;
  }

  /**
   * Fetches the pool at call time and delegates.
   */
  @Override
  public ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager.Factory get() {
    return provideViewManagerFactory(module, viewPoolProvider.get());
  }

  public static InterviewDetailsModule_ProvideViewManagerFactoryFactory create(InterviewDetailsModule module, Provider<ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool> viewPoolProvider) {
    return new InterviewDetailsModule_ProvideViewManagerFactoryFactory(module, viewPoolProvider);
  }

  /**
   * A null from the module is rejected with a NullPointerException by checkNotNullFromProvides.
   */
  public static ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager.Factory provideViewManagerFactory(InterviewDetailsModule instance, ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool viewPool) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewManagerFactory(viewPool));
  }
}

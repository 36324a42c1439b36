/*
 * Derives a DependencyProvider of InterviewRespondentsController from the DependencyProvider of
 * InterviewController via InterviewDetailsModule.provideRespondentController. The respondents
 * controller is therefore reached through the interview controller wrapper rather than through the
 * service directly. The interactor factory receives both wrappers.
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
public final class InterviewDetailsModule_ProvideRespondentControllerFactory implements Factory<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewRespondentsController>> {
  private final InterviewDetailsModule module;

  /**
   * Yields the interview controller wrapper type produced by the interview controller binding, not
   * the service wrapper.
   */
  private final Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController>> providerProvider;

  public InterviewDetailsModule_ProvideRespondentControllerFactory(InterviewDetailsModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Unwraps only the outer Provider and passes the inner wrapper to the module unchanged.
   */
  @Override
  public ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewRespondentsController> get() {
    return provideRespondentController(module, providerProvider.get());
  }

  public static InterviewDetailsModule_ProvideRespondentControllerFactory create(InterviewDetailsModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController>> providerProvider) {
    return new InterviewDetailsModule_ProvideRespondentControllerFactory(module, providerProvider);
  }

  /**
   * Any null the module returns is converted to a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewRespondentsController> provideRespondentController(InterviewDetailsModule instance, ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController> provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRespondentController(provider));
  }
}

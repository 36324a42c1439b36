/*
 * Derives a DependencyProvider of InterviewController from a DependencyProvider of SocnetService
 * through InterviewDetailsModule.provideInterviewController. Its output type is what the
 * respondents controller factory and the interactor factory of this graph take, so both reach the
 * service through this wrapper.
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
public final class InterviewDetailsModule_ProvideInterviewControllerFactory implements Factory<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController>> {
  private final InterviewDetailsModule module;

  /**
   * Named providerProvider because it is an injected Provider whose value is itself a
   * DependencyProvider of the service.
   */
  private final Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.SocnetService>> providerProvider;

  public InterviewDetailsModule_ProvideInterviewControllerFactory(InterviewDetailsModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.SocnetService>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Unwraps only the outer Provider; the inner DependencyProvider is passed on unresolved to the
   * module.
   */
  @Override
  public ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController> get() {
    return provideInterviewController(module, providerProvider.get());
  }

  /**
   * Stores the arguments; nothing is called yet.
   */
  public static InterviewDetailsModule_ProvideInterviewControllerFactory create(InterviewDetailsModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.SocnetService>> providerProvider) {
    return new InterviewDetailsModule_ProvideInterviewControllerFactory(module, providerProvider);
  }

  /**
   * Rejects a null module result with a NullPointerException from checkNotNullFromProvides.
   */
  public static ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.InterviewController> provideInterviewController(InterviewDetailsModule instance, ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.SocnetService> provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterviewController(provider));
  }
}

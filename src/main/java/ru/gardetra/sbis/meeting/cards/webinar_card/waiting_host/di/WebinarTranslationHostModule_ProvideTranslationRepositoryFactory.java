/*
 * Builds the TranslationHostRepository from two DependencyProvider wrappers, one around
 * IMeetingController and one around IWebinarTranslationController, by calling
 * WebinarTranslationHostModule.provideTranslationRepository. The translation-controller wrapper
 * has the type that the controller factory produces. The resulting repository is consumed by both
 * the read-command factory and the interactor factory. get resolves the two wrappers in order and
 * passes them on, and the static method rejects a null result.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.meeting.data.repository.translation.TranslationHostRepository;
import ru.gardetra.sbis.meetings.generated.IMeetingController;
import ru.gardetra.sbis.meetings.generated.IWebinarTranslationController;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarWaitingHostCardScope")
@QualifierMetadata
@DaggerGenerated
public final class WebinarTranslationHostModule_ProvideTranslationRepositoryFactory implements Factory<TranslationHostRepository> {
  private final WebinarTranslationHostModule module;

  /**
   * Holds a provider of the wrapper, not of the controller. The repository receives the
   * DependencyProvider itself and is left to obtain the controller from it.
   */
  private final Provider<DependencyProvider<IMeetingController>> meetingControllerProvider;

  /**
   * Has the same type as the output of
   * WebinarTranslationHostModule_ProvideWebinarTranslationControllerFactory, which lets that
   * factory be wired in here.
   */
  private final Provider<DependencyProvider<IWebinarTranslationController>> translationControllerProvider;

  public WebinarTranslationHostModule_ProvideTranslationRepositoryFactory(
      WebinarTranslationHostModule module,
      Provider<DependencyProvider<IMeetingController>> meetingControllerProvider,
      Provider<DependencyProvider<IWebinarTranslationController>> translationControllerProvider) {
    this.module = module;
    this.meetingControllerProvider = meetingControllerProvider;
    this.translationControllerProvider = translationControllerProvider;
  }

  @Override
  public TranslationHostRepository get() {
    // Each provider is asked once per get call, with the meeting controller first and then the
    // translation controller, matching the module signature.
    return provideTranslationRepository(module, meetingControllerProvider.get(), translationControllerProvider.get());
  }

  public static WebinarTranslationHostModule_ProvideTranslationRepositoryFactory create(
      WebinarTranslationHostModule module,
      Provider<DependencyProvider<IMeetingController>> meetingControllerProvider,
      Provider<DependencyProvider<IWebinarTranslationController>> translationControllerProvider) {
    return new WebinarTranslationHostModule_ProvideTranslationRepositoryFactory(module, meetingControllerProvider, translationControllerProvider);
  }

  public static TranslationHostRepository provideTranslationRepository(
      WebinarTranslationHostModule module,
      DependencyProvider<IMeetingController> meetingController,
      DependencyProvider<IWebinarTranslationController> translationController) {
    // A null repository from the module causes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideTranslationRepository(meetingController, translationController));
  }
}

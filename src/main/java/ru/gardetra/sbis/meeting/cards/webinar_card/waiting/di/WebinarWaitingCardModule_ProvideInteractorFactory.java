/*
 * Builds the TranslationWaitingInteractor for the webinar waiting card from an EventReadCommand
 * producing WebinarCardModel<WebinarWaitingVM> and from a TranslationHostRepository. get fetches
 * the command first and the repository second, then calls the module's provideInteractor. Nothing
 * is cached in this class; the waiting card component adds caching around it.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.data.command.EventReadCommand;
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationWaitingInteractor;
import ru.gardetra.sbis.meeting.data.repository.translation.TranslationHostRepository;
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel;
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.WebinarWaitingVM;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.waiting.di.WebinarWaitingCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarWaitingCardModule_ProvideInteractorFactory implements Factory<TranslationWaitingInteractor> {
  private final WebinarWaitingCardModule module;

  // In the waiting card component this provider is cached and is itself built from the same
  // repository provider plus the mapper. Both the command and the interactor therefore draw on the
  // host repository.
  private final Provider<EventReadCommand<WebinarCardModel<WebinarWaitingVM>>> commandProvider;

  // Each get asks this provider again. In the waiting card component that means another call to
  // the parent's getTranslationHostRepository.
  private final Provider<TranslationHostRepository> repositoryProvider;

  public WebinarWaitingCardModule_ProvideInteractorFactory(WebinarWaitingCardModule module,
      Provider<EventReadCommand<WebinarCardModel<WebinarWaitingVM>>> commandProvider,
      Provider<TranslationHostRepository> repositoryProvider) {
    this.module = module;
    this.commandProvider = commandProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TranslationWaitingInteractor get() {
    // If the command provider throws, the repository provider is never asked.
    return provideInteractor(module, commandProvider.get(), repositoryProvider.get());
  }

  public static WebinarWaitingCardModule_ProvideInteractorFactory create(
      WebinarWaitingCardModule module,
      Provider<EventReadCommand<WebinarCardModel<WebinarWaitingVM>>> commandProvider,
      Provider<TranslationHostRepository> repositoryProvider) {
    return new WebinarWaitingCardModule_ProvideInteractorFactory(module, commandProvider, repositoryProvider);
  }

  public static TranslationWaitingInteractor provideInteractor(WebinarWaitingCardModule instance,
      EventReadCommand<WebinarCardModel<WebinarWaitingVM>> command,
      TranslationHostRepository repository) {
    // If the module returns null, this throws a NullPointerException that names the provides
    // method.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(command, repository));
  }
}

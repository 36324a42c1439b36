/*
 * Supplies a TranslationHostInteractor by passing a read command and a translation repository to
 * WebinarTranslationHostModule.provideInteractor. The instance method get resolves both inputs
 * from their providers when it is called. The static create and provideInteractor methods let a
 * component build the factory, or call the module directly without a factory instance. The command
 * it takes comes from the read-command factory, so this interactor sits after the repository and
 * mapper bindings and before the presenter.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.data.command.EventReadCommand;
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationHostInteractor;
import ru.gardetra.sbis.meeting.data.repository.translation.TranslationHostRepository;
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel;
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.TranslationHostVM;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarWaitingHostCardScope")
@QualifierMetadata
@DaggerGenerated
public final class WebinarTranslationHostModule_ProvideInteractorFactory implements Factory<TranslationHostInteractor> {
  private final WebinarTranslationHostModule module;

  /**
   * Yields the same generic command type that
   * WebinarTranslationHostModule_ProvideReadCommandFactory produces, which is how the two bindings
   * connect.
   */
  private final Provider<EventReadCommand<WebinarCardModel<TranslationHostVM>>> commandProvider;

  private final Provider<TranslationHostRepository> repositoryProvider;

  public WebinarTranslationHostModule_ProvideInteractorFactory(WebinarTranslationHostModule module,
      Provider<EventReadCommand<WebinarCardModel<TranslationHostVM>>> commandProvider,
      Provider<TranslationHostRepository> repositoryProvider) {
    this.module = module;
    this.commandProvider = commandProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TranslationHostInteractor get() {
    // Each call asks both providers again and passes their results command first, then repository.
    // The factory stores no interactor, so whether instances are reused depends only on the
    // providers and the module.
    return provideInteractor(module, commandProvider.get(), repositoryProvider.get());
  }

  public static WebinarTranslationHostModule_ProvideInteractorFactory create(
      WebinarTranslationHostModule module,
      Provider<EventReadCommand<WebinarCardModel<TranslationHostVM>>> commandProvider,
      Provider<TranslationHostRepository> repositoryProvider) {
    return new WebinarTranslationHostModule_ProvideInteractorFactory(module, commandProvider, repositoryProvider);
  }

  public static TranslationHostInteractor provideInteractor(WebinarTranslationHostModule module,
      EventReadCommand<WebinarCardModel<TranslationHostVM>> command,
      TranslationHostRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null interactor from this path.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(command, repository));
  }
}

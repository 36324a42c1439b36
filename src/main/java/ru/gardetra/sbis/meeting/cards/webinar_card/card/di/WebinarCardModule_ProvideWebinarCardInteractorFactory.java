/*
 * Assembles the WebinarCardInteractor from the card read command and the event repository. Its
 * command input has the type that the read-command factory produces, and its repository input has
 * the type that the webinar repository factory produces, so data moves from repository to read
 * command to interactor. The interactor is then an input of the presenter factory. get() resolves
 * both inputs on each call and delegates to provideWebinarCardInteractor, and a null result is
 * rejected.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.data.command.EventReadCommand;
import ru.gardetra.sbis.meeting.data.interactor.webinar.WebinarCardInteractor;
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository;
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel;
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarVM;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.card.di.WebinarCardScope")
@QualifierMetadata
@DaggerGenerated
public final class WebinarCardModule_ProvideWebinarCardInteractorFactory implements Factory<WebinarCardInteractor> {
  private final WebinarCardModule module;

  /**
   * Generic type must match the read-command factory's output exactly, or the binding would not
   * line up with it.
   */
  private final Provider<EventReadCommand<WebinarCardModel<WebinarVM>>> commandProvider;

  /**
   * Repository handed to the interactor alongside the command, so the interactor can use it
   * directly as well as through the command.
   */
  private final Provider<EventRepository> repositoryProvider;

  public WebinarCardModule_ProvideWebinarCardInteractorFactory(WebinarCardModule module,
      Provider<EventReadCommand<WebinarCardModel<WebinarVM>>> commandProvider,
      Provider<EventRepository> repositoryProvider) {
    this.module = module;
    this.commandProvider = commandProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WebinarCardInteractor get() {
    // The command is fetched before the repository; left-to-right argument evaluation fixes this
    // order.
    return provideWebinarCardInteractor(module, commandProvider.get(), repositoryProvider.get());
  }

  public static WebinarCardModule_ProvideWebinarCardInteractorFactory create(
      WebinarCardModule module,
      Provider<EventReadCommand<WebinarCardModel<WebinarVM>>> commandProvider,
      Provider<EventRepository> repositoryProvider) {
    return new WebinarCardModule_ProvideWebinarCardInteractorFactory(module, commandProvider, repositoryProvider);
  }

  /**
   * The parameter is named commandReadRunner here but carries the same command type as
   * commandProvider.
   */
  public static WebinarCardInteractor provideWebinarCardInteractor(WebinarCardModule instance,
      EventReadCommand<WebinarCardModel<WebinarVM>> commandReadRunner, EventRepository repository) {
    // A null interactor from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWebinarCardInteractor(commandReadRunner, repository));
  }
}

/*
 * Creates the command that reads a webinar card, typed
 * EventReadCommand<WebinarCardModel<WebinarVM>>, from an EventRepository and a WebinarCardMapper.
 * get() takes one instance from each provider and forwards them to the module's
 * provideReadCommand, and a null return from that method is rejected. The result type matches the
 * command input of the interactor factory, and the repository input matches the repository
 * factory's output. The binding has no qualifier, so it is matched by type alone.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.data.command.EventReadCommand;
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.WebinarCardMapper;
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository;
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel;
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarVM;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.card.di.WebinarCardScope")
@QualifierMetadata
@DaggerGenerated
public final class WebinarCardModule_ProvideReadCommandFactory implements Factory<EventReadCommand<WebinarCardModel<WebinarVM>>> {
  private final WebinarCardModule module;

  /**
   * Expected to yield the same EventRepository type that the webinar repository factory supplies.
   */
  private final Provider<EventRepository> repositoryProvider;

  private final Provider<WebinarCardMapper> mapperProvider;

  public WebinarCardModule_ProvideReadCommandFactory(WebinarCardModule module,
      Provider<EventRepository> repositoryProvider, Provider<WebinarCardMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EventReadCommand<WebinarCardModel<WebinarVM>> get() {
    // The repository is fetched before the mapper because Java evaluates arguments left to right;
    // nothing is held between calls.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static WebinarCardModule_ProvideReadCommandFactory create(WebinarCardModule module,
      Provider<EventRepository> repositoryProvider, Provider<WebinarCardMapper> mapperProvider) {
    return new WebinarCardModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider);
  }

  /**
   * Static entry point that skips the factory object and calls the module directly with ready-made
   * inputs.
   */
  public static EventReadCommand<WebinarCardModel<WebinarVM>> provideReadCommand(
      WebinarCardModule instance, EventRepository repository, WebinarCardMapper mapper) {
    // Throws NullPointerException if the module hands back null instead of a command.
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand(repository, mapper));
  }
}

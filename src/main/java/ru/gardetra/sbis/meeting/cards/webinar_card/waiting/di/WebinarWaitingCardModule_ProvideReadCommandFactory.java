/*
 * Builds the waiting card's read command by resolving a TranslationHostRepository and a
 * WebinarWaitingCardMapper from their providers and passing both to the module's
 * provideReadCommand. get() resolves both inputs again on every call and delegates. Whether the
 * command is then reused depends on how the caller wraps this factory. The static
 * provideReadCommand is the single path into the module, used by get() and by callers that already
 * hold the inputs.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.data.command.EventReadCommand;
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation.WebinarWaitingCardMapper;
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
public final class WebinarWaitingCardModule_ProvideReadCommandFactory implements Factory<EventReadCommand<WebinarCardModel<WebinarWaitingVM>>> {
  // The module whose provideReadCommand builds the command. Every get() delegates to this one
  // module object.
  private final WebinarWaitingCardModule module;

  private final Provider<TranslationHostRepository> repositoryProvider;

  private final Provider<WebinarWaitingCardMapper> mapperProvider;

  public WebinarWaitingCardModule_ProvideReadCommandFactory(WebinarWaitingCardModule module,
      Provider<TranslationHostRepository> repositoryProvider,
      Provider<WebinarWaitingCardMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EventReadCommand<WebinarCardModel<WebinarWaitingVM>> get() {
    // Providers are called in the module method's argument order, repository first and mapper
    // second, so any creation side effects follow that order.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static WebinarWaitingCardModule_ProvideReadCommandFactory create(
      WebinarWaitingCardModule module, Provider<TranslationHostRepository> repositoryProvider,
      Provider<WebinarWaitingCardMapper> mapperProvider) {
    return new WebinarWaitingCardModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider);
  }

  public static EventReadCommand<WebinarCardModel<WebinarWaitingVM>> provideReadCommand(
      WebinarWaitingCardModule instance, TranslationHostRepository repository,
      WebinarWaitingCardMapper mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null command from here.
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand(repository, mapper));
  }
}

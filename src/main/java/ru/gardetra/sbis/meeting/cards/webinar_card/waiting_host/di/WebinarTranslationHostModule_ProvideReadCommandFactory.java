/*
 * Produces the EventReadCommand over WebinarCardModel<TranslationHostVM> by combining the
 * translation repository with the view-model mapper in
 * WebinarTranslationHostModule.provideReadCommand. It sits in the middle of the chain: the
 * repository and mapper factories feed it, and the interactor factory takes the command it
 * returns. get resolves both inputs on every call and routes them through the static method, which
 * rejects a null result.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.data.command.EventReadCommand;
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation.TranslationHostVMMapper;
import ru.gardetra.sbis.meeting.data.repository.translation.TranslationHostRepository;
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel;
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.TranslationHostVM;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarWaitingHostCardScope")
@QualifierMetadata
@DaggerGenerated
public final class WebinarTranslationHostModule_ProvideReadCommandFactory implements Factory<EventReadCommand<WebinarCardModel<TranslationHostVM>>> {
  private final WebinarTranslationHostModule module;

  /**
   * The same repository type is also an input of the interactor factory, so one repository binding
   * serves both the command and the interactor.
   */
  private final Provider<TranslationHostRepository> repositoryProvider;

  private final Provider<TranslationHostVMMapper> mapperProvider;

  public WebinarTranslationHostModule_ProvideReadCommandFactory(
      WebinarTranslationHostModule module, Provider<TranslationHostRepository> repositoryProvider,
      Provider<TranslationHostVMMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EventReadCommand<WebinarCardModel<TranslationHostVM>> get() {
    // The arguments go in repository first and mapper second, matching the parameter order of the
    // module method.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static WebinarTranslationHostModule_ProvideReadCommandFactory create(
      WebinarTranslationHostModule module, Provider<TranslationHostRepository> repositoryProvider,
      Provider<TranslationHostVMMapper> mapperProvider) {
    return new WebinarTranslationHostModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider);
  }

  public static EventReadCommand<WebinarCardModel<TranslationHostVM>> provideReadCommand(
      WebinarTranslationHostModule module, TranslationHostRepository repository,
      TranslationHostVMMapper mapper) {
    // A NullPointerException is thrown if the module returns no command, so the interactor never
    // receives a null one.
    return Preconditions.checkNotNullFromProvides(module.provideReadCommand(repository, mapper));
  }
}

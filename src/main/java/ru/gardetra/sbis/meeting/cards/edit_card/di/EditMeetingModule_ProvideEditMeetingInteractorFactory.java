/*
 * Supplies the interactor for the meeting edit card by passing a read command and an event
 * repository to EditMeetingModule. The instance get resolves both providers and then calls the
 * static provide method, which throws if the module returns null. In the component both providers
 * are caching wrappers, so the interactor and the read command built for it share one repository
 * instance.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.data.command.EventReadCommand;
import ru.gardetra.sbis.meeting.data.interactor.editmeeting.EditMeetingInteractor;
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository;
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingModel;

/**
 * Фабрика для получения интерактора представления для карточки встречи/задачи
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
@ScopeMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.EditMeetingScope")
@QualifierMetadata
public final class EditMeetingModule_ProvideEditMeetingInteractorFactory implements Factory<EditMeetingInteractor> {
    private final EditMeetingModule module;

    // Provider of the command that reads an event and maps it to EditMeetingModel. The component
    // passes a cached one, so resolving it may first build the mapper and its dependencies.
    private final Provider<EventReadCommand<EditMeetingModel>> commandProvider;

    private final Provider<EventRepository> repositoryProvider;

    public EditMeetingModule_ProvideEditMeetingInteractorFactory(EditMeetingModule module,
                                                                 Provider<EventReadCommand<EditMeetingModel>> commandProvider,
                                                                 Provider<EventRepository> repositoryProvider) {
        this.module = module;
        this.commandProvider = commandProvider;
        this.repositoryProvider = repositoryProvider;
    }

    // The command is resolved before the repository. With the component's wiring, building the
    // command already fetches and caches the repository, so the second get returns that same
    // instance.
    @Override
    public EditMeetingInteractor get() {
        return provideEditMeetingInteractor(module, commandProvider.get(), repositoryProvider.get());
    }

    public static EditMeetingModule_ProvideEditMeetingInteractorFactory create(EditMeetingModule module,
                                                                              Provider<EventReadCommand<EditMeetingModel>> commandProvider,
                                                                              Provider<EventRepository> repositoryProvider) {
        return new EditMeetingModule_ProvideEditMeetingInteractorFactory(module, commandProvider, repositoryProvider);
    }

    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers of get never receive null.
    public static EditMeetingInteractor provideEditMeetingInteractor(EditMeetingModule instance,
                                                                     EventReadCommand<EditMeetingModel> command,
                                                                     EventRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideEditMeetingInteractor(command, repository));
    }
}

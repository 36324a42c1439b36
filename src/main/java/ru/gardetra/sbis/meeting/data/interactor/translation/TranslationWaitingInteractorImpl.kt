/*
 * Implements the waiting-card interactor purely by inheritance. Every behaviour comes from
 * BaseEventCardInteractor, which is given the read command and TranslationHostRepository.
 */
package ru.gardetra.sbis.meeting.data.interactor.translation

import ru.gardetra.sbis.meeting.data.command.EventReadCommand
import ru.gardetra.sbis.meeting.data.interactor.BaseEventCardInteractor
import ru.gardetra.sbis.meeting.data.repository.translation.TranslationHostRepository
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.WebinarWaitingVM

/**
 * Has no body. The command and repository are only forwarded to the base constructor, so this
 * class keeps no state of its own.
 */
internal class TranslationWaitingInteractorImpl(
    command: EventReadCommand<WebinarCardModel<WebinarWaitingVM>>,
    repository: TranslationHostRepository
) : BaseEventCardInteractor<WebinarCardModel<WebinarWaitingVM>, TranslationHostRepository>(command, repository),
    TranslationWaitingInteractor

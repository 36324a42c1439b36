package ru.gardetra.sbis.meeting.participants_list.domain.command

import java.util.UUID

import javax.inject.Inject
import javax.inject.Provider

import ru.gardetra.sbis.meeting.participants_list.presentation.WebinarParticipantsViewModel

/**
 * Команда для открытия карточки участника вебинара
 *
 * @property webinarParticipantsViewModelProvider [WebinarParticipantsViewModel]
 */
internal class OpenPersonCardCommand @Inject constructor(
    private val webinarParticipantsViewModelProvider: Provider<WebinarParticipantsViewModel>
) : (UUID?) -> Unit {
    /**
     * Выполнение команды
     *
     * @param eventParticipantUuid uuid участника, карточку для которого надо открыть
     */
    override fun invoke(eventParticipantUuid: UUID?) {
        // A null uuid is ignored and nothing is posted. The view model is taken from the provider
        // on every call, and postValue also works off the main thread.
        eventParticipantUuid?.let { webinarParticipantsViewModelProvider.get().openPersonCard.postValue(it) }
    }
}

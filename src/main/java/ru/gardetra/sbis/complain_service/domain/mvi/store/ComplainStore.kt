package ru.gardetra.sbis.complain_service.domain.mvi.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.complain_service.domain.model.Complaint

/**
 * Стор экрана жалоб.
 */
internal interface ComplainStore : Store<ComplainStore.Intent, ComplainStore.State, ComplainStore.Label> {

    /** Намерения экрана. */
    sealed interface Intent {
        /** Выбрана причина жалобы [complaint]. */
        data class ComplaintClick(val complaint: Complaint) : Intent
    }

    /** Состояние экрана. */
    class State

    /** Разовые события экрана. */
    sealed interface Label {
        /** Закрыть экран. */
        object CloseScreen : Label

        /** Предложить перейти в помощь. */
        object ShowGoToHelpDialog : Label

        /** Перейти к вводу комментария по сценарию [useCase]. */
        data class GoToCommentScreen(val useCase: ComplainUseCase) : Label
    }
}

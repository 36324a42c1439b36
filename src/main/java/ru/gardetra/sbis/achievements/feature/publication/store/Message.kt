package ru.gardetra.sbis.achievements.feature.publication.store

import ru.gardetra.sbis.achievements.feature.document.domain.common.publication.PublicationInfo
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage

/** Сообщения, изменяющие состояние формы публикации. */
internal sealed interface Message : BaseMessage<State, State> {

    /** Заменить настройки публикации на [info]. */
    data class UpdatePublicationInfo(private val info: PublicationInfo) : Message {
        override fun reduce(arg: State): State = arg.copy(publicationInfo = info)
    }

    /** Свернуть или развернуть спойлер подразделений. */
    object RevertDepartmentsSpoiler : Message {
        override fun reduce(arg: State): State =
            arg.copy(departmentsSpoilerIsExpanded = !arg.departmentsSpoilerIsExpanded)
    }

    /** Показать или скрыть прогресс на кнопке применения. */
    data class ChangeApplyButtonProgress(private val inProgress: Boolean) : Message {
        override fun reduce(arg: State): State = arg.copy(applyButtonInProgress = inProgress)
    }
}

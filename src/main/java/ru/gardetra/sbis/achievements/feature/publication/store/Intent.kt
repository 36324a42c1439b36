package ru.gardetra.sbis.achievements.feature.publication.store

import ru.gardetra.sbis.achievements.feature.document.domain.common.publication.PublicationInfo
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent

/** Намерения формы публикации. */
internal sealed interface Intent : BaseIntent<IntentArgs> {

    /** Переключить публикацию на стене отправителя. */
    object RevertSenderCheckbox : Intent {
        override fun handle(arg: IntentArgs) =
            arg.updateInfo { copy(publishSenderWall = !publishSenderWall) }
    }

    /** Переключить публикацию на стенах получателей. */
    object RevertReceiverCheckbox : Intent {
        override fun handle(arg: IntentArgs) =
            arg.updateInfo { copy(publishRecipientsWall = !publishRecipientsWall) }
    }

    /** Переключить публикацию на стенах подразделений. */
    object RevertDepartmentCheckbox : Intent {
        override fun handle(arg: IntentArgs) =
            arg.updateInfo { copy(publishDepartmentsWall = !publishDepartmentsWall) }
    }

    /** Свернуть или развернуть спойлер подразделений. */
    object RevertDepartmentsSpoiler : Intent {
        override fun handle(arg: IntentArgs) = arg.dispatch(Message.RevertDepartmentsSpoiler)
    }

    /** Переключить разрешение комментировать. */
    object RevertAllowCommentCheckbox : Intent {
        override fun handle(arg: IntentArgs) = arg.updateInfo { copy(allowComment = !allowComment) }
    }

    /** Переключить разрешение оценивать. */
    object RevertAllowEvaluationCheckbox : Intent {
        override fun handle(arg: IntentArgs) = arg.updateInfo { copy(allowEstimate = !allowEstimate) }
    }

    /**
     * Применить настройки публикации. Форма, которая после применения остаётся открытой,
     * показывает прогресс на кнопке применения.
     */
    object ApplyChanges : Intent {
        override fun handle(arg: IntentArgs) {
            val state = arg.state
            if (!state.closeAfterApply) arg.dispatch(Message.ChangeApplyButtonProgress(true))
            arg.publish(Label.SendResult(state.publicationInfo, state.closeAfterApply))
        }
    }

    /** Закрыть форму без применения настроек. */
    object NavigateBack : Intent {
        override fun handle(arg: IntentArgs) = arg.publish(Label.NavigateBack)
    }
}

/** Отправляет сообщение с настройками публикации, изменёнными [change]. */
private fun IntentArgs.updateInfo(change: PublicationInfo.() -> PublicationInfo) =
    dispatch(Message.UpdatePublicationInfo(state.publicationInfo.change()))

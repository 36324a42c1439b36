package ru.gardetra.sbis.achievements.feature.publication.ui.view

import ru.gardetra.sbis.achievements.feature.publication.store.Intent

/**Базовое событие UI экрана*/
internal sealed interface Event {

    /**Конвертер событий UI в интент, на который прогирается на стор*/
    fun toIntent(): Intent

    /**Событие клика по чек-боксу "Я отправитель"*/
    object ClickOnSenderCheckbox : Event {
        /**
         * Each override narrows the return type to its exact Intent object, which Kotlin allows as
         * a covariant return. Callers typed on the concrete event get that intent without a cast.
         * Every event is a stateless object, so the mapping is fixed one-to-one and no click
         * carries data.
         */
        override fun toIntent(): Intent.RevertSenderCheckbox = Intent.RevertSenderCheckbox
    }

    /**Событие клика по чек-боксу "Я получатель"*/
    object ClickOnReceiverCheckbox : Event {
        override fun toIntent(): Intent.RevertReceiverCheckbox = Intent.RevertReceiverCheckbox
    }

    /**Событие клика по чек-боксу "Сотрудники отделов"*/
    object ClickOnDepartmentCheckbox : Event {
        override fun toIntent(): Intent.RevertDepartmentCheckbox = Intent.RevertDepartmentCheckbox
    }

    /**Событие клика по спойлеру "Сотрудники отделов"*/
    object ClickOnDepartmentsSpoiler : Event {
        override fun toIntent(): Intent.RevertDepartmentsSpoiler = Intent.RevertDepartmentsSpoiler
    }

    /**Событие клика по переключателю "Разрешить комментировать"*/
    object ClickOnAllowCommentCheckbox : Event {
        override fun toIntent(): Intent.RevertAllowCommentCheckbox = Intent.RevertAllowCommentCheckbox
    }

    /**Событие клика по переключателю "Разрешить оценивать"*/
    object ClickOnAllowEvaluationCheckbox : Event {
        override fun toIntent(): Intent.RevertAllowEvaluationCheckbox = Intent.RevertAllowEvaluationCheckbox
    }

    /**Событие клика по кнопке "ОК" (применения настроек)*/
    object ClickApply : Event {
        override fun toIntent(): Intent.ApplyChanges = Intent.ApplyChanges
    }

    /**Событие клика по кнопке "Назад"*/
    object ClickBackBtn : Event {
        /**
         * Back navigation reaches the store as an intent, like every other click.
         */
        override fun toIntent(): Intent.NavigateBack = Intent.NavigateBack
    }
}

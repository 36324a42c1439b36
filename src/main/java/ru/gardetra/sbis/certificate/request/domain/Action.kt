package ru.gardetra.sbis.certificate.request.domain

import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker

/**
 * Действие, выполняемое приложением.
 */
internal sealed class Action : ActionMarker {

    /** Закрыть процесс продления. */
    object Close : Action()

    /** Показать информацию о долге. */
    object ShowDebt : Action()

    /** Показать декларацию. */
    object ShowDeclaration : Action()

    /** Показать ИНН. */
    object ShowInn : Action()

    /** Показать 'что сдавать на смену ключей?'. */
    object ShowKeyDescription : Action()

    /** Показать уведомления верификации. */
    object ShowInProgress : Action()

    /** Показать 'Заявление на выдачу доверенности'. */
    object ShowPowerOfAttorney : Action()

    /**
     * Действие, чтобы показать ошибку в фрагменте со статусами.
     */
    data class ShowErrorFragment(val message: String?) : Action()

    /**
     * Действие, чтобы показать ошибку диалогом.
     */
    data class ShowError(val message: String, val title: String? = null, val finishByClose: Boolean = false) : Action()

    /** Показать реестр сотрудников. */
    object ShowReferenceList : Action()
}

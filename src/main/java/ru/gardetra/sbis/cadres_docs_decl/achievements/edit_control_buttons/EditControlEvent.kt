package ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons

import androidx.fragment.app.FragmentManager

/**
 * События кнопок управления документом поощрения или взыскания.
 */
sealed interface EditControlEvent {

    /** Добавить сотрудников. */
    object AddEmployees : EditControlEvent

    /** Добавить вложения. */
    object AddAttachments : EditControlEvent

    /** Редактировать публикацию. */
    object EditPublication : EditControlEvent

    /** Открыть переписку. */
    object OpenMessages : EditControlEvent

    /** Выполнить переход по документу через [callback]. */
    class PhaseChangeCall(val callback: (FragmentManager) -> Unit) : EditControlEvent

    /** Переход по документу завершен, [isSuccess] - успешно. */
    class PhaseChangeResult(val isSuccess: Boolean) : EditControlEvent
}

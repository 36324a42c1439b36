package ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate

import ru.gardetra.sbis.person_decl.status.model.Status

/**
 * Обработчик нажатий на кнопки в разных режимах списка.
 */
interface OnStatusClickListener {

    /**
     * Редактировать статус.
     * @param status статус.
     */
    fun onEditStatusClick(status: Status)

    /**
     * Удалить статус.
     * @param status статус.
     */
    fun onRemoveStatusClick(status: Status)

    /**
     * Выбрать статус.
     * @param status статус.
     */
    fun onSelectStatusClick(status: Status)
}

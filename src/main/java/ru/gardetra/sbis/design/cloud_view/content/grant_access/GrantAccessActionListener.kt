package ru.gardetra.sbis.design.cloud_view.content.grant_access

import android.view.View

/**
 * Слушатель кнопок запроса доступа в сообщении.
 */
interface GrantAccessActionListener {

    /** Нажатие на кнопку "Отказать". */
    fun onDenyAccessClicked()

    /** Нажатие на кнопку "Предоставить доступ", [view] - нажатая кнопка. */
    fun onGrantAccessClicked(view: View)
}

package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.StringRes

/**
 * Содержимое кнопки страницы онбординга.
 *
 * @param textResId Идентификатор текста надписи на кнопке.
 *
 * @param defaultAction Определяет, что нажатие на кнопку должно приводить к стандартной реакции онбординга.
 *
 * @param action Опциональное действие, выполняемое при нажатии на кнопку.
 */
data class Button(
    @StringRes var textResId: Int = 0,
    val defaultAction: Boolean = true,
    var action: (() -> Unit)? = null
) {
    /**
     * EMPTY equals any Button with resource 0, defaultAction true and no action, so such a button
     * counts as unset in the builders.
     */
    companion object {
        val EMPTY = Button()
    }
}

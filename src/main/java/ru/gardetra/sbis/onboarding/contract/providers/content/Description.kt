package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.StringRes

/**
 * Основная информация страницы онбординга, чаще всего - это текст.
 *
 * @param textResId Идентификатор текста онбординга.
 *
 * @param text Опциональный текст онбординга, если задан, то перекрывает идентификатор ресурса в [textResId].
 */
data class Description(
    @StringRes var textResId: Int = 0,
    var text: String = "",
) {
    /**
     * A value with resource 0 and empty text equals EMPTY, so BasePageBuilder replaces it with
     * descriptionResId.
     */
    internal companion object {
        val EMPTY = Description()
    }
}

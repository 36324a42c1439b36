/*
 * Holds a full text resource plus two lists, fragment strings and URLs, that are paired by index.
 * If their sizes differ, debug builds throw, while release builds only log the error and still
 * create the object.
 */
package ru.gardetra.sbis.login.invite.utils

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

/**
 * Данные для поддержки нескольких ссылок в тексте
 */
data class FewLinks(
    @StringRes val text: Int,
    val textRes: List<Int>,
    val linksRes: List<Int>
) {
    init {
        if (textRes.size != linksRes.size) {
            val exception = IllegalArgumentException("Text size must be equal links size")
            if (isDebug()) {
                throw exception
            } else {
                Timber.e(exception)
            }
        }
    }
}

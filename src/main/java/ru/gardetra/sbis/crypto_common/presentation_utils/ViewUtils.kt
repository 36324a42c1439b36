package ru.gardetra.sbis.crypto_common.presentation_utils

import android.view.View

/**
 * Показывает view при [isVisible], иначе скрывает её без сохранения места.
 */
fun View.setVisibleOrGone(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

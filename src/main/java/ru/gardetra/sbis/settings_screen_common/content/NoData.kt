/*
 * Shared empty TextData whose visibility is always GONE, hiding bound text.
 */
package ru.gardetra.sbis.settings_screen_common.content

import android.view.View

/**
 * Данные пусты.
 */
object NoData : TextData() {
    override val visibility: Int get() = View.GONE
}

package ru.gardetra.sbis.settings_screen_common.content

import android.view.View
import androidx.annotation.StringRes

/**
 * Данные, представленные по идентификатору ресурса.
 *
 * @param resId идентификатор ресурса для фактических данных.
 */
data class ResId(
    @StringRes val resId: Int
) : TextData() {
    /**
     * 0 is never a valid Android resource id, so it means no text and the view is hidden.
     */
    override val visibility: Int get() = if (resId == 0) View.GONE else View.VISIBLE
}

package ru.gardetra.sbis.settings_screen.view.item

import android.graphics.drawable.GradientDrawable
import android.view.View
import ru.gardetra.sbis.design.utils.extentions.setSbisPadding
import ru.gardetra.sbis.settings_screen_decl.SettingsItemDecoration

/**
 * Применение настройки конфигурации макета к представлению.
 *
 * @param decoration конфигурация настройки внешнего вида макета для иллюстрации событий, смотри [SettingsItemDecoration].
 */
fun View.applyDecoration(decoration: SettingsItemDecoration) {
    // A null field leaves the view's existing padding or background untouched.
    decoration.paddings?.let {
        setSbisPadding(it)
    }
    decoration.backgroundColor?.let {
        // This replaces the whole background with a plain colour fill, dropping any drawable set
        // before.
        background = GradientDrawable().apply {
            setColor(it)
        }
    }
}

package ru.gardetra.sbis.videocall.ui.views.bottom_panel.models

import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.icons.IconVM

/**
 * Модель пункта опции в быстром меню.
 *
 * @param iconVM модель иконки отображаемой в заголовке опции.
 * @param titleField тайтл опции.
 * @param nameOrDescription имя либо описание опции.
 * @param titleTextSize размер текста заголовка [titleField].
 * @param actionClick действие на нажатие опции.
 * @param isEnabled состояние включения опции.
 *
 */
data class OptionVM(
    override val iconVM: IconVM?,
    @StringRes val titleField: Int = 0,
    val nameOrDescription: String = "",
    @DimenRes val titleTextSize: Int = R.dimen.video_call_menu_option_title_text_size,
    override val actionClick: View.OnClickListener,
    override val isEnabled: Boolean = true
) : MenuItem

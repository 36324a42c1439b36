package ru.gardetra.sbis.videocall.ui.views.bottom_panel.models

import android.view.View
import androidx.annotation.IdRes
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.icons.IconVM

/**
 * Модель пункта опции в быстром меню в виде круглой кнопки.
 *
 * @param iconVM модель иконки отображаемой в заголовке опции.
 */
data class RoundOptionVM(
    override val iconVM: IconVM,
    override val actionClick: View.OnClickListener,
    override val isEnabled: Boolean = true,
    @IdRes val anchorViewId: Int? = null,
    val expandedIconVM: IconVM? = null
) : MenuItem

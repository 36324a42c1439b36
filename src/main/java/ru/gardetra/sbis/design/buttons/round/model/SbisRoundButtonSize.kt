/*
 * Lists the round button sizes, each with a diameter, a default icon size and resource dimensions
 * for the loading indicator's diameter and stroke width.
 */
package ru.gardetra.sbis.design.buttons.round.model

import androidx.annotation.DimenRes
import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Размеры круглой кнопки.
 *
 * @property globalVar диаметр кнопки.
 * @property iconSize размер иконки по умолчанию.
 * @property progressSize диаметр индикатора загрузки.
 * @property progressWidth толщина линии индикатора загрузки.
 */
enum class SbisRoundButtonSize(
    override val globalVar: InlineHeight,
    val iconSize: SbisButtonIconSize,
    @DimenRes val progressSize: Int,
    @DimenRes val progressWidth: Int
) : AbstractHeightModel {
    /**
     * XS and S share the thin progress stroke, and M and L share the medium one. M and L also
     * share the X2L icon and differ only in diameter and progress size.
     */
    XS(InlineHeight.X3S, SbisButtonIconSize.S, R.dimen.design_buttons_round_progress_size_xs, R.dimen.design_buttons_round_progress_width_s),
    S(InlineHeight.M, SbisButtonIconSize.L, R.dimen.design_buttons_round_progress_size_s, R.dimen.design_buttons_round_progress_width_s),
    M(InlineHeight.X2L, SbisButtonIconSize.X2L, R.dimen.design_buttons_round_progress_size_m, R.dimen.design_buttons_round_progress_width_m),
    L(InlineHeight.X3L, SbisButtonIconSize.X2L, R.dimen.design_buttons_round_progress_size_l, R.dimen.design_buttons_round_progress_width_m)
}

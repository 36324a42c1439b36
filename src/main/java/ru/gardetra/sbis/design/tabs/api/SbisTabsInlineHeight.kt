package ru.gardetra.sbis.design.tabs.api

import androidx.annotation.DimenRes
import ru.gardetra.sbis.design.tabs.R
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight

/**
 * Высота строки вкладок.
 *
 * @property height высота строки
 * @property baseline базовая линия текста вкладок от верха строки
 */
sealed class SbisTabsInlineHeight(val height: InlineHeight, @DimenRes val baseline: Int) {

    /** Малая высота. */
    class S : SbisTabsInlineHeight(InlineHeight.S, R.dimen.sbis_tabs_view_s_tab_baseline)

    /** Средняя высота. */
    class M : SbisTabsInlineHeight(InlineHeight.M, R.dimen.sbis_tabs_view_m_tab_baseline)
}

package ru.gardetra.sbis.meeting.cards.host

import android.content.Context
import android.view.ViewGroup

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.DeviceUtils

import kotlin.math.min
import kotlin.math.roundToInt

object ThemeExtensions {

    /**
     * Доля высоты экрана, которую занимает карточка встречи, открытая как диалог на планшете
     */
    private const val PERCENTAGE_HEIGHT_FROM_SCREEN = 0.9f

    /**
     * Android-контекст на планшете
     */
    private fun isTablet(context: Context): Boolean = DeviceConfigurationUtils.isTablet(context)

    /**
     * Получение высоты для карточки встречи (отдельного фрагмента)
     * Если на планшете открылась, то 90% от экрана.
     * Если на телефоне, то ее нет
     * @param openAsDialog открывается ли как диалог.
     * @return высота, которую нужно установить фрагменту всты в пикселях [px]
     */
    fun getHostHeight(context: Context, openAsDialog: Boolean): Int = if (isTablet(context) && openAsDialog) {
        // Uses the shorter screen side, so the height doesn't change with orientation: on a
        // 1600x2560 px screen, 1600 * 0.9 = 1440 px.
        val screenSize = min(DeviceUtils.getScreenWidthInPx(context), DeviceUtils.getScreenHeightInPx(context))
        (screenSize * PERCENTAGE_HEIGHT_FROM_SCREEN).roundToInt()
    } else {
        // Phones, and tablets not opening as a dialog, get the full parent height.
        ViewGroup.LayoutParams.MATCH_PARENT
    }
}

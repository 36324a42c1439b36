package ru.gardetra.sbis.disk.diskmain.ui.list.item

import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.list.view.section.SpanBig
import ru.gardetra.sbis.list.view.section.SpanExtraSmall
import ru.gardetra.sbis.list.view.section.SpanMedium
import ru.gardetra.sbis.list.view.section.SpanSmall
import ru.gardetra.sbis.list.view.section.Spanned
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Реализация провайдера с информацией об отображении строковых и плиточных элементах списка.
 *
 * @param context контекст для отображения элементов
 */
class DiskSpanSizeProvider(private val context: SbisThemedContext) {

    /**
     * Ширина экрана, используемая, для определения отображений.
     */
    private val screenWidthPx by lazy { DeviceUtils.getScreenWidthInPx(context) }

    /**
     * Тип отображения для плиточки.
     */
    val tileSpan: Spanned by lazy {
        //Обычная плитка 1/2/3/6 изображений в ряд,
        //количество плиток в ряду определяется минимальной шириной плитки
        val minTileWidth = SbisDimen.Res(R.dimen.docview_tile_min_width).getDimenPx(context)
        // Integer division: a 1080 px screen with a 300 px minimum tile gives 3, so SpanSmall.
        // Results of 4 or 5 also give SpanSmall. A screen narrower than one tile gives 0, so
        // SpanBig.
        val tilesInRow = screenWidthPx / minTileWidth
        when {
            tilesInRow >= 6 -> SpanExtraSmall
            tilesInRow >= 3 -> SpanSmall
            tilesInRow >= 2 -> SpanMedium
            else -> SpanBig
        }
    }

    /**
     * Тип отображения для строки информации об элементе.
     */
    val rowSpan: Spanned by lazy {
        when {
            // The 730 dp threshold is converted to pixels for the current density before it is
            // compared with the screen width.
            screenWidthPx >= SbisDimen.Dp(730).getDimenPx(context) -> SpanMedium
            else -> SpanBig
        }
    }
}

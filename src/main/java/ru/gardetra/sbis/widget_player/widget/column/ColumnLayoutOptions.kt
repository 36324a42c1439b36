package ru.gardetra.sbis.widget_player.widget.column

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.attr
import ru.gardetra.sbis.widget_player.res.dimen.id

/**
 * Настройки колоночного лэйаута.
 *
 * @property orientation ориентация расположения колонок.
 * @property defaultItemProportion пропорция колонки, для которой она не задана.
 * @property gapSize зазор между колонками.
 * @property marginTop отступ сверху.
 * @property marginBottom отступ снизу.
 * @property fadingEdgeLength длина затухания краёв при горизонтальной прокрутке.
 * @property minimalColumnWidth минимальная ширина колонки в строчной ориентации.
 */
internal class ColumnLayoutOptions(
    val orientation: ColumnLayoutOrientation = ColumnLayoutOrientation.VERTICAL,
    val defaultItemProportion: Int = 1,
    val gapSize: DimenRes = DimenRes.attr(R.attr.offset_m),
    val marginTop: DimenRes = DimenRes.attr(R.attr.offset_2xs),
    val marginBottom: DimenRes = DimenRes.attr(R.attr.offset_2xs),
    val fadingEdgeLength: DimenRes = DimenRes.id(ru.gardetra.sbis.widget_player.R.dimen.widget_player_default_fading_edge_length),
    val minimalColumnWidth: DimenRes = DimenRes.id(ru.gardetra.sbis.widget_player.R.dimen.widget_player_min_column_width)
)

package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.layout

import android.graphics.Rect
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle

/**
 * Границы карточки участника в основной части маскета.
 *
 * @param bounds координаты в пикселях
 * @param style стиль отображения
 * @param videoAllowed разрешена ли отрисовка видеопотока
 */
internal data class SceneCellBounds(
    val bounds: Rect,
    val style: MemberStyle,
    val compact: Boolean = false,
    val videoAllowed: Boolean = true,
)

package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.layout

import android.graphics.Rect
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel

/**
 * Созданная карточка участника для заданных границ области раскладки.
 *
 * @param panel видеокарточка участника.
 * @param bounds координаты в пикселях внутри области, выделенной под раскладку.
 * @param style стиль отображения.
 * @param zone зона маскета, в которой размещена карточка.
 * @param compact флаг компактной раскладки.
 * @param videoAllowed разрешена ли отрисовка видеопотока.
 */
internal data class PlannedMemberCell(
    val panel: Panel,
    val bounds: Rect,
    val style: MemberStyle,
    val zone: MembersZone,
    val compact: Boolean,
    val videoAllowed: Boolean,
)

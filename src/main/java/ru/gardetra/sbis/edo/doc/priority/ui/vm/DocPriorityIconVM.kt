package ru.gardetra.sbis.edo.doc.priority.ui.vm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyIcon
import java.io.Serializable

/**
 * Модель представления для отображения иконки в [DocPriorityIconView].
 *
 * @property value Иконка.
 * @property color Цвет иконки.
 */
@Parcelize
data class DocPriorityIconVM internal constructor(
    val value: SabyIcon.Icon,
    val color: SbisColor.Icon
) : Parcelable, Serializable

package ru.gardetra.sbis.attachments.ui.viewmodel.card

import android.graphics.PointF

import com.facebook.drawee.drawable.ScalingUtils

/** Параметры отображения для вьюшки карточки вложения*/
data class AttachmentCardViewParams @JvmOverloads constructor(
    /** Отображать ли название вложения и информацию о нем */
    val showAttachmentName: Boolean = true,
    /** Алгоритм масштабирования для изображения вложения в превью. */
    val imageScaleType: ScalingUtils.ScaleType = ScalingUtils.ScaleType.CENTER_CROP,
    /**
     * Точка фокусировки для центрирования изображения при его обрезке.
     */
    val focusPoint: PointF? = null,
    /** Рисовать ли бордер карточки; null - не менять. */
    val hasBorder: Boolean? = null,
    /** Отбрасывать ли карточке тень; null - не менять. */
    val hasShadow: Boolean? = null,
    /** Включен ли режим множественного выбора. */
    val isMultipleModeEnabled: Boolean = false
)

package ru.gardetra.sbis.design.background.layer.fill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Слой для отрисовки основой заливки.
 *
 * @property style стиль.
 */
@Parcelize
data class BackgroundFillLayer(val style: FillStyle) : Parcelable

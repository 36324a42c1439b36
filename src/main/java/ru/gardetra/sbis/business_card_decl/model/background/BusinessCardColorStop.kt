package ru.gardetra.sbis.business_card_decl.model.background

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Описание стопы цвета градиентной заливки (линейной или радиальной) заднего фона бизнес-карты.
 * @property color Цвет стопы.
 * @property position Позиция стопы.
 */
@Parcelize
data class BusinessCardColorStop(val color: String, val position: Float) : Parcelable

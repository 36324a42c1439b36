package ru.gardetra.sbis.video_monitoring_decl.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Модель угрозы
 *
 * @property id Идентификатор угрозы
 * @property product Идентификатор продукта
 * @property productName Наименование продукта
 * @property name категория
 * @property color Цвет угрозы
 * @property checkedByDefault Состояние переключателя по умолчанию
 */
@Parcelize
data class DangerActionTypeModel(
    val id: Int,
    val product: Int?,
    val productName: String,
    val name: String,
    val color: Int,
    val checkedByDefault: Boolean
) : Parcelable, Serializable

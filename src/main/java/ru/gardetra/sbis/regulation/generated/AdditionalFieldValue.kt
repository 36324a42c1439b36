package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.appliedfields.generated.VMListItem
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Значение дополнительного поля.
 *
 * @property stringValue строковое значение
 * @property floatValue числовое значение
 * @property boolValue логическое значение
 * @property dateValue дата
 * @property timeValue время
 * @property listValues значения списка
 * @property faceValues лица
 * @property maskFIO ФИО
 * @property daterange период дат
 * @property appliedList значения прикладного списка
 * @property richText форматированный текст
 */
@Keep
@Parcelize
data class AdditionalFieldValue(
    var stringValue: String = "",
    var floatValue: Double = 0.0,
    var boolValue: Boolean = false,
    var dateValue: Date? = null,
    var timeValue: AdditionalFieldTimeItem = AdditionalFieldTimeItem(),
    var listValues: ArrayList<AdditionalFieldListItem> = ArrayList(),
    var faceValues: ArrayList<DocFace> = ArrayList(),
    var maskFIO: AdditionalFieldMaskFIOItem = AdditionalFieldMaskFIOItem(),
    var daterange: AdditionalFieldDaterangeItem? = null,
    var appliedList: ArrayList<VMListItem> = ArrayList(),
    var richText: String? = null
) : Parcelable

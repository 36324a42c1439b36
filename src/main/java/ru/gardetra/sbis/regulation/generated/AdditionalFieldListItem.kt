package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Элемент списка значений дополнительного поля.
 *
 * @property id идентификатор значения
 * @property caption заголовок значения
 * @property checked выбрано ли значение
 */
@Keep
@Parcelize
data class AdditionalFieldListItem(
    var id: String = "",
    var caption: String = "",
    var checked: Boolean = false
) : Parcelable

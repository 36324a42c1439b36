package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Дополнительные поля документа по папкам.
 *
 * @property fields поля каждой папки
 * @property settings настройки отображения папок
 */
@Keep
@Parcelize
data class AdditionalFields(
    var fields: HashMap<UUID, ArrayList<AddFieldItem>> = HashMap(),
    var settings: ArrayList<AddFieldSettings> = ArrayList()
) : Parcelable

package ru.gardetra.sbis.staffdoc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Данные результата события.
 */
@Parcelize
@Keep
data class EventData(

    /**
     * идентификаторы документов
     */
    var docUuids: ArrayList<UUID> = ArrayList(),

    /**
     * идентификаторы документов в облаке
     */
    var cloudDocIds: ArrayList<Long> = ArrayList(),

    /**
     * описание ошибки
     */
    var error: ErrorData? = null
) : Parcelable

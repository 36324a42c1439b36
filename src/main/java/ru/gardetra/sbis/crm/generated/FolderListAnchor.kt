package ru.gardetra.sbis.crm.generated

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Anchor обеспечивает постраничную загрузку списка в контроллере
 */
@Keep
@Parcelize
@SuppressLint("ParcelCreator")
data class FolderListAnchor (

    /** Название папки */
    var name: String = "",

    /** Тип элемента */
    var type: Long? = null,

    /** Локальный идентификатор */
    var pk: Long? = null,

    /** Внешний идентификатор */
    var id: UUID? = null
) : Parcelable

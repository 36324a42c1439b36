package ru.gardetra.sbis.crm.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Объект для привязки связи к контакту
 */
@Keep
@Parcelize
data class ContactBindingId(
    /**
     * Локальный id 
     */
    var uuid: UUID? = null,
    /**
     * Id на вебе
     */
    var id: Long? = null,
    /**
     * Название 
     */
    var name: String = "",
) : Parcelable

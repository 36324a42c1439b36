package ru.gardetra.sbis.crm.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Ключ владельца контактных данных: задаётся идентификатором или uuid и типом владельца.
 */
@Keep
@Parcelize
data class OwnerKey(
    var id: Int? = null,
    var uuid: UUID? = null,
    var type: OwnerType = OwnerType.UNKNOWN
) : Parcelable

package ru.gardetra.sbis.edo.regulation.decl

import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Идентификатор регламента
 */
sealed interface RegulationId : Parcelable, Serializable {

    /**
     * UUID-идентификатор регламента
     */
    @JvmInline
    @Parcelize
    value class Uuid(val value: UUID) : RegulationId
}

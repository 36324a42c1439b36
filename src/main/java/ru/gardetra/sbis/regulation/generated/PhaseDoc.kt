package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Документ этапа.
 *
 * @property uuid идентификатор
 * @property ruleDocId документ правила
 */
@Keep
@Parcelize
data class PhaseDoc(
    var uuid: UUID = UUID.randomUUID(),
    var ruleDocId: UUID? = null
) : Parcelable

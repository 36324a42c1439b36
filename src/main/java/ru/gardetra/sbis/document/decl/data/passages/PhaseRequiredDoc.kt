package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Необходимый документ для фазы.
 *
 * @property[uuid] идентификатор документа.
 * @property[type] тип документа.
 * @property[subType] подтип документа.
 * @property[title] название.
 * @property[necessary] признак что документ обязателен.
 */
@Parcelize
data class PhaseRequiredDoc internal constructor(

    val uuid: UUID,
    val type: String?,
    val subType: String?,
    val title: String?,
    val necessary: Boolean

) : Parcelable

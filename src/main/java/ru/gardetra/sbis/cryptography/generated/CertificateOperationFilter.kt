/*
 * Data class of certificate operation filter criteria: lists of ids, UUIDs, extIds and objectIds,
 * plus an optional operationType.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Keep stops code shrinking from removing this class; each list starts empty and operationType
 * starts null.
 */
@Keep
data class CertificateOperationFilter(
    var ids: ArrayList<Int> = ArrayList(),
    var uuids: ArrayList<UUID> = ArrayList(),
    var extIds: ArrayList<String> = ArrayList(),
    var objectIds: ArrayList<String> = ArrayList(),
    var operationType: OperationType? = null
)

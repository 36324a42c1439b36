/*
 * Plain, non-Parcelable data class describing certificates to match by numeric id, UUID, included
 * or excluded extIds, and ownership.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CertificateFilter constructor(
    var ids: java.util.ArrayList<Int> = java.util.ArrayList<Int>(),
    var uuids: java.util.ArrayList<UUID> = java.util.ArrayList<UUID>(),
    var extIds: java.util.ArrayList<String> = java.util.ArrayList<String>(),
    var notExtIds: java.util.ArrayList<String> = java.util.ArrayList<String>(),
    var isMine: Boolean? = null
)

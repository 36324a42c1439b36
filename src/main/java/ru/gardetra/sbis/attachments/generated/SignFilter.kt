/*
 * Carries query criteria for sign records as mutable fields. Lists default to empty, optional
 * values default to null, and cloudSync defaults to false.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Being a data class, copy() is shallow, so a copy shares its lists with the original.
 */
@Keep
data class SignFilter(
    var ids: ArrayList<Long> = ArrayList<Long>(),
    var uuids: ArrayList<UUID> = ArrayList<UUID>(),
    var notUuids: ArrayList<UUID> = ArrayList<UUID>(),
    var redIds: ArrayList<UUID> = ArrayList<UUID>(),
    var signer: String? = null,
    var serialNumber: String? = null,
    var thumbprint: String? = null,
    var sbisDiskId: String? = null,
    var diskUUID: ArrayList<String> = ArrayList<String>(),
    var inSS: Short? = null,
    var objectName: String? = null,
    var localUrlLike: String? = null,
    var syncState: Short? = null,
    var nav: Navigation? = null,
    var cloudSync: Boolean = false
)

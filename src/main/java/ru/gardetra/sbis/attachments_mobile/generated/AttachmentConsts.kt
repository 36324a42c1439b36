/*
 * Keeps string key constants in the companion object, so callers read them as compile-time
 * constants without ever building an AttachmentConsts instance.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

@Keep
data class AttachmentConsts(val dummy: Unit? = null) {
    companion object {
        const val ANCHOR_CHANGED: String = "AnchorChanged"

        const val HAS_MORE: String = "HasMore"

        const val IS_SYNCED_FOLDER: String = "SyncedFolder"

        const val HAS_MORE_FORWARD: String = "HasMoreForward"

        const val HAS_MORE_BACKWARD: String = "HasMoreBackward"
    }
}

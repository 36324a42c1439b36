/*
 * Models the three disk tabs as a sealed Parcelable hierarchy, with each subclass fixing its
 * registry id, view id, short name and navigation id. Only fullNameRes is a constructor property,
 * so it is the only value written to a parcel. The fixed values are marked IgnoredOnParcel and are
 * set again when an instance is rebuilt. Equality and hashing use only the class and registryId,
 * so two instances of one tab with different full names compare equal.
 */
package ru.gardetra.sbis.disk.diskmain.ui.viewmodel

import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.disk.R

internal sealed class DiskTab : Parcelable {
    @get:IdRes
    abstract val tabId: Int
    abstract val registryId: String

    @get:StringRes
    abstract val nameRes: Int

    /**
     * Longer name used instead of nameRes when the tab is shown alone; null means the tab has
     * none.
     */
    @get:StringRes
    abstract val fullNameRes: Int?
    abstract val navxId: String

    @Parcelize
    class MyDocs(
        override val fullNameRes: Int? = R.string.docview_my_disk_full
    ) : DiskTab() {
        @IgnoredOnParcel
        override val registryId: String = "mydocs"
        @IgnoredOnParcel
        override val tabId: Int = MY_DOCS_TAB_ID
        @IgnoredOnParcel
        override val nameRes: Int = R.string.docview_my_disk
        @IgnoredOnParcel
        override val navxId: String = NavxId.DISK_MY.id
    }

    @Parcelize
    class CommonDocs(
        override val fullNameRes: Int? = R.string.docview_common_corporate_disk_full
    ) : DiskTab() {
        @IgnoredOnParcel
        override val registryId: String = "commondocs"
        @IgnoredOnParcel
        override val tabId: Int = COMMON_DOCS_TAB_ID
        @IgnoredOnParcel
        override val nameRes: Int = R.string.docview_common_corporate_disk
        @IgnoredOnParcel
        override val navxId: String = NavxId.DISK_COMMON.id
    }

    /**
     * Buffer has no long name by default, so it shows nameRes even when it is the only tab, unless
     * a full name is passed in.
     */
    @Parcelize
    class Buffer(
        override val fullNameRes: Int? = null
    ) : DiskTab() {
        @IgnoredOnParcel
        override val registryId: String = "smartbuffer"
        @IgnoredOnParcel
        override val tabId: Int = BUFFER_TAB_ID
        @IgnoredOnParcel
        override val nameRes: Int = R.string.docview_buffer
        @IgnoredOnParcel
        override val navxId: String = NavxId.DISK_BUFFER.id
    }

    companion object {
        /**
         * Resource ids from R; each subclass's tabId reads these, and findById matches against
         * them.
         */
        val MY_DOCS_TAB_ID: Int = R.id.docview_my_docs_id
        val COMMON_DOCS_TAB_ID: Int = R.id.docview_common_docs_id
        val BUFFER_TAB_ID: Int = R.id.docview_buffer_id
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means tabs of different subclasses are never equal, even with
        // matching registry ids.
        if (javaClass != other?.javaClass) return false

        other as DiskTab

        if (registryId != other.registryId) return false

        return true
    }

    /**
     * Hashes only registryId, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return registryId.hashCode()
    }
}

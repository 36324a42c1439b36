package ru.gardetra.sbis.login.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.common.domain.datastructures.AppInfo
import java.util.UUID

/**
 * Each case is Parcelable, so it can travel in a Bundle or Intent.
 */
sealed interface SharedUserEvent : Parcelable {

    @Parcelize
    object BackWithArrow : SharedUserEvent

    @Parcelize
    object Enter : SharedUserEvent

    @Parcelize
    data class ShowLockScreen(
        val userUUID: UUID
    ) : SharedUserEvent

    /**
     * HashSet drops duplicate apps and keeps no order.
     */
    @Parcelize
    data class ShowBlockedScreen(
        val avApps: HashSet<String>,
        val userDomain: String?
    ) : SharedUserEvent

    @Parcelize
    data class ShowBlockedScreenExt(
        val apps: List<AppInfo>,
        val userDomain: String?
    ) : SharedUserEvent
}

/*
 * Defines the closed set of parcelable events about a shared user, plus a key spec that stores one
 * event in a Bundle or in Intent extras. Reading goes through getParcelableUniversally with the
 * SharedUserEvent class. The Intent reader yields null when the intent has no extras.
 */
package ru.gardetra.sbis.login.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.common.domain.datastructures.AppInfo
import java.util.UUID

/**
 * Sealed, so a when over these events can cover every subtype without an else branch.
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
     * Holds its strings as a HashSet, so duplicate entries collapse; userDomain may be null.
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

/**
 * Ключ события общего пользователя в Bundle и Intent (по образцу mainLockActionKeySpec).
 */
val sharedUserEventKeyspec: KeySpec<SharedUserEvent> =
    KeySpecImpl(
        "sharedUserEventKeyspec",
        { bundle, key, event -> bundle.putParcelable(key, event) },
        { bundle, key -> bundle.getParcelableUniversally(key, SharedUserEvent::class.java) },
        { intent, key, event -> intent.putExtra(key, event) },
        { intent, key -> intent.extras?.getParcelableUniversally(key, SharedUserEvent::class.java) }
    )

/*
 * Declares the internal lock-screen outcomes and two key specs: one carries a LockAction, the
 * other a LocalUser, through a Bundle or Intent extras. Each spec is built from a name plus put
 * and get lambdas for both containers, reading values with the expected class. MAIN_LOCK_RESULT
 * and LOCAL_USER_RESULT are result key strings kept beside them.
 */
package ru.gardetra.sbis.login.common.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent

import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.verification_decl.lockscreen.data.LocalUser

/**
 * Because the interface is sealed and Parcelable, any subtype can be written with putParcelable
 * and read back as LockAction, then matched exhaustively.
 */
internal sealed interface LockAction : Parcelable {
    @Parcelize
    data object Unlocked : LockAction

    @Parcelize
    data class ShowAuthScreen(val isBackAvailable: Boolean) : LockAction

    @Parcelize
    data class ShowAuthScreenWith(val event: ServiceEvent.ShowEntryScreen) : LockAction
}

internal const val MAIN_LOCK_RESULT = "MAIN_LOCK_RESULT"

internal val mainLockActionKeySpec: KeySpec<LockAction> =
    KeySpecImpl(
        "mainLockActionKeySpec",
        { bundle, key, lockAction -> bundle.putParcelable(key, lockAction) },
        { bundle, key -> bundle.getParcelableUniversally(key, LockAction::class.java) },
        { intent, key, lockAction -> intent.putExtra(key, lockAction) },
        { intent, key -> intent.extras?.getParcelableUniversally(key, LockAction::class.java) }
    )

internal const val LOCAL_USER_RESULT = "LOCAL_USER_RESULT"

/**
 * Same layout as mainLockActionKeySpec. Its intent getter returns null when the intent carries no
 * extras.
 */
val localUserKeySpec: KeySpec<LocalUser> =
    KeySpecImpl(
        "localUserKeySpec",
        { bundle, key, localUser -> bundle.putParcelable(key, localUser) },
        { bundle, key -> bundle.getParcelableUniversally(key, LocalUser::class.java) },
        { intent, key, localUser -> intent.putExtra(key, localUser) },
        { intent, key -> intent.extras?.getParcelableUniversally(key, LocalUser::class.java) }
    )

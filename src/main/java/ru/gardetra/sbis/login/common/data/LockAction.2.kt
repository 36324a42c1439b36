package ru.gardetra.sbis.login.common.data

import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.verification_decl.lockscreen.data.LocalUser

internal const val MAIN_LOCK_RESULT = "MAIN_LOCK_RESULT"

/**
 * The first two lambdas write and read a Bundle, the last two an Intent. The Intent read yields
 * null when the Intent has no extras.
 */
val mainLockActionKeySpec: KeySpec<LockAction> =
    KeySpecImpl(
        "mainLockActionKeySpec",
        { key, lockAction: LockAction -> putParcelable(key, lockAction) },
        { key -> getParcelableUniversally(key, LockAction::class.java) },
        { key, lockAction: LockAction -> putExtra(key, lockAction) },
        { key -> extras?.getParcelableUniversally(key, LockAction::class.java) }
    )

internal const val LOCAL_USER_RESULT = "LOCAL_USER_RESULT"

/**
 * Same layout as mainLockActionKeySpec, for LocalUser.
 */
val localUserKeySpec: KeySpec<LocalUser> =
    KeySpecImpl(
        "localUserKeySpec",
        { key, localUser: LocalUser -> putParcelable(key, localUser) },
        { key -> getParcelableUniversally(key, LocalUser::class.java) },
        { key, localUser: LocalUser -> putExtra(key, localUser) },
        { key -> extras?.getParcelableUniversally(key, LocalUser::class.java) }
    )

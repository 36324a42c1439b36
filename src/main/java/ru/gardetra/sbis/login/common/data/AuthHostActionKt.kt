/*
 * Defines how an AuthHostAction is stored and read back, together with a result key constant. The
 * spec pairs the name authHostActionKeySpec with four lambdas that put and get the action under a
 * given key, in a Bundle and in Intent extras.
 */
package ru.gardetra.sbis.login.common.data

import android.os.Bundle

import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally

/**
 * Стандартный KeySpec для [AuthHostAction]
 */
val authHostActionKeySpec: KeySpec<AuthHostAction> =
    KeySpecImpl(
        "authHostActionKeySpec",
        Bundle::putParcelable,
        { bundle, key -> bundle.getParcelableUniversally(key, AuthHostAction::class.java) },
        { intent, key, value ->
            intent.putExtra(key, value)
        },
        {
            // With no extras on the intent, the safe call yields null and nothing is read.
            intent, key -> intent.extras?.getParcelableUniversally(key, AuthHostAction::class.java)
        }
    )

internal const val AUTH_HOST_RESULT = "AUTH_HOST_RESULT"

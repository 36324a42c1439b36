/*
 * Attaches a deeplink action to a fragment's arguments and creates the arguments Bundle when the
 * fragment has none. A null action or any other action type leaves the fragment untouched.
 */
package ru.gardetra.sbis.communicator.common.util

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.ParcelableDeeplinkAction
import ru.gardetra.sbis.deeplink.SerializableDeeplinkAction

fun Fragment.putDeeplinkIfNotNull(deeplinkAction: DeeplinkAction?) {
    // The separate branches let the smart cast resolve the node's call for each action subtype.
    when (deeplinkAction) {
        is ParcelableDeeplinkAction -> {
            val args =
                arguments ?: Bundle()
            DeeplinkActionNode.putNewDeeplinkActionToArgsIfNotNull(args, deeplinkAction)
            // Writing the Bundle back is needed when a new one was created above.
            arguments = args
        }
        is SerializableDeeplinkAction -> {
            val args =
                arguments ?: Bundle()
            DeeplinkActionNode.putNewDeeplinkActionToArgsIfNotNull(args, deeplinkAction)
            arguments = args
        }
        else ->  {
            // Nothing
        }
    }
}

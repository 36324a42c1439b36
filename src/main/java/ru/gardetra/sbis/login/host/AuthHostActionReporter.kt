/*
 * Publishes one auth host action as a fragment result under the key AUTH_HOST_RESULT, which goes
 * through the host's parent fragment manager.
 */
package ru.gardetra.sbis.login.host

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.common.data.AuthHostAction
import ru.gardetra.sbis.login.common.data.authHostActionKeySpec

internal class AuthHostActionReporter(private val action: AuthHostAction) : (HostFragment) -> Unit {
    override fun invoke(fragment: HostFragment) {
        val result = Bundle()
        // The action is written with authHostActionKeySpec, so the listener must read the bundle
        // with the same spec.
        result.putKeySpec(authHostActionKeySpec, action)
        fragment.setFragmentResult("AUTH_HOST_RESULT", result)
    }
}

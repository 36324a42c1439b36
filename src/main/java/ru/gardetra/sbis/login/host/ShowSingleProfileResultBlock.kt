/*
 * Suspend block that reads the single profile result from a fragment result bundle and passes its
 * accepted flag to the fragment's registration procedure, showing any failure in a confirmation
 * dialog.
 */
package ru.gardetra.sbis.login.host

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.login.screens.single.SingleProfileFragment

internal class ShowSingleProfileResultBlock(
    private val fragResult: Bundle, private val fragment: HostFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing result is turned into a NullPointerException, so it takes the same dialog path
        // as errors thrown by onAlreadyInSaby.
        try {
            (fragResult.getParcelableUniversally(
                "SINGLE_PROFILE_RESULT",
                SingleProfileFragment.SingleProfileResult::class.java
            ) ?: throw NullPointerException()).isAccepted.let {
                fragment.regSharedProcedure.onAlreadyInSaby(it)
            }
        } catch (e: Exception) {
            fragment.hostRouter.showConfirmationDialog(
                AuthDialogParams(
                    message = PlatformSbisString.Value(
                        e.localizedMessage ?: e.message ?: ""
                    )
                )
            )
        }
    }
}

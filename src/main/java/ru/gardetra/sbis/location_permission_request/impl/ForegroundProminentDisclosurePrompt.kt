/*
 * Fills the shared alert dialog with the foreground location access title and the
 * prominent-disclosure message. OK emits YES, Cancel emits NO, and cancelling the dialog is
 * reported as CANCEL by AlertPromptFactory.
 */
package ru.gardetra.sbis.location_permission_request.impl

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.background_location_permission_decl.PromptFactory.PromptResult
import ru.gardetra.sbis.location_permission_request.R

/**
 * Диалог, объясняющий зачем нужна геопозиция, перед первым запросом foreground прав.
 */
internal class ForegroundProminentDisclosurePrompt(
    activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner
) : AlertPromptFactory() {

    override fun AlertDialog.Builder.setUp(activity: FragmentActivity, emit: (PromptResult) -> Unit) {
        setTitle(R.string.lp_req_foreground_location_access_title)
        setMessage(R.string.lp_req_foreground_prominent_disclosure_message)
        // Button results go through emit, which the base class forwards to its result flow.
        setPositiveButton(android.R.string.ok) { _, _ -> emit(PromptResult.YES) }
        setNegativeButton(android.R.string.cancel) { _, _ -> emit(PromptResult.NO) }
    }
}

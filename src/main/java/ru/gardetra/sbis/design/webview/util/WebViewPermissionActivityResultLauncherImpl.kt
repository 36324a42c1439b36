/*
 * Sends a multiple-permission request's result, a map of permission to granted flag, to whichever
 * callback was set last.
 */
package ru.gardetra.sbis.design.webview.util

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ru.gardetra.sbis.webviewer_decl.api.WebViewPermissionActivityResultLauncher

/**
 * Реализация [WebViewPermissionActivityResultLauncher] на базе [androidx.activity.result.ActivityResultLauncher]
 */
internal class WebViewPermissionActivityResultLauncherImpl(
    activityResultCaller: ActivityResultCaller
) : WebViewPermissionActivityResultLauncher {

    /**
     * Registration runs during construction, so the object must be created before the caller
     * reaches STARTED, as the Activity Result API requires.
     */
    private val activityResultLauncher =
        activityResultCaller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // If no callback is set when the result arrives, the result is dropped.
            callback?.invoke(it)
        }

    private var callback: ((Map<String, Boolean>) -> Unit)? = null

    override fun launch(requiredPermissions: Array<String>) {
        activityResultLauncher.launch(requiredPermissions)
    }

    override fun setResultCallback(resultCallback: (Map<String, Boolean>) -> Unit) {
        callback = resultCallback
    }
}

package ru.gardetra.sbis.socnet_common.router

import android.content.Intent

/**
 * Callback, который дает доступ к полученному интенту.
 */
fun interface ActivityResultListener {

    /**
     * Called only for results with RESULT_OK that carry a non-null intent. Other results are
     * dropped.
     */
    fun onResult(intent: Intent)
}

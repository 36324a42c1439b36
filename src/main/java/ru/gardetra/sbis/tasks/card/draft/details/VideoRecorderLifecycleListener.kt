/*
 * Starts video recording when the recorder fragment reaches onStart, passing it the helper's
 * videoRecordResultListener. It then stops observing that fragment, so each subscribe leads to at
 * most one startRecord call.
 */
package ru.gardetra.sbis.tasks.card.draft.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class VideoRecorderLifecycleListener(
    private val helper: DraftDescriptionMediaHelper
) : DefaultLifecycleObserver {

    /**
     * Returns null when the helper has no dependency, no uiHost or no fragment with this tag.
     */
    private fun findRecorderFragment() = helper.dependency?.uiHost?.fragmentManager?.findFragmentByTag(
        "VideoRecorderFragment"
    )

    override fun onStart(owner: LifecycleOwner) {
        (findRecorderFragment() as? DraftDescriptionVideoRecordFragment)?.let { fragment ->
            fragment.startRecord(helper.videoRecordResultListener)
            unsubscribe(fragment)
        }
    }

    /**
     * The default argument is evaluated at call time, through the helper's current dependency.
     */
    fun subscribe(recorderFragment: Fragment? = findRecorderFragment()) {
        recorderFragment?.lifecycle?.addObserver(this)
    }

    fun unsubscribe(recorderFragment: Fragment? = findRecorderFragment()) {
        recorderFragment?.lifecycle?.removeObserver(this)
    }
}

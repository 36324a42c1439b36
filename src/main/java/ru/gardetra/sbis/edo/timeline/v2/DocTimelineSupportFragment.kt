/*
 * Links this fragment to a DocTimelineComponentImpl view model already stored by an ancestor.
 * onResume attaches the component to this fragment and onPause detaches it, so the component is
 * linked only while this fragment is resumed. Both callbacks run the same lookup: each parent
 * fragment is checked from nearest outward, then the host activity.
 */
package ru.gardetra.sbis.edo.timeline.v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.edo.timeline.v2.component.DocTimelineComponentImpl

/**
 * Фрагмент, необходимый для доступа к [DocTimelineComponentImpl]
 *
 * @see DocTimelineComponentImpl
 */
class DocTimelineSupportFragment : Fragment() {

    override fun onResume() {
        super.onResume()
        // Поиск компонента вверх по иерархии родительских фрагментов, затем в активности
        var parent = parentFragment
        var component: DocTimelineComponentImpl? = null
        while (parent != null && component == null) {
            component = try {
                // get returns the instance already stored under this class in the owner's store.
                // Only when none exists does it call the factory, whose throw is caught below and
                // turned into null.
                ViewModelProvider(
                    parent,
                    object : ViewModelProvider.Factory {
                        // Throwing here makes the lookup find-only, so no new component is ever
                        // created in a fragment that doesn't own one.
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            throw IllegalArgumentException("Unexpected view model creation")
                    }
                ).get(DocTimelineComponentImpl::class)
            } catch (e: Throwable) {
                null
            }
            if (component == null) {
                // Example: with the component stored in the grandparent, the first pass on the
                // direct parent yields null and parent moves to the grandparent. The second pass
                // finds it and ends the loop.
                parent = parent.parentFragment
            }
        }
        if (component == null) {
            // Reached when no ancestor fragment holds the component. A null activity also leaves
            // it null.
            component = activity?.let { activity ->
                try {
                    ViewModelProvider(
                        activity,
                        object : ViewModelProvider.Factory {
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                throw IllegalArgumentException("Unexpected view model creation")
                        }
                    ).get(DocTimelineComponentImpl::class)
                } catch (e: Throwable) {
                    null
                }
            }
        }
        // If nothing was found, the fragment stays unattached and no error is raised.
        component?.attachToFragment(this)
    }

    override fun onPause() {
        super.onPause()
        // Поиск компонента вверх по иерархии родительских фрагментов, затем в активности
        var parent = parentFragment
        var component: DocTimelineComponentImpl? = null
        while (parent != null && component == null) {
            component = try {
                ViewModelProvider(
                    parent,
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            throw IllegalArgumentException("Unexpected view model creation")
                    }
                ).get(DocTimelineComponentImpl::class)
            } catch (e: Throwable) {
                null
            }
            if (component == null) {
                parent = parent.parentFragment
            }
        }
        if (component == null) {
            component = activity?.let { activity ->
                try {
                    ViewModelProvider(
                        activity,
                        object : ViewModelProvider.Factory {
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                throw IllegalArgumentException("Unexpected view model creation")
                        }
                    ).get(DocTimelineComponentImpl::class)
                } catch (e: Throwable) {
                    null
                }
            }
        }
        // Detaches whichever component this repeated search finds. Nothing happens if none is
        // found.
        component?.detachFromFragment()
    }
}

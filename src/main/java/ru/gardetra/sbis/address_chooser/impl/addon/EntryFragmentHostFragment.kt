/*
 * Hosts a base content screen plus an overlay in which extra screens are shown one at a time on
 * top of it, using the child fragment manager. The view is a root FrameLayout with a content
 * container and an overlay container stacked above it, and the overlay starts hidden. openFragment
 * shows a request at once when nothing is current and otherwise queues it; closeFragment pops the
 * current one and shows the next queued request. Container ids and the current tag go into saved
 * state so that restored child fragments find their containers again. The listener methods and
 * showFragment depend on the view existing, so they are meant to be called between onCreateView
 * and onDestroyView.
 */
package ru.gardetra.sbis.address_chooser.impl.addon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import java.util.LinkedList
import java.util.Queue
import ru.gardetra.sbis.address_chooser.api.feature.addon.EntryFragmentHost
import timber.log.Timber

/**
 * Фрагмент-контейнер для отображения дополнительных экранов.
 */
public class EntryFragmentHostFragment : Fragment(), EntryFragmentHost {

    public data class FragmentRequest(public val fragment: Fragment, public val tag: String)

    private val logger by lazy { Timber.tag(TAG) }

    /**
     * Zero means no id has been assigned yet; onCreateView keeps the ids once set, so a recreated
     * view reuses the same containers.
     */
    private var contentContainerId: Int = 0

    private var overlayContainerId: Int = 0

    private var overlayContainer: FrameLayout? = null

    /**
     * Requests wait here in FIFO order while another overlay fragment is shown.
     */
    private val fragmentQueue: Queue<FragmentRequest> = LinkedList()

    /**
     * The request currently shown in the overlay, or null when the overlay is hidden; it decides
     * whether openFragment shows a request or queues it.
     */
    private var currentFragment: FragmentRequest? = null

    /**
     * Holds the registered listeners by request key; onDestroyView clears the map.
     */
    private val resultListeners: MutableMap<String, FragmentResultListener> = mutableMapOf()

    /**
     * @see EntryFragmentHost.openFragment
     */
    override fun openFragment(fragment: Fragment, tag: String) {
        logger.d("openFragment: tag=$tag, currentFragment=${currentFragment?.tag}")

        val request = FragmentRequest(fragment, tag)

        // Example: opening "a" then "b" shows "a" and queues "b"; closing "a" then shows "b".
        if (currentFragment == null) {
            showFragment(request)
        } else {
            logger.d("openFragment: adding to queue, tag=$tag")
            fragmentQueue.offer(request)
        }
    }

    /**
     * @see EntryFragmentHost.closeFragment
     */
    override fun closeFragment(tag: String) {
        logger.d("closeFragment: tag=$tag")

        // Only the current request is popped from the back stack, and closing it then moves on to
        // the next queued one.
        if (currentFragment?.tag == tag) {
            hideCurrentFragment()
            processQueue()
        } else {
            val requestInQueue = fragmentQueue.find { it.tag == tag }
            if (requestInQueue != null) {
                // Removes every queued request with this tag, so duplicate tags all go at once.
                fragmentQueue.removeAll { it.tag == tag }
                logger.d("closeFragment: removed from queue, tag=$tag")
            } else {
                logger.w("closeFragment: fragment not found, tag=$tag")
            }
        }
    }

    /**
     * @see EntryFragmentHost.listenFragmentResult
     */
    override fun listenFragmentResult(requestKey: String, callback: (Bundle) -> Unit) {
        logger.d("listenFragmentResult: requestKey=$requestKey")

        val listener = FragmentResultListener { _, bundle ->
            callback.invoke(bundle)
        }

        resultListeners[requestKey] = listener
        // Bound to viewLifecycleOwner, so this needs a created view, and the registration ends
        // when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            requestKey,
            viewLifecycleOwner,
            listener
        )
    }

    /**
     * @see EntryFragmentHost.clearFragmentResultListener
     */
    override fun clearFragmentResultListener(requestKey: String) {
        logger.d("clearFragmentResultListener: requestKey=$requestKey")
        resultListeners.remove(requestKey)
        // Clears the child fragment manager's listener under the same key that
        // listenFragmentResult used.
        childFragmentManager.clearFragmentResultListener(requestKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootContainer = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        if (contentContainerId == 0) {
            // On the first creation savedInstanceState is null, so fresh ids are generated; after
            // restore the saved ids come back.
            contentContainerId = savedInstanceState?.getInt(KEY_CONTENT_CONTAINER_ID, View.generateViewId())
                ?: View.generateViewId()
            overlayContainerId = savedInstanceState?.getInt(KEY_OVERLAY_CONTAINER_ID, View.generateViewId())
                ?: View.generateViewId()
        }

        val contentContainer = FrameLayout(requireContext()).apply {
            id = contentContainerId
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        val overlay = FrameLayout(requireContext()).apply {
            id = overlayContainerId
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Starts hidden, and showFragment makes it visible.
            visibility = View.GONE
        }
        overlayContainer = overlay

        rootContainer.addView(contentContainer)
        // Added after the content container, so the overlay draws above the content.
        rootContainer.addView(overlay)

        return rootContainer
    }

    override fun onDestroyView() {
        // Dropping the view reference makes showFragment do nothing until a new view exists.
        overlayContainer = null
        resultListeners.clear()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that a restored instance builds its containers with the same ids that the child
        // fragments were attached to.
        outState.putInt(KEY_CONTENT_CONTAINER_ID, contentContainerId)
        outState.putInt(KEY_OVERLAY_CONTAINER_ID, overlayContainerId)
        currentFragment?.let {
            outState.putString(KEY_CURRENT_FRAGMENT_TAG, it.tag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Puts the overlay back only when the saved tag still maps to an existing child fragment;
        // the queue is not restored.
        savedInstanceState?.getString(KEY_CURRENT_FRAGMENT_TAG)?.let { tag ->
            childFragmentManager.findFragmentByTag(tag)?.let { fragment ->
                currentFragment = FragmentRequest(fragment, tag)
                overlayContainer?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Установка начального фрагмента контента.
     *
     * @param fragment Фрагмент для отображения.
     * @param tag      Тег фрагмента.
     */
    public fun setContentFragment(
        fragment: Fragment,
        tag: String = "content"
    ) {
        logger.d("setContentFragment: tag=$tag")

        // Skips the transaction if a fragment with this tag already exists, for example one
        // restored after recreation.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            childFragmentManager.beginTransaction()
                .replace(contentContainerId, fragment, tag)
                .commit()
        }
    }

    /**
     * Показать дополнительный фрагмент поверх контента.
     *
     * @param request Запрос на открытие фрагмента.
     */
    private fun showFragment(request: FragmentRequest) {
        logger.d("showFragment: tag=${request.tag}")

        // With no view, nothing happens, and the request is neither shown nor kept.
        overlayContainer?.let { container ->
            childFragmentManager.beginTransaction()
                .replace(container.id, request.fragment, request.tag)
                .addToBackStack(request.tag)
                .commit()

            // Set as soon as the commit is scheduled, before the transaction runs, so openFragment
            // calls made right after will queue.
            currentFragment = request
            container.visibility = View.VISIBLE
        }
    }

    /**
     * Скрыть текущий дополнительный фрагмент.
     */
    private fun hideCurrentFragment() {
        logger.d("hideCurrentFragment: tag=${currentFragment?.tag}")

        if (currentFragment != null) {
            // Reverses the replace that showFragment added to the back stack under this request's
            // tag.
            childFragmentManager.popBackStack()
        }

        currentFragment = null
        overlayContainer?.visibility = View.GONE
    }

    /**
     * Обработать очередь открытия фрагментов.
     */
    private fun processQueue() {
        logger.d("processQueue: queue size=${fragmentQueue.size}")

        // Shows at most one queued request; the rest wait for the next close.
        fragmentQueue.poll()?.let { request ->
            showFragment(request)
        }
    }

    public companion object {

        private const val TAG = "EntryFragmentHost"
        private const val KEY_CURRENT_FRAGMENT_TAG = "current_fragment_tag"
        private const val KEY_CONTENT_CONTAINER_ID = "content_container_id"
        private const val KEY_OVERLAY_CONTAINER_ID = "overlay_container_id"
        
        /**
         * Создание экземпляра фрагмента-контейнера.
         */
        public fun newInstance(): EntryFragmentHostFragment {
            return EntryFragmentHostFragment()
        }
    }
}

/*
 * Holds a list fragment and a detail fragment as children and chooses, from the screen
 * configuration, between two layouts: a two-pane layout with details beside the list, or a
 * one-pane layout where details are stacked over the hidden list in the list container.
 * onViewCreated adds the master once, sets the visibility of the detail container, divider and
 * stub, and registers the Back callback. The show and remove methods then swap details. In
 * one-pane mode details live on the child back stack, and a back stack listener keeps the Back
 * callback enabled only while that stack has entries.
 */
package ru.gardetra.sbis.master_detail

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder

/**
 * Мастер-детейл экран: список (мастер) и детали выбранного элемента. На планшете детали показываются рядом со
 * списком, на телефоне - поверх него, с возвратом к списку по "Назад".
 */
abstract class MasterDetailFragment : Fragment(), DetailFragmentManager {

    /**
     * Создать мастер-фрагмент экрана.
     */
    abstract fun createMasterFragment(): Fragment

    /**
     * Показываются ли детали рядом со списком.
     */
    protected val isTwoPane: Boolean
        get() = resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP ||
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
            resources.configuration.screenWidthDp >= TABLET_MIN_WIDTH_DP

    /** На телефоне "Назад" закрывает открытые поверх списка детали. */
    private val closeDetailOnBack = object : OnBackPressedCallback(false) {
        // Popping reveals the hidden list or the previous detail. The callback is created
        // disabled, and updateCloseDetailOnBack turns it on only in one-pane mode with entries on
        // the stack, so Back otherwise goes on to the activity.
        override fun handleOnBackPressed() = childFragmentManager.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any detail is added, so every push and pop, including one made by
        // Back, re-evaluates whether the callback should take Back.
        childFragmentManager.addOnBackStackChangedListener { updateCloseDetailOnBack() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.master_detail_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val twoPane = isTwoPane
        view.findViewById<View>(R.id.detail_container)?.isVisible = twoPane
        view.findViewById<View>(R.id.list_master_detail_divider)?.isVisible = twoPane
        // After recreation the child FragmentManager restores the master by itself, and replacing
        // it would create a second instance. commitNow makes the master findable by MASTER_TAG
        // further down in this method.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.master_container, createMasterFragment(), MASTER_TAG)
                .commitNow()
        }
        updateDetailStub()
        updateCloseDetailOnBack()
        // Bound to viewLifecycleOwner, so the callback is dropped with the view and re-added for
        // each new view, with its enabled state already set just above.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, closeDetailOnBack)
        if (twoPane) {
            (childFragmentManager.findFragmentByTag(MASTER_TAG) as? SelectionHelper)?.shouldHighlightSelectedItems()
        }
    }

    override fun showDetailFragment(fragment: Fragment, isCardShown: Boolean) {
        if (isTwoPane) {
            childFragmentManager.beginTransaction()
                .replace(R.id.detail_container, fragment, DETAIL_TAG)
                .commitNow()
            // With isCardShown false the stub stays visible under the detail.
            view?.findViewById<View>(R.id.detail_container_stub)?.isVisible = !isCardShown
        } else {
            // детали - единственный видимый экран: показанный под ними (список или прежние детали) скрыт до "Назад"
            val shown = childFragmentManager.findFragmentById(R.id.master_container)
            // Uses commit rather than commitNow because a transaction added to the back stack
            // cannot be committed synchronously. Example: with the list shown, detail A is added
            // and the list hidden; opening B hides A, and two Back presses return to the list.
            childFragmentManager.beginTransaction()
                .apply { shown?.let { hide(it) } }
                .add(R.id.master_container, fragment, DETAIL_TAG)
                .addToBackStack(DETAIL_TAG)
                .commit()
        }
    }

    /**
     * Держатель фрагментов, открываемых поверх содержимого, если активность его реализует.
     */
    protected val overlayFragmentHolder: OverlayFragmentHolder?
        get() = activity as? OverlayFragmentHolder

    /**
     * Показать фрагмент деталей [fragment] с тегом [tag]. На телефоне он открывается поверх списка через
     * [overlayFragmentHolder] ([swipeable] - закрывается ли свайпом), если активность его предоставляет.
     */
    fun showDetailFragment(fragment: Fragment, swipeable: Boolean, tag: String?) {
        val holder = overlayFragmentHolder
        when {
            isTwoPane -> childFragmentManager.beginTransaction()
                .replace(R.id.detail_container, fragment, tag ?: DETAIL_TAG)
                .commitNow()
            // On a phone with an overlay holder the detail skips the child back stack. Without a
            // holder the stacked path runs, and it tags the fragment with DETAIL_TAG whatever tag
            // was passed.
            holder != null -> holder.setFragmentWithTag(fragment, swipeable, tag)
            else -> showDetailFragment(fragment, isCardShown = true)
        }
    }

    override fun removeDetailFragment() {
        // In two-pane mode the detail is found by container, so one added with a custom tag is
        // found too. With no detail the method returns before the selection is touched.
        val detail = (if (isTwoPane) childFragmentManager.findFragmentById(R.id.detail_container)
            else childFragmentManager.findFragmentByTag(DETAIL_TAG)) ?: return
        if (isTwoPane) {
            childFragmentManager.beginTransaction().remove(detail).commitNow()
            updateDetailStub()
        } else {
            // Pops the entries named DETAIL_TAG, the matching one included, so the hidden list
            // shows again. The pop is asynchronous.
            childFragmentManager.popBackStack(DETAIL_TAG, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        (childFragmentManager.findFragmentByTag(MASTER_TAG) as? SelectionHelper)?.cleanSelection()
    }

    private fun updateCloseDetailOnBack() {
        closeDetailOnBack.isEnabled = !isTwoPane && childFragmentManager.backStackEntryCount > 0
    }

    private fun updateDetailStub() {
        val hasDetail = childFragmentManager.findFragmentByTag(DETAIL_TAG) != null
        view?.findViewById<View>(R.id.detail_container_stub)?.isVisible = isTwoPane && !hasDetail
    }

    private companion object {
        const val MASTER_TAG = "MASTER_DETAIL_MASTER"
        const val DETAIL_TAG = "MASTER_DETAIL_DETAIL"
        /**
         * Used for both smallest width and current width. Example: smallestScreenWidthDp 600 gives
         * two-pane; a phone of smallest width 400 stays one-pane in portrait, but turns two-pane
         * in landscape when screenWidthDp is 780.
         */
        const val TABLET_MIN_WIDTH_DP = 600
    }
}

/*
 * Hosts the main screen's inner content fragment together with an overlay layer run by a
 * FragmentBasedOverlayHolder. When the view is created, it first initializes the overlay with the
 * child fragment manager, the view lifecycle and the activity's back dispatcher. It then adds the
 * inner fragment, obtained from the activity, if none exists under the fixed tag. Keyboard
 * measurements and new intents are forwarded to child fragments, while every OverlayFragmentHolder
 * call is passed straight to the overlay.
 */
package ru.gardetra.sbis.base.app.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base.app.ui.R
import ru.gardetra.sbis.base.app.ui.main.contract.BaseMainActivityHandle
import ru.gardetra.sbis.base.app.ui.main.overlay.FragmentBasedOverlayHolder
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.toolbox_decl.NewIntentReceiver

/**
 * Фрагмент-обёртка над внутренним фрагментом главного экрана, добавляющая оверлей.
 */
class MainHostFragment internal constructor(
    private val overlay: FragmentBasedOverlayHolder = FragmentBasedOverlayHolder()
) : Fragment(R.layout.main_host_fragment),
    AdjustResizeHelper.KeyboardEventListener,
    NewIntentReceiver,
    OverlayFragmentHolder {

    /**
     * A safe cast is used here, so an activity that does not implement BaseMainActivityHandle is
     * simply skipped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //при уходе с экрана перестаем показывать кнопки
        (activity as? BaseMainActivityHandle<*>)?.clearButtons()
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // The listeners are looked up in childFragmentManager, which also receives the overlay's
        // fragments, so overlay fragments that listen for the keyboard are notified too.
        childFragmentManager.fragments
            .filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
            // рассылаем только пока сам хост-фрагмент прикреплён
            .filter { isAdded }
            .forEach {
                it.onKeyboardCloseMeasure(keyboardHeight)
            }
        // Always reports the event as handled and ignores the results returned by the children.
        return true
    }

    /**
     * Mirrors onKeyboardCloseMeasure for the keyboard opening, with the same filtering and the
     * same fixed true result.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        childFragmentManager.fragments
            .filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
            // рассылаем только пока сам хост-фрагмент прикреплён
            .filter { isAdded }
            .forEach {
                it.onKeyboardOpenMeasure(keyboardHeight)
            }
        return true
    }

    override fun onNewIntent(intent: Intent) {
        (childFragmentManager.findFragmentByTag(MAIN_TAG) as? NewIntentReceiver)?.let {
            it.onNewIntent(intent)
            return
        }

        val deeplink = intent.dataString
        // The tags of all child fragments go into the error message to show what the fragment
        // manager held at that moment.
        val fragmentTags = childFragmentManager.fragments.map { fm -> fm.tag }
        safeThrow(IllegalStateException("failed to delegate intent $deeplink to main fragment. Fm tags = $fragmentTags"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation and is bound to viewLifecycleOwner, so the overlay
        // follows the view's lifecycle rather than the fragment's.
        overlay.initialize(
            containerId = R.id.overlay_container,
            fragmentManager = childFragmentManager,
            lifecycleOwner = viewLifecycleOwner,
            backDispatcher = requireActivity().onBackPressedDispatcher
        )

        // Because of this tag check, a second inner fragment is not added when the child fragment
        // manager already holds one, for example after restoration.
        if (childFragmentManager.findFragmentByTag(MAIN_TAG) == null) {
            childFragmentManager.beginTransaction().apply {
                // This cast is unchecked, unlike the one in onDestroyView, so the host activity
                // must implement BaseMainActivityHandle.
                val activity = requireActivity() as BaseMainActivityHandle<*>
                replace(R.id.base_app_ui_content, activity.createInnerFragment(), MAIN_TAG)
                commit()
            }
        }
    }

    override fun addFragmentWithAnimations(
        fragment: Fragment,
        @AnimRes @AnimatorRes enterAnim: Int,
        @AnimRes @AnimatorRes exitAnim: Int,
        @AnimRes @AnimatorRes popEnterAnim: Int,
        @AnimRes @AnimatorRes popExitAnim: Int,
        tag: String?
    ) =
        overlay.addFragmentWithAnimations(fragment, enterAnim, exitAnim, popEnterAnim, popExitAnim, tag)

    override fun findFragmentByTag(tag: String): Fragment? =
        overlay.findFragmentByTag(tag)

    override fun findFragmentInContainer(): Fragment? =
        overlay.findFragmentInContainer()

    @Deprecated("Используйте findFragmentByTag или findFragmentInContainer",
        ReplaceWith("findFragmentByTag(tag) ?: findFragmentInContainer()"))
    override fun getExistingFragment(tag: String?): Fragment? =
        overlay.getExistingFragment(tag)

    override fun handlePressed(): Boolean =
        overlay.handlePressed()

    override fun hasFragment(): Boolean =
        overlay.hasFragment()

    override fun removeFragment() =
        overlay.removeFragment()

    override fun removeFragmentImmediate() =
        overlay.removeFragmentImmediate()

    override fun setFragment(fragment: Fragment, swipeable: Boolean) =
        overlay.setFragment(fragment, swipeable)

    override fun setFragmentWithTag(fragment: Fragment, swipeable: Boolean, tag: String?) =
        overlay.setFragmentWithTag(fragment, swipeable, tag)

    companion object {
        // The same tag is used both by the existence check in onViewCreated and by intent
        // delegation in onNewIntent.
        private const val MAIN_TAG = "INNER_MAIN_TAG"
    }
}

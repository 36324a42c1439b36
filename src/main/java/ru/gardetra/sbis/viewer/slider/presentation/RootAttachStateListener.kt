/*
 * Runs the fragment's deferred inset setup once the root view attaches. It installs
 * ConsumeInsetsAnimationCallback and ConsumeInsetsDelegate on the root, records the system-bar
 * sizes in the fragment and pads the toolbar by them. It then refreshes the thumbnail list
 * padding, matching the already-attached branch of ViewerSliderFragment.findViews.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.ViewPaddings

internal class RootAttachStateListener(
    private val attachedView: View,
    private val rootView: FrameLayout,
    private val fragment: ViewerSliderFragment,
    private val toolbar: SbisTopNavigationView,
    private val toolbarPaddings: ViewPaddings,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Unregisters itself first, so the setup runs on the first attach only.
        attachedView.removeOnAttachStateChangeListener(this)
        ViewCompat.setWindowInsetsAnimationCallback(
            rootView,
            ConsumeInsetsAnimationCallback(fragment)
        )
        rootView.setViewInsetsDelegate(ConsumeInsetsDelegate(fragment))
        // If no root insets are available, nothing is padded. Example: a toolbar top padding of 8
        // plus a 24 px status bar gives 32; the bottom padding is kept.
        ViewCompat.getRootWindowInsets(rootView)?.let { windowInset ->
            fragment.initialSystemBarsInsets =
                windowInset.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            toolbar.setPadding(
                toolbarPaddings.left + fragment.initialSystemBarsInsets!!.left,
                toolbarPaddings.top + fragment.initialSystemBarsInsets!!.top,
                toolbarPaddings.right + fragment.initialSystemBarsInsets!!.right,
                toolbar.paddingBottom,
            )
            fragment.updateThumbnailListPaddings()
        }
    }

    override fun onViewDetachedFromWindow(view: View) = Unit
}

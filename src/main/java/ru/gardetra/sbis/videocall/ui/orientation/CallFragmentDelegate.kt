/*
 * Declares the contract for a call-screen fragment delegate: creating and clearing the data
 * binding, wiring listeners and observers to a CallViewModel, handling insets, and applying a UI
 * orientation. It also exposes the view used as the picture-in-picture source.
 */
package ru.gardetra.sbis.videocall.ui.orientation

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.videocall.ui.CallViewModel

interface CallFragmentDelegate {

    fun viewBinding(): ViewDataBinding?

    fun pictureInPictureSourceView(): View?

    fun setEmbeddedView(view: View?) {
        // no-op
    }

    fun initMenuPanel(context: Context)

    fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        viewModel: CallViewModel,
        viewLifecycleOwner: LifecycleOwner
    ): View

    fun setListeners(viewModel: CallViewModel)

    /**
     * The activity is passed as a function rather than a value, so it is only obtained when an
     * implementation invokes it.
     */
    fun setObservers(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: CallViewModel,
        activity: () -> Activity
    )

    fun handleInsets()

    fun clearBinding()

    /**
     * Takes the Portrait or Landscape value that CallOrientationCoordinator publishes through its
     * uiOrientation flow.
     */
    fun applyUiOrientation(orientation: CallOrientationCoordinator.UiOrientation)
}

/*
 * A placeholder viewer page that inflates a fixed layout and shows no content of its own. Its
 * ViewerArgs are written into the fragment arguments by newInstance and read back lazily on first
 * access. Back and close handling use Content's default behaviour. Each time the page resumes, it
 * turns on swipe-back in the enclosing ViewerSlider.
 */
package ru.gardetra.sbis.viewer.impl.stub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.viewer.R
import ru.gardetra.sbis.viewer.decl.slider.ViewerSlider
import ru.gardetra.sbis.viewer.decl.viewer.Viewer
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

internal class StubViewer : BaseFragment(), Viewer, Content {

    /**
     * This is only read on first access. If the fragment has no arguments, requireArguments
     * throws. If the bundle has no args under VIEWER_ARGS, the explicit throw fires instead.
     */
    override val viewerArgs: ViewerArgs by lazy {
        requireArguments().getParcelable<ViewerArgs>(VIEWER_ARGS)
            ?: throw IllegalStateException("Required value was null.")
    }

    companion object {
        private const val VIEWER_ARGS = "viewer_args"

        fun newInstance(args: ViewerArgs) = StubViewer().apply {
            arguments = Bundle().apply {
                putParcelable(VIEWER_ARGS, args)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.stub_viewer_fragment, container, false)
    }

    override fun onCloseContent() {
        // The super<Content> qualifier picks Content's implementation.
        super<Content>.onCloseContent()
    }

    override fun onBackPressed(): Boolean = super<Content>.onBackPressed()

    override fun onResume() {
        super.onResume()
        // containerAs yields null when the host is not a ViewerSlider, and the safe call then
        // skips the update.
        ContentFragmentUtils.containerAs(this, ViewerSlider::class.java)?.dispatchSwipeBackEnabled(
            true
        )
    }
}

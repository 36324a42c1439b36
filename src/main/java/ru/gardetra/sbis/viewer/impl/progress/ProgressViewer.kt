/*
 * Shows a loading indicator page in the paginated slider as a fragment. newInstance stores the
 * args in the fragment's arguments bundle, and viewerArgs reads them back on first access, so the
 * fragment must be created through newInstance.
 */
package ru.gardetra.sbis.viewer.impl.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.viewer.R
import ru.gardetra.sbis.viewer.decl.viewer.Viewer
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Вьюер-индикатор загрузки страницы пагинируемого слайдера.
 */
internal class ProgressViewer : BaseFragment(), Viewer {

    /**
     * Throws IllegalStateException if the arguments bundle is absent or has no entry under
     * VIEWER_ARGS.
     */
    override val viewerArgs: ViewerArgs by lazy {
        requireArguments().getParcelable<ViewerArgs>(VIEWER_ARGS)
            ?: throw IllegalStateException("Required value was null.")
    }

    companion object {
        private const val VIEWER_ARGS = "viewer_args"

        fun newInstance(args: ProgressViewerArgs) = ProgressViewer().apply {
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
        // attachToRoot is false because the fragment's container attaches the returned view.
        return inflater.inflate(R.layout.viewer_progress_viewer, container, false)
    }
}

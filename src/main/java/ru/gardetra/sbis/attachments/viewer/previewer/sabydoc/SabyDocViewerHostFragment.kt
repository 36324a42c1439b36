/*
 * Hosts the fragment produced by the SabyDoc factory inside a FrameLayout created in code.
 * newInstance keeps the args in a plain field rather than in the fragment's arguments Bundle.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.sabydoc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.viewer.previewer.SabyDocViewerHostArgs

/**
 * Хост просмотрщика SabyDoc: показывает фрагмент, созданный фабрикой из [SabyDocViewerHostArgs].
 * После пересоздания дочерний фрагмент восстанавливает FragmentManager.
 */
internal class SabyDocViewerHostFragment : Fragment() {

    /**
     * Set only by newInstance and not saved with the fragment state, so it is null after the
     * system recreates the fragment.
     */
    private var hostArgs: SabyDocViewerHostArgs? = null

    /**
     * The container gets a fixed id so that the replace transaction in onViewCreated can target it
     * through view.id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.attachments_fragment_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no args nothing is added; a child restored under VIEWER_TAG stays shown.
        val args = hostArgs ?: return
        // The tag check keeps a second viewer from being added when the view is rebuilt while the
        // child still exists. commitNow attaches the child synchronously before this method
        // returns.
        if (childFragmentManager.findFragmentByTag(VIEWER_TAG) == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, args.sabyDocViewerFragmentFactory.create(args.args), VIEWER_TAG)
                .commitNow()
        }
    }

    companion object {
        private const val VIEWER_TAG = "SabyDocViewerHostFragment.VIEWER"

        fun newInstance(args: SabyDocViewerHostArgs): Fragment =
            SabyDocViewerHostFragment().apply { hostArgs = args }
    }
}

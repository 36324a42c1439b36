/*
 * Hosts the priority-selection screen. newInstance packs the source, navigation config, optional
 * listener and a proxy flag into arguments, and onCreate reads them back to register a
 * fragment-result listener and build the MVI controller. onCreateView then builds the view from
 * the navigation config. Selections arrive through the parent fragment manager under a fixed
 * result key, are unpacked as DocPriorityVM and handed to the listener, and when proxying they are
 * re-sent one manager further up.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionResetter
import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionResultListener
import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionTopNavigationConfig
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPrioritiesSource
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.DocPrioritySelectionExecutor
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.DocPrioritySelectionStoreFactory
import ru.gardetra.sbis.edo.doc.priority.selection.impl.ui.DocPrioritySelectionController
import ru.gardetra.sbis.edo.doc.priority.selection.impl.ui.DocPrioritySelectionView
import ru.gardetra.sbis.edo.doc.priority.selection.impl.ui.DocPrioritySelectionViewRenderer
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy

internal class DocPrioritySelectionFragment : BaseFragment(), DocPrioritySelectionResetter {

    companion object {
        private const val SOURCE_ARG = "source_arg"
        private const val TOP_NAVIGATION_CONFIG_ARG = "top_navigation_config_arg"
        private const val RESULT_LISTENER_ARG = "result_listener_arg"
        private const val PROXY_RESULT_UPWARD_ARG = "proxy_result_upward_arg"

        /**
         * Pass proxyResultUpward as true when this fragment sits inside a parent that should
         * receive the result; if that parent is a DialogFragment, it is also dismissed.
         */
        fun newInstance(
            source: SelectableDocPrioritiesSource,
            topNavigationConfig: DocPrioritySelectionTopNavigationConfig,
            resultListener: DocPrioritySelectionResultListener?,
            proxyResultUpward: Boolean = false
        ): DocPrioritySelectionFragment {
            val fragment = DocPrioritySelectionFragment()
            val args = Bundle()
            args.putParcelable(SOURCE_ARG, source)
            args.putParcelable(TOP_NAVIGATION_CONFIG_ARG, topNavigationConfig)
            // A null resultListener is stored as a null entry and comes back as null in onCreate.
            args.putParcelable(RESULT_LISTENER_ARG, resultListener)
            args.putBoolean(PROXY_RESULT_UPWARD_ARG, proxyResultUpward)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null until onCreate runs, so resetSelection does nothing before then.
     */
    private var controller: DocPrioritySelectionController? = null

    /**
     * The cast in viewFactory throws ClassCastException unless it receives a
     * DocPrioritySelectionView, the type onCreateView returns. Each call builds a fresh store
     * factory and executor bound to source.
     */
    private fun createController(source: SelectableDocPrioritiesSource): DocPrioritySelectionController
        = DocPrioritySelectionController(
            viewFactory = { DocPrioritySelectionViewRenderer(it as DocPrioritySelectionView) },
            fragment = this,
            storeFactory = DocPrioritySelectionStoreFactory(
                storeFactory = AndroidStoreFactory(DefaultStoreFactory(), LabelBufferStrategy.Buffer()),
                executor = DocPrioritySelectionExecutor(source = source)
            )
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Without a source no executor can be built, so a missing argument aborts creation with
        // IllegalArgumentException.
        val source = args.getParcelableUniversally(SOURCE_ARG, SelectableDocPrioritiesSource::class.java)
            ?: throw IllegalArgumentException("Required value was null.")
        val resultListener = args.getParcelableUniversally(RESULT_LISTENER_ARG, DocPrioritySelectionResultListener::class.java)
        val proxyResultUpward = args.getBoolean(PROXY_RESULT_UPWARD_ARG)
        // The listener is registered only when something needs the result: a direct listener, a
        // parent to forward to, or both. It uses this fragment as its lifecycle owner, and a
        // bundle with no DocPriorityVM under the bundle key is ignored.
        if(resultListener != null || proxyResultUpward) {
            parentFragmentManager.setFragmentResultListener(
                "doc_priority_fragment_result_key",
                this
            ) { _, bundle ->
                bundle.getParcelableUniversally(
                    "doc_priority_fragment_result_bundle_key",
                    DocPriorityVM::class.java
                )?.let { selectedPriority ->
                    resultListener?.onFragmentResult(selectedPriority)
                    // Forward the result to the parent's manager and close the enclosing dialog
                    if(proxyResultUpward) {
                        // The same bundle is re-sent under the same key one manager up, so the
                        // parent's own listeners see it. Both safe calls make this a no-op when
                        // there is no parent fragment, and the dismissal happens only if the
                        // parent is a DialogFragment.
                        parentFragment?.parentFragmentManager?.setFragmentResult("doc_priority_fragment_result_key", bundle)
                        (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
                    }
                }
            }
        }
        // The controller is rebuilt on every onCreate, including when the fragment is re-created,
        // and always from the stored arguments.
        controller = createController(source = source)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the view uses the navigation config, so it is read here; a missing config fails the
        // same way as a missing source.
        val topNavigationConfig = requireArguments().getParcelableUniversally(
            TOP_NAVIGATION_CONFIG_ARG,
            DocPrioritySelectionTopNavigationConfig::class.java
        ) ?: throw IllegalArgumentException("Required value was null.")
        return DocPrioritySelectionView(
            context = requireContext(),
            topNavigationConfig = topNavigationConfig
        )
    }

    /**
     * The null check turns this into a no-op when it is called before onCreate.
     */
    override fun resetSelection() {
        controller?.resetSelection()
    }
}

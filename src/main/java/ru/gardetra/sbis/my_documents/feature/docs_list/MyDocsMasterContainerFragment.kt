/*
 * Hosts the documents list as a child fragment and passes selection and tab-click calls on to
 * whichever child occupies the master container. The list is added only on a fresh start, since
 * the fragment manager restores the existing child after recreation. Each forwarded call does
 * nothing if the container is empty or its child lacks the matching interface.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.master_detail.SelectionHelper
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsListMasterContainerBinding
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.host.OnNavigationTabClickHandler

@FragmentScope
class MyDocsMasterContainerFragment : Fragment(), SelectionHelper, OnNavigationTabClickHandler {

    private var binding: MyDocumentsListMasterContainerBinding? = null

    /**
     * Returns null when no child is attached or the child does not implement SelectionHelper, so
     * callers use safe calls.
     */
    private fun getFragmentAsSelectionHelper(): SelectionHelper? =
        childFragmentManager.findFragmentById(masterFragmentContainerId) as? SelectionHelper

    private fun showDocsListScreen() {
        childFragmentManager.beginTransaction()
            .add(masterFragmentContainerId, MyDocsListFragment())
            .commit()
    }

    override fun cleanSelection() {
        getFragmentAsSelectionHelper()?.cleanSelection()
    }

    override fun shouldHighlightSelectedItems() {
        getFragmentAsSelectionHelper()?.shouldHighlightSelectedItems()
    }

    override fun onActiveTabClicked() {
        when (val fragment = childFragmentManager.findFragmentById(masterFragmentContainerId)) {
            is OnNavigationTabClickHandler -> fragment.onActiveTabClicked()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lifecycle owner ties data-binding updates to the view's lifecycle rather than the
        // fragment's.
        binding = MyDocumentsListMasterContainerBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null state means the child was already restored, so adding again would stack a
        // second list.
        if (savedInstanceState == null) {
            showDocsListScreen()
        }
    }
}

private val masterFragmentContainerId: Int = R.id.my_documents_master_fragment_container

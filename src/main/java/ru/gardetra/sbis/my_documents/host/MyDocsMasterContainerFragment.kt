/*
 * Master-pane container that puts the document registry list into masterFragmentContainerId and
 * passes calls down to it. Selection, active-tab and keyboard callbacks are each resolved against
 * whatever fragment is in that container at the time of the call. They do nothing when the
 * container is empty or its fragment does not implement the needed interface, and the keyboard
 * methods then return false. The list is added only on first creation.
 */
package ru.gardetra.sbis.my_documents.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.master_detail.SelectionHelper
import ru.gardetra.sbis.my_documents.MyDocumentsFragment
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsListMasterContainerBinding
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope

/**
 * Фрагмент мастер-контейнер для реализации мастер-детейла.
 */
@FragmentScope
class MyDocsMasterContainerFragment : Fragment(),
    SelectionHelper,
    AdjustResizeHelper.KeyboardEventListener,
    OnNavigationTabClickHandler {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without attaching it to the parent, and this layout contains the
        // container for the child list.
        return MyDocumentsListMasterContainerBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null bundle means the fragment manager restored the child with the state, so
        // adding it again would put a second list in the container.
        savedInstanceState ?: showDocsListScreen()
    }

    override fun cleanSelection() {
        getFragmentAsSelectionHelper()?.cleanSelection()
    }

    override fun shouldHighlightSelectedItems() {
        getFragmentAsSelectionHelper()?.shouldHighlightSelectedItems()
    }

    /**
     * @return [SelectionHelper] implementation from the fragment in the container.
     *
     * Null when container is empty or its fragment is not a [SelectionHelper].
     */
    private fun getFragmentAsSelectionHelper(): SelectionHelper? {
        return childFragmentManager.findFragmentById(masterFragmentContainerId) as? SelectionHelper
    }

    /**
     * Отображает реестр документов в мастер-зоне.
     */
    private fun showDocsListScreen() {
        // Add is enough here because this runs only while the container is empty. Commit is
        // asynchronous, so findFragmentById may not see the child right after this call.
        childFragmentManager.beginTransaction()
            .add(masterFragmentContainerId, MyDocumentsFragment())
            .commit()
    }

    /*
     * Пробросить клик по активному табу вниз на дочерний фрагмент.
     */
    override fun onActiveTabClicked() {
        childFragmentManager.findFragmentById(masterFragmentContainerId)
            ?.let { fragment ->
                (fragment as? OnNavigationTabClickHandler)?.onActiveTabClicked()
            }
    }

    /*
     * Пробросить коллбэк клавиатуры ниже на дочерний фрагмент.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean = childFragmentManager
        .findFragmentById(masterFragmentContainerId)
        ?.let {
            (it as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardCloseMeasure(keyboardHeight)
        } ?: false

    /*
     * Пробросить коллбэк клавиатуры ниже на дочерний фрагмент.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int) = childFragmentManager
        .findFragmentById(masterFragmentContainerId)
        ?.let {
            (it as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardOpenMeasure(keyboardHeight)
        } ?: false
}

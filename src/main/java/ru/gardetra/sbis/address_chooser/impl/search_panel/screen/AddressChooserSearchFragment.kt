/*
 * Hosts the address list inside the search panel and sends a close result when the panel goes away
 * without a pick. It adds a HierarchyListFragment whose provider builds the list fragment from the
 * input parameters. When that list fragment finishes, it sets isResultSent on this host before
 * dismissing the dialog, so onDestroy here sends ClosePanel only when no other result was sent.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.address_chooser.R
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.model.HACListComponentProvider
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract.setResult
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment

/**
 * Содержимое панели поиска адреса: хост списка найденных адресов.
 * Если панель закрыта без результата, сообщает [AddressChooserSearchContract.Result.ClosePanel].
 */
internal class AddressChooserSearchFragment : Fragment() {

    /**
     * Read on first use. The !! fails if the fragment was created without newInstance, which
     * stores the parameters under ARG.
     */
    private val inputParams: AddressChooserSearchContract.InputParams by lazy {
        requireArguments().getParcelableUniversally(ARG, AddressChooserSearchContract.InputParams::class.java)!!
    }

    /** Отправлен ли результат выбора; ставит фрагмент списка. */
    internal var isResultSent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.address_chooser_search_host_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager restores the list itself.
        if (childFragmentManager.findFragmentByTag(LIST_TAG) == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.address_chooser_search_host,
                    HierarchyListFragment.newInstance(
                        HACListComponentProvider(AddressChooserSearchListFactory(), inputParams),
                        null
                    ),
                    LIST_TAG
                )
                .commit()
        }
    }

    override fun onDestroy() {
        // A configuration change destroys the fragment only to recreate it, so no result is sent
        // then; a null activity counts as no configuration change. setResult climbs to the nearest
        // DialogFragment ancestor and posts on that ancestor's parent manager.
        if (!isResultSent && activity?.isChangingConfigurations != true) {
            setResult(AddressChooserSearchContract.Result.ClosePanel)
        }
        super.onDestroy()
    }

    companion object {
        private const val ARG = "AddressChooserSearchFragment_ARG"
        private const val LIST_TAG = "AddressChooserSearchFragment_LIST"

        fun newInstance(inputParams: AddressChooserSearchContract.InputParams) =
            AddressChooserSearchFragment().apply { arguments = bundleOf(ARG to inputParams) }
    }
}

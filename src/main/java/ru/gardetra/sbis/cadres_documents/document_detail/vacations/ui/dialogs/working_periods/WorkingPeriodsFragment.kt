/*
 * Shows a list of working periods for one document. Arguments come in as a serialized Args object.
 * On a fresh creation the fragment asks the view model to load data for the document's uuid. While
 * the view exists, it collects the view model's items, maps each model to a list item and replaces
 * the list contents. The binding exists only from onCreateView to onDestroyView.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsWorkingPeriodsFragmentBinding
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.Plain

internal class WorkingPeriodsFragment : BaseFragment() {

    private var _binding: CadresDocumentsVacationsWorkingPeriodsFragmentBinding? = null

    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding: CadresDocumentsVacationsWorkingPeriodsFragmentBinding
        get() = checkNotNull(_binding) {
            "Binding for ${WorkingPeriodsFragment::class.simpleName} is not available."
        }

    /**
     * Computed once on first read. It is null when there are no arguments or when the value under
     * "ARGS_KEY" is not an Args.
     */
    private val args: WorkingPeriodsPanel.Args? by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable("ARGS_KEY", WorkingPeriodsPanel.Args::class.java)
            } else {
                @Suppress("DEPRECATION") getSerializable("ARGS_KEY") as? WorkingPeriodsPanel.Args
            }
        }
    }

    private val viewModel: WorkingPeriodsViewModel by viewModels()

    private fun WorkingPeriodsModel.toItem() = WorkingPeriodsItem(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading is requested only when there is no saved state. Nothing loads if args or docUuid
        // is null.
        if (savedInstanceState == null) {
            args?.docUuid?.let { docUuid ->
                viewModel.loadData(docUuid = docUuid)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = CadresDocumentsVacationsWorkingPeriodsFragmentBinding
        .inflate(inflater, container, false)
        .also { _binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs in the view lifecycle scope, so it stops before onDestroyView clears the
        // binding. Each emission replaces the whole list.
        viewModel
            .items
            .onEach { models ->
                binding.workingPeriodsList.setListData(
                    listData = Plain(
                        data = models.map { it.toItem() },
                        options = Options(
                            hasTopMargin = false,
                            hasDividers = false
                        )
                    )
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view reference, so later binding reads fail fast.
        _binding = null
    }
}

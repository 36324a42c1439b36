/*
 * Presents a choice between exporting all documents and exporting a date period, and hands the
 * chosen ExportOptions to the nearest ancestor fragment that implements ExportOptionsListener.
 * Clicks go to ExportOptionsViewModel. Its LiveData drives the check marks and the period text,
 * and its one-shot events either open the period picker or apply the options. A picked range
 * returns through the child fragment manager's result listener and is passed to periodPicked.
 * newInstance wraps the fragment, via the parcelable Creator, in a tablet dialog or a movable
 * panel, and applyOptions closes whichever container is the parent before delivering the result.
 */
package ru.gardetra.sbis.my_documents.ui.export

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.my_documents.MyDocumentsFeatureFacade
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsListExportParamsBinding
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Меню выбора параметров выгрузки списка документов.
 *
 */
class ExportOptionsFragment : BaseFragment() {
    /**
     * Fetched lazily on first use in onViewCreated. Because the provider is keyed on this
     * fragment, the same instance and its selection are returned when the view is recreated.
     */
    private val exportOptionsViewModel: ExportOptionsViewModel by lazy {
        ViewModelProvider(this)[ExportOptionsViewModel::class.java]
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so it must not be read outside the
     * view lifecycle.
     */
    private var binding: MyDocumentsListExportParamsBinding? = null

    /**
     * The container is closed first and the result is delivered afterwards. If the parent is
     * neither a ContainerMovableDialogFragment nor Container.Closeable, nothing is closed but the
     * listener is still called. The movable dialog is checked first, so it is dismissed even if it
     * is also Closeable.
     */
    private fun applyOptions(options: ExportOptions) {
        parentFragment.let {
            // Закроем диалог, после чего вернём результат.
            when (it) {
                is ContainerMovableDialogFragment -> it.dismissAllowingStateLoss()
                is Container.Closeable -> it.closeContainer()
            }
        }
        findExportOptionsListener().applyExportOptions(options)
    }

    /**
     * Starts at the direct parent and climbs the parentFragment chain, returning the first match.
     * For example, in host → movable dialog → this fragment, the dialog is checked before the
     * host. The activity is never checked, so if no ancestor fragment matches, an
     * IllegalStateException is thrown.
     */
    private fun findExportOptionsListener(): ExportOptionsListener {
        var parent: Fragment? = parentFragment
        while (parent != null) {
            if (parent is ExportOptionsListener) {
                return parent
            } else {
                parent = parent.parentFragment
            }
        }
        throw IllegalStateException("Не найден получатель выбранных пользователем опций для выгрузки.")
    }

    /**
     * Preselects the current range, with null start and end when nothing has been picked yet.
     */
    private fun showDatePicker(period: SbisPeriodPickerRange?) {
        MyDocumentsFeatureFacade.myDocumentsDependency.showPeriodPicker(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            startDate = period?.start,
            endDate = period?.end,
            selectionType = SbisPeriodPickerSelectionType.Range,
        )
        // Re-registered on every call, replacing the previous listener for this key, and removed
        // when the view is destroyed. A result without a range leaves the selection unchanged.
        childFragmentManager.setFragmentResultListener(
            "sbisPeriodPickerRequestKey",
            viewLifecycleOwner
        ) { requestKey, result ->
            when (requestKey) {
                "sbisPeriodPickerRequestKey" ->
                    result.getParcelableUniversally("sbisPeriodPickerResultKey", SbisPeriodPickerRange::class.java)
                        ?.let(exportOptionsViewModel::periodPicked)
            }
        }
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MyDocumentsListExportParamsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding there are no views to wire, so the listeners and observers are
        // skipped.
        binding ?: return
        with(binding!!) {
            myDocumentsListExportParamsAccept.setIcon(SabyIcon.Icon.yes)
            myDocumentsListExportParamsAccept.setOnClickListener {
                exportOptionsViewModel.applyClicked()
            }
            myDocumentsListExportParamsAll.setOnClickListener {
                exportOptionsViewModel.allClicked()
            }
            myDocumentsListExportParamsPeriod.setOnClickListener {
                exportOptionsViewModel.periodClicked()
            }
            // All observers use viewLifecycleOwner, so they are dropped with the view and attached
            // anew to the surviving view model when the view is recreated.
            exportOptionsViewModel.applyEvent.observe(viewLifecycleOwner) {
                applyOptions(it)
            }
            exportOptionsViewModel.showDatePickerEvent.observe(viewLifecycleOwner) {
                showDatePicker(it)
            }
            // Both marks follow the same flag, so exactly one of them is visible at a time.
            exportOptionsViewModel.allSelected.observe(viewLifecycleOwner) {
                myDocumentsListExportParamsAllMark.isVisible = it
                myDocumentsListExportParamsPeriodMark.isVisible = !it
            }
            exportOptionsViewModel.periodString.observe(viewLifecycleOwner) {
                myDocumentsListExportParamsPickedPeriod.text = it
            }
        }
    }

    /**
     * When isTablet is true, a fixed-width tablet dialog is built with horizontal margins and a
     * soft-input mode that neither resizes nor changes keyboard state. Otherwise, a movable panel
     * sized to its content is built. Both use instant mode and a fresh Creator.
     */
    companion object {
        /**
         * Создать фрагмент в контейнере.
         */
        fun newInstance(isTablet: Boolean): DialogFragment =
            Creator().takeIf { isTablet }?.let { creator ->
                TabletContainerDialogFragment()
                    .setVisualParams(
                        VisualParamsBuilder()
                            .horizontalMargin()
                            .fixedWidth()
                            .softInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or
                                        WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
                            )
                            .build()
                    )
                    .setInstant(true)
                    .setContentCreator(creator)
            } ?: ContainerMovableDialogFragment.Builder()
                .setContentCreator(Creator())
                .instant(true)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setDefaultHeaderPaddingEnabled(true)
                .build()
    }

    /**
     * Being parcelable, it can be saved and restored with its container, and each createFragment
     * call returns a new fragment.
     */
    @Parcelize
    class Creator : ContentCreatorParcelable {
        override fun createFragment(): Fragment = ExportOptionsFragment()
    }
}

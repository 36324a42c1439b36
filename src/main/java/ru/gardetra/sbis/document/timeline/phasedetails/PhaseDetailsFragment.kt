/*
 * Shows the details of one approval phase. The factory stores the phase in the arguments bundle,
 * and onCreate injects the mapper from the document DI component. onCreateView then reads the
 * phase back, maps it into the binding's view model and sets up the toolbar. The injection in
 * onCreate has to run before onCreateView, because timelineMapper is a lateinit field that only
 * injection fills.
 */
package ru.gardetra.sbis.document.timeline.phasedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.gardetra.sbis.document.R
import ru.gardetra.sbis.document.databinding.DocumentFragmentPhaseDetailsBinding
import ru.gardetra.sbis.document.di.DocumentComponent
import ru.gardetra.sbis.document.timeline.utils.TimelineMapper
import ru.gardetra.sbis.edo_decl.PhaseData
import ru.gardetra.sbis.task_common.data.DocPhase

import timber.log.Timber

/**
 * Экран с деталями этапа из истории согласования.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
internal class PhaseDetailsFragment: Fragment() {
    @Inject
    internal lateinit var timelineMapper: TimelineMapper

    private lateinit var documentComponent: DocumentComponent

    companion object {
        private const val ARG_DOC_PHASE = "ARG_DOC_PHASE"

        /**
         * The phase goes through arguments rather than a constructor, so it is still there when
         * the system recreates the fragment.
         */
        fun newInstance(data: PhaseData): PhaseDetailsFragment {
            val fragment = PhaseDetailsFragment()
            val args = Bundle()
            args.putParcelable(ARG_DOC_PHASE, data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // It is inflated with no parent and not attached, because the fragment framework attaches
        // the returned root itself.
        val binding: DocumentFragmentPhaseDetailsBinding = DocumentFragmentPhaseDetailsBinding.inflate(inflater, null, false)

        initToolbar(binding)

        val phase: DocPhase? = arguments?.getParcelable(ARG_DOC_PHASE)
        // A missing argument is only logged here, so the !! below still throws in that case.
        if (phase == null) {
            Timber.e(IllegalStateException("Необходимо передавать в качестве аргумента объект ${DocPhase::class.java.canonicalName}"))
        }

        binding.viewModel = timelineMapper.preparePhaseDetails(phase!!)

        return binding.root
    }

    private fun initToolbar(binding: DocumentFragmentPhaseDetailsBinding) {
        binding.documentToolbar.apply {
            leftText.setText(R.string.document_timeline_phase_details_title)
            // The toolbar's left panel acts as the back button by passing the press to the host
            // activity.
            leftPanel.setOnClickListener { requireActivity().onBackPressed() }
        }
    }

    private fun inject() {
        documentComponent = DocumentComponent.get(requireContext())
        documentComponent.inject(this)
    }

}

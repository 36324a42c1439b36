/*
 * Shows the consultations of one source and reports which one the user taps. newInstance stores
 * the source id and the back-button flag in arguments, and onAttach injects the mapper factory.
 * onCreateView then builds the list from three parts: a ConsultationCollectionWrapper for that
 * source, a mapper whose click handler pushes the consultation id into selectedConsultationFlow,
 * and a stub factory. The fragment also watches network state from its view model and refreshes
 * the list when the connection returns.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import ru.gardetra.sbis.communicator_support_consultation_list.databinding.CommunicatorSupportConsultationsFragmentBinding
import ru.gardetra.sbis.communicator_support_consultation_list.di.SupportConsultationListPlugin
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SabyGetConfig
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFeatureContract
import ru.gardetra.sbis.communicator_support_consultation_list.mapper.SupportConsultationMapperFactory
import ru.gardetra.sbis.consultations.generated.ConsultationListElementModel
import ru.gardetra.sbis.consultations.generated.SupportRegistryDataConsultations
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Список консультаций тех. поддержки одного источника; выбранная консультация уходит в
 * [selectedConsultation].
 */
class SupportConsultationListFragment : Fragment(), SupportConsultationListFeatureContract {

    /**
     * Field injection: the fragment is created by the system, not by Dagger.
     */
    @Inject
    lateinit var supportConsultationMapperFactory: Provider<SupportConsultationMapperFactory>

    /**
     * viewModels keeps one instance per fragment across configuration changes; the factory
     * receives the application context rather than the fragment's.
     */
    private val viewModel: SupportConsultationListViewModel by viewModels {
        SupportConsultationListViewModel.factory(requireContext().applicationContext)
    }

    /**
     * extraBufferCapacity 1 lets tryEmit in the click handler succeed without suspending while a
     * collector is busy. With no collector at all, the id is dropped. A second tap that arrives
     * before the first is taken is also dropped, because tryEmit then returns false.
     */
    private val selectedConsultationFlow = MutableSharedFlow<UUID>(extraBufferCapacity = 1)

    /**
     * The contract exposes the fragment itself so the host can place it in a container.
     */
    override val fragment: Fragment
        get() = this

    override fun selectedConsultation(): Flow<UUID> = selectedConsultationFlow

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so supportConsultationMapperFactory is set before
        // any later lifecycle step uses it.
        SupportConsultationListPlugin.component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CommunicatorSupportConsultationsFragmentBinding.inflate(inflater, container, false)
        val arguments = requireArguments()
        binding.communicatorSupportConsultationListCompletedConsultationToolbar.leftIcon.text = SabyIcon.Icon.arrowBack.symbol
        binding.communicatorSupportConsultationListCompletedConsultationToolbar.leftPanel.apply {
            // Without a NEED_BACK_BTN_KEY argument, the back panel is shown because the default is
            // true.
            isVisible = arguments.getBoolean(NEED_BACK_BTN_KEY, true)
            setOnClickListener { parentFragmentManager.popBackStack() }
        }
        // The wrapper, mapper and stub factory are passed lazily, so none of them is built until
        // the list needs it. The wrapper reads the source id argument that newInstance sets.
        val listComponent = binding.communicatorSupportConsultationList.inject(
            this,
            lazy { ConsultationCollectionWrapper(arguments.getSerializable(SOURCE_ID_KEY) as UUID) },
            lazy {
                // The mapper's items are Item<out Any, out ViewHolder>; the list takes them as Item<*, ViewHolder>.
                @Suppress("UNCHECKED_CAST")
                supportConsultationMapperFactory.get().create(
                    requireContext(),
                    ListDateFormatter.DateTimeWithoutTodayStandard()
                ) { selectedConsultationFlow.tryEmit(it.id) }
                    as ItemInSectionMapper<ConsultationListElementModel, Item<*, RecyclerView.ViewHolder>>
            },
            lazy { StubFactory() }
        )
        // The list is reloaded when the connection comes back.
        viewLifecycleOwner.lifecycleScope.launch {
            // drop(1) skips the first value emitted, and the filter keeps only true values. For
            // example, the sequence true, false, true triggers exactly one refresh: the first true
            // is skipped and the false is filtered out.
            viewModel.isNetworkAvailable.drop(1).filter { it }.collect { listComponent.refresh() }
        }
        return binding.root
    }

    companion object {
        private const val SOURCE_ID_KEY = "SOURCE_ID_KEY"
        private const val NEED_BACK_BTN_KEY = "NEED_BACK_BTN_KEY"

        /**
         * Список консультаций источника [sourceId]. Аргументы идут в том порядке, в котором их передаёт
         * [ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactoryImpl].
         *
         * @param supportRegistryDataConsultations консультация для предзагрузки
         * @param needBackBtn показывать ли кнопку «назад»
         */
        fun newInstance(
            sourceId: UUID,
            supportRegistryDataConsultations: SupportRegistryDataConsultations?,
            needBackBtn: Boolean,
            sabyGetConfig: SabyGetConfig?,
            isSingleChannel: Boolean,
        ): SupportConsultationListFeatureContract = SupportConsultationListFragment().apply {
            // Arguments survive fragment recreation, so a recreated fragment reopens the list for
            // the same source with the same back-button setting.
            arguments = bundleOf(SOURCE_ID_KEY to sourceId, NEED_BACK_BTN_KEY to needBackBtn)
        }
    }
}

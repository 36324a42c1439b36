/*
 * Shows the card of a meeting participant. newInstance stores ParticipantOpenData in the
 * arguments. onCreate builds a Dagger component from this fragment, a lazy view factory, the
 * meeting module dependency and that data, and then injects it. onCreateView inflates the binding
 * that the view factory later reads.
 */
package ru.gardetra.sbis.meeting.participant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.meeting.databinding.MeetingParticipantFragmentBinding
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponentProvider
import ru.gardetra.sbis.meeting.participant.di.DaggerParticipantCardComponent
import ru.gardetra.sbis.meeting.participant.ui.ParticipantCardViewImpl

/**
 * Фрагмент карточки участника встречи
 */
class MeetingCardParticipantCardFragment: BaseFragment() {

    companion object {

        private const val OPEN_DATA = "open_data_key"

        /**
         * Создание фрагмента.
         *
         * @param openedData - данные для открытия
         */
        fun newInstance(openedData: ParticipantOpenData): MeetingCardParticipantCardFragment {
            return MeetingCardParticipantCardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(OPEN_DATA, openedData)
                }
            }
        }
    }

    private var binding: MeetingParticipantFragmentBinding? = null

    private val openData by lazy {
        // Reads what newInstance stored. The !! makes any fragment created without those arguments
        // fail the first time this value is used.
        requireArguments().getParcelableUniversally(OPEN_DATA, ParticipantOpenData::class.java)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerParticipantCardComponent
            .factory()
            .create(
                this,
                { ParticipantCardViewImpl(binding!!) },
                MeetingSingletonComponentProvider.get(requireContext()).dependency,
                openData
            )
            .injector()
            .inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MeetingParticipantFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not held while the fragment instance stays
        // alive, for example on the back stack.
        binding = null
        super.onDestroyView()
    }
}

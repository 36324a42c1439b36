/*
 * Creates the participant card view over its view binding. The stub is set once to the no-data
 * image and texts, and the renderer only toggles whether that stub is shown. The controller feeds
 * models into it.
 */
package ru.gardetra.sbis.meeting.participant.ui

import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.meeting.databinding.MeetingParticipantFragmentBinding

/**
 * Реализация [ParticipantCardView] для фрагмента основных реквизитов участника совещания.
 * Представление все view для отображения на фрагменте (включая отображение состояния стора).
 *
 * @param binding [MeetingParticipantFragmentBinding]
 *
 */
internal class ParticipantCardViewImpl(
    private val binding: MeetingParticipantFragmentBinding
) : BaseMviView<ParticipantCardView.Model, ParticipantCardView.Event>(), ParticipantCardView {

    init {
        with(binding.meetingParticipantCardStub) {
            // The case supplies both message and details resources, so the texts match the NO_DATA
            // image.
            val svc = StubViewCase.NO_DATA
            content = (
                ImageStubContent(
                    StubViewImageType.NO_DATA,
                    svc.messageRes,
                    svc.detailsRes
                )
            )
        }
    }

    /**
     * diff remembers the previous value and calls set only when isStubVisible changes, so the
     * first render and each later change apply.
     */
    override val renderer: ViewRenderer<ParticipantCardView.Model> = diff {
        diff(
            get = ParticipantCardView.Model::isStubVisible,
            set = { isStubVisible ->
                binding.meetingParticipantCardStub.visibility = when(isStubVisible) {
                    true -> View.VISIBLE
                    // GONE rather than INVISIBLE, so the hidden stub takes no layout space.
                    false -> View.GONE
                }
            }
        )
    }

}

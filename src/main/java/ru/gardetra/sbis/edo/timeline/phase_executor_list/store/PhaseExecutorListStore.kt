/*
 * Defines the MVIKotlin store contract for a list of phase executors. The view sends Intents for
 * search, passage taps, attachment taps and passage filters, and the store publishes State and
 * emits Labels that ask for the attachment viewer slider or the passage details screen. Message
 * and Action are declared alongside but are not among the Store's type parameters.
 */
package ru.gardetra.sbis.edo.timeline.phase_executor_list.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.edo.timeline.phase_executor_list.PhaseExecutorListConfig
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection.PhaseExecutorsParams
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.models.PassageInfo
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.models.PhaseInfo
import ru.gardetra.sbis.edo.timeline.phase_executor_list.store.PhaseExecutorListStore.Intent
import ru.gardetra.sbis.edo.timeline.phase_executor_list.store.PhaseExecutorListStore.Label
import ru.gardetra.sbis.edo.timeline.phase_executor_list.store.PhaseExecutorListStore.State
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage
import ru.gardetra.sbis.mobile.docflow.generated.TlStateViewModel
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Only Intent, State and Label are visible to callers through the Store generics.
 */
internal interface PhaseExecutorListStore : Store<Intent, State, Label> {

    sealed interface Intent {
        data class OnSearchQueryChanged(val query: String) : Intent
        /**
         * Carries the tapped file together with the whole attachment list, not just the single
         * file.
         */
        data class OnPassageAttachmentClick(
            val attachment: FileInfoViewModel,
            val attachments: List<FileInfoViewModel>
        ) : Intent
        data class OnPassageClick(val viewModel: TlStateViewModel) : Intent
        data class OnPassageFilterChecked(val passage: PassageInfo) : Intent
    }

    sealed interface Message {
        data class OnPhaseLoaded(val phaseInfo: PhaseInfo) : Message
        /**
         * Has no payload, so a load failure holds no detail beyond what the Boolean State.isError
         * can record.
         */
        object OnPhaseLoadError : Message
        data class OnSearchQueryChanged(val query: String) : Message
        data class OnCheckedPassageFilterChanged(val passage: PassageInfo) : Message
    }

    sealed interface Action {

        object LoadPhase : Action
    }

    sealed interface Label {

        data class ShowAttachmentViewerSliderScreen(val args: ViewerSliderArgs) : Label
        data class ShowPassageDetailsScreen(
            val eventRawData: TimelineEvent.RawData,
            val passageRawData: TimelinePassage.RawData
        ) : Label
    }

    @Parcelize
    data class State(
        val config: PhaseExecutorListConfig,
        val isError: Boolean,
        val params: PhaseExecutorsParams,
        val phaseInfo: PhaseInfo?,
    ) : Parcelable
}

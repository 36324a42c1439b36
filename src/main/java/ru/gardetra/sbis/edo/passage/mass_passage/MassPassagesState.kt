/*
 * Models the mass passage screen's states: initial loading, statistics selection, a running
 * passage in foreground or background, cancelling, and finished counts with an optional result
 * popup.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesResultPopupConfig
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo

sealed interface MassPassagesState {

    object InitialLoading : MassPassagesState

    class Finished(
        val totalDocsCount: Int,
        val successProcessedDocsCount: Int,
        val failedProcessedDocsCount: Int?,
        val popupConfig: MassPassagesResultPopupConfig?,
    ) : MassPassagesState

    class StatisticsSelection(val info: UiStatisticsInfo) : MassPassagesState

    object Cancelling : MassPassagesState

    sealed interface PassageProcess : MassPassagesState {

        sealed interface State {

            object Progress : State

            /**
             * The comment may be null, so a failure can carry no counts.
             */
            data class Fail(val comment: MassPassagesFailedDialogComment?) : State
        }

        /**
         * Foreground allows a null inner state, while Background always holds Progress or Fail.
         */
        data class Foreground(val state: State?) : PassageProcess

        data class Background(val state: State) : PassageProcess
    }
}

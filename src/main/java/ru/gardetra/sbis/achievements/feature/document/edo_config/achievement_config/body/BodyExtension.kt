/*
 * Feeds the body block of an achievement document card into the list through `sections`, built
 * from one private `BodyExtensionState`. `onDocChanged` and `onStateChanged` write document data
 * and the edit flag into that state from `viewModelScope`. `bindUIHost` starts collectors on the
 * view lifecycle: they merge validation labels into the state, rebuild sections while the view is
 * STARTED, and pass debounced edits from the cells to `eventListener`. Cell callbacks only emit
 * into shared flows, so edits reach `eventListener` only while `bindUIHost` collectors are
 * running.
 */
package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.body

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.modeChanged
import ru.gardetra.sbis.achievements.feature.document.store.EventListener
import ru.gardetra.sbis.achievements.feature.document.store.Label
import ru.gardetra.sbis.achievements.feature.document.ui.view.Event
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section

/**
 * `orderInList` defaults to 151, which places the block after the additional fields. The IO
 * dispatcher is a parameter so section building and the `canEdit` check can run on another
 * dispatcher.
 */
@ExcludeFromCoverageGenerated
internal class BodyExtension(
    private val bodyBuilder: BodyScreenBuilder,
    private val inputFieldsValidationFlow: Flow<Label.UpdateInputFieldsValidationStatus>,
    private val eventListener: EventListener,
    private val editInteractor: AchievementEditInteractor,
    override val orderInList: Int = ORDER_AFTER_ADDITIONAL_FIELDS,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : DocCardExtension<AchievementDocument, Unit>(Unit), DocCardListExtension {

    /**
     * Holds the single state that sections are built from. Three places write to it:
     * `onDocChanged`, `onStateChanged` and the validation collector.
     */
    private val stateFlow = MutableStateFlow(value = BodyExtensionState())

    /**
     * Starts as the required placeholder. It stays that way until a document exists and the
     * STARTED collector assigns built sections.
     */
    override val sections: MutableStateFlow<List<Section>> = createMutableSectionsFlow(
        DocCardListExtension.requiredSectionsPlaceholder
    )

    /**
     * These flows have no replay. An edit emitted while nothing collects is dropped. The single
     * buffer slot lets `emit` return without waiting for a slow collector.
     */
    private val mainCommentChanged = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val firstRewardChanged = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    private val secondRewardChanged = MutableSharedFlow<Event>(extraBufferCapacity = 1)

    /**
     * Puts every cell from the builder into one section with no dividers or margins. It hands the
     * callbacks through so the cells can report edits.
     */
    private fun createBodySections(
        additionalState: BodyExtensionState,
        mainCommentChanged: (String) -> Unit,
        firstRewardChanged: (UUID, String) -> Unit,
        secondRewardChanged: (UUID, String) -> Unit
    ): List<Section> {
        return listOf(
            Section(
                items = bodyBuilder.createScreenCells(
                    additionalState,
                    mainCommentChanged,
                    firstRewardChanged,
                    secondRewardChanged
                ),
                options = Options(
                    hasDividers = false,
                    hasTopMargin = false,
                    hasBottomMargin = false,
                ),
            )
        )
    }

    private fun handleFirstRewardChanged(recipientUUID: UUID, value: String) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            firstRewardChanged.emit(Event.FirstRewardChanged(recipientUUID, value))
        }
    }

    private fun handleMainCommentChanged(comment: String) {
        viewModelScope.launch {
            mainCommentChanged.emit(comment)
        }
    }

    private fun handleSecondRewardChanged(recipientUUID: UUID, value: String) {
        viewModelScope.launch {
            secondRewardChanged.emit(Event.SecondRewardChanged(recipientUUID, value))
        }
    }

    /**
     * Debounce keeps only the last event of a burst. Example: events at 0, 50 and 120 ms deliver
     * only the 120 ms one, at 220 ms. The window is per flow, not per recipient, so edits to two
     * recipients within 100 ms on one flow pass only the later one.
     */
    private suspend fun subscribeToRewardChanged(
        flow: MutableSharedFlow<Event>,
        collector: (Event) -> Unit
    ) {
        flow.debounce(REWARD_INPUT_DEBOUNCE)
            .collect {
                collector.invoke(it)
            }
    }

    /**
     * Every coroutine lives in the view's `lifecycleScope` and is cancelled when the view is
     * destroyed. `repeatOnLifecycle` suspends, so the `launch` calls must come before it or they
     * would never start.
     */
    override fun bindUIHost(uiHost: UIHost) {
        with(uiHost) {
            viewLifecycleOwner.lifecycleScope.launch {
                launch {
                    inputFieldsValidationFlow.collect { inputFieldsValidationStatus: Label.UpdateInputFieldsValidationStatus ->
                        val state = stateFlow.value
                        // A null field in the label keeps the previous status. A label carrying
                        // only `firstReward` leaves `secondReward` untouched. The value is read
                        // and emitted in two steps, not via `update`.
                        stateFlow.emit(
                            state.copy(
                                inputFieldsState = state.inputFieldsState.copy(
                                    firstReward = inputFieldsValidationStatus.firstReward
                                        ?: state.inputFieldsState.firstReward,
                                    secondReward = inputFieldsValidationStatus.secondReward
                                        ?: state.inputFieldsState.secondReward
                                )
                            )
                        )
                    }
                }
                launch {
                    // The comment field has its own 100 ms debounce, separate from the reward
                    // flows.
                    mainCommentChanged.debounce(MAIN_COMMENT_CHANGED_DEBOUNCE).collect {
                        eventListener.handle(Event.MainCommentChanged(it))
                    }
                }
                launch { subscribeToRewardChanged(firstRewardChanged, eventListener::handle) }
                launch { subscribeToRewardChanged(secondRewardChanged, eventListener::handle) }
                // Section rebuilding is cancelled when the view stops. It restarts on start from
                // the current state value, so changes made while stopped still appear.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    stateFlow.map {
                        // Without a document, the placeholder is shown whatever the state holds.
                        if (document == null) {
                            DocCardListExtension.requiredSectionsPlaceholder
                        } else {
                            createBodySections(
                                additionalState = it,
                                mainCommentChanged = ::handleMainCommentChanged,
                                firstRewardChanged = ::handleFirstRewardChanged,
                                secondRewardChanged = ::handleSecondRewardChanged,
                            )
                        }
                    }
                        .flowOn(ioDispatcher)
                        .collectLatest { sections.value = it }
                }
            }
        }
    }

    /**
     * The config type is Unit, so there is nothing to react to.
     */
    override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) {}

    override fun onStateChanged(
        oldState: DocCardExtensionState<AchievementDocument>,
        newState: DocCardExtensionState<AchievementDocument>
    ) {
        // Only the edit flag changes with the card mode. Document data comes through
        // onDocChanged.
        viewModelScope.modeChanged(newState) { isEdit ->
            this.stateFlow.update { it.copy(isEdit = isEdit) }
        }
    }

    override fun onDocChanged(
        oldDoc: AchievementDocument?,
        newDoc: AchievementDocument
    ) {
        viewModelScope.launch {
            // `canEdit` is resolved on `ioDispatcher` before the state changes. Each document
            // change launches its own coroutine, so the one that finishes last sets the state.
            val canEdit = withContext(ioDispatcher) { editInteractor.canEdit(newDoc.doc) }
            // `update` swaps the state atomically, so an `isEdit` change made concurrently by
            // `onStateChanged` is kept.
            stateFlow.update {
                it.copy(
                    canEdit = canEdit,
                    documentComment = newDoc.comment,
                    fund = newDoc.fund,
                    canSelectOtherFund = newDoc.canSelectOtherFund,
                    kindId = newDoc.kindId,
                    oneRecipient = newDoc.alreadyLoadedRecipients.firstOrNull(),
                    hasRecipients = newDoc.hasRecipients(),
                    hasOnlyOneRecipient = newDoc.hasOnlyOneRecipient(),
                )
            }
        }
    }
}

/**
 * Задержка перед передачей изменения основного комментария.
 */
const val MAIN_COMMENT_CHANGED_DEBOUNCE = 100L


/**
 * Задержка перед передачей изменения поля ввода вознаграждения.
 */
private const val REWARD_INPUT_DEBOUNCE = 100L


/**
 * Позиция после блока с дополнительными полями.
 */
private const val ORDER_AFTER_ADDITIONAL_FIELDS = 151

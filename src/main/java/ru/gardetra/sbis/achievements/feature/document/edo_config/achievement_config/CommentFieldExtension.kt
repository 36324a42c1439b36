/*
 * Builds the comment section of an achievement document card and sends user edits back out.
 * Document and mode changes write into one shared state flow; once a UI host is bound, that state
 * is mapped on the IO dispatcher into sections. The result is a placeholder until a document
 * arrives, nothing when hasMoreOneEmployee is false, and otherwise one margin-free section of
 * comment cells. Text typed into those cells passes through a shared flow, is debounced, stored as
 * the state's raw comment and reported to the event listener, and no sections are produced until
 * bindUIHost has run.
 */
package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.achievements.feature.document.domain.common.CommentInfo
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.document.store.EventListener
import ru.gardetra.sbis.achievements.feature.document.ui.cells.comment.CommentCellsFactory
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
 * Расширение для редактирования поля комментария к достижению.
 *
 * @param editInteractor               интерактор редактирования достижения;
 * @param commentCellsFactory          фабрика ячеек секции комментария;
 * @param eventListener                слушатель событий изменения комментария;
 * @param ioDispatcher                 диспатчер для выполнения операций ввода-вывода;
 * @param orderInList                  позиция расширения в списке активных расширений.
 *
 * @see [EventListener]
 * @see [CommentCellsFactory]
 */
@ExcludeFromCoverageGenerated
internal class CommentFieldExtension(
    private val editInteractor: AchievementEditInteractor,
    private val commentCellsFactory: CommentCellsFactory,
    private val eventListener: EventListener = EventListener { },
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    override val orderInList: Int = ORDER_AFTER_HEADER,
) : DocCardExtension<AchievementDocument, Unit>(Unit), DocCardListExtension {

    // With no replay, text emitted while nothing collects is dropped; the single extra buffer slot
    // lets one value wait without suspending the emitter while the collector is busy.
    private val mainCommentChanged = MutableSharedFlow<String>(extraBufferCapacity = 1)

    // Single state that drives section building; onDocChanged, onStateChanged and the debounced
    // comment collector all write to it.
    private val additionalState = MutableStateFlow(CommentFieldExtensionState())

    override val sections: MutableStateFlow<List<Section>> = createMutableSectionsFlow()

    override fun bindUIHost(uiHost: UIHost) {
        uiHost.viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Only the last text after 100 ms of quiet passes, so typing "a", "ab", "abc" in
                // quick succession yields one update carrying "abc".
                mainCommentChanged.debounce(100L)
                    .collect { newComment ->
                        additionalState.emit(
                            additionalState.value.copy(
                                documentComment = additionalState.value.documentComment.copy(
                                    raw = newComment,
                                ),
                            )
                        )
                        // The listener is called after the state already holds the new raw text,
                        // so a rebuild triggered by the event sees the same comment.
                        eventListener.handle(Event.MainCommentChanged(newComment))
                    }
            }
            // Collection stops below STARTED and restarts on each return; because additionalState
            // is a StateFlow, the latest state is mapped again immediately on restart.
            uiHost.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The mapping, including cell creation, runs on ioDispatcher through flowOn, while
                // assigning to sections happens in the lifecycle scope.
                additionalState.map { state ->
                    document?.let {
                        if (state.hasMoreOneEmployee) {
                            createCommentSection(
                                documentComment = state.documentComment,
                                isEdit = state.buildEditScreen,
                            )
                        } else {
                            // An empty list hides the comment section entirely rather than showing
                            // it empty.
                            emptyList()
                        }
                    } ?: DocCardListExtension.requiredSectionsPlaceholder
                }
                    .flowOn(ioDispatcher)
                    .collect { sections.value = it }
            }
        }
    }

    private fun createCommentSection(
        documentComment: CommentInfo,
        isEdit: Boolean,
    ): List<Section> {
        // Cells receive handleMainCommentChanged as their text listener, which is how edits
        // re-enter the debounced flow.
        val cells = commentCellsFactory.create(
            documentComment = documentComment,
            isEditState = isEdit,
            textChangedListener = ::handleMainCommentChanged,
        )
        // When the factory returns no cells, no section is created, so no empty section with
        // options is shown.
        if (cells.isEmpty()) {
            return emptyList()
        }
        return listOf(
            Section(
                cells,
                Options(
                    hasTopMargin = false,
                    hasDividers = false,
                    hasBottomMargin = false,
                ),
            )
        )
    }

    private fun handleMainCommentChanged(newCommentText: String) {
        // Emission happens in viewModelScope, so it is not tied to the view's lifecycle scope that
        // collects the flow.
        viewModelScope.launch {
            mainCommentChanged.emit(newCommentText)
        }
    }

    // The config type is Unit, so there is nothing to react to.
    override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) = Unit

    override fun onStateChanged(
        oldState: DocCardExtensionState<AchievementDocument>,
        newState: DocCardExtensionState<AchievementDocument>,
    ) {
        // The callback's Boolean is stored as isEdit; the section is rebuilt through the state
        // flow rather than directly here.
        viewModelScope.modeChanged(newState) { isEdit ->
            additionalState.update { it.copy(isEdit = isEdit) }
        }
    }

    override fun onDocChanged(oldDoc: AchievementDocument?, newDoc: AchievementDocument) {
        viewModelScope.launch {
            // Edit permission is checked on ioDispatcher first, so the state update below carries
            // the comment, recipient flag and permission together in one change.
            val canEdit = withContext(ioDispatcher) {
                editInteractor.canEdit(newDoc.doc)
            }
            additionalState.update {
                it.copy(
                    documentComment = newDoc.comment,
                    hasMoreOneEmployee = newDoc.hasMoreOneRecipient(),
                    canEdit = canEdit,
                )
            }
        }
    }
}

/**
 * Порядковый номер расширения поля комментария. Располагаем после хедера
 */
private const val ORDER_AFTER_HEADER: Int = 149

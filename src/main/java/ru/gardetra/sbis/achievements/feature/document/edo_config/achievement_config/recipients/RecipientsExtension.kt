/*
 * Feeds the recipients block of an achievement document card by gathering document changes, card
 * mode and user taps into one MutableStateFlow of RecipientsExtensionState. Document updates fill
 * in counts, loaded recipients and the edit permission, which is checked on the IO dispatcher
 * first. Mode changes set the edit flag, and taps toggle the whole block or one recipient's
 * comment. Once a UI host is bound, each state is turned into list sections and written to
 * sections while the view is at least STARTED, and the tap handlers reach the UI only through the
 * screen that recipientsScreenBuilder builds.
 */
package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.recipients

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.modeChanged
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import java.util.UUID

/**
 * Расширение для поддержки работы со списком "Получатели" в карточке документа.
 * @param editInteractor Интерактор для проверки доступности документа на редактирование.
 * @param recipientsScreenBuilder Строитель экрана для списка "Получатели".
 * @param loadMoreEmployees Обработчик действия по загрузке дополнительного количества получателей.
 * @param ioDispatcher Диспатчер для работы на IO-потоке.
 */
@ExcludeFromCoverageGenerated
internal class RecipientsExtension(
    private val editInteractor: AchievementEditInteractor,
    private val recipientsScreenBuilder: RecipientsScreenBuilder,
    private val loadMoreEmployees: () -> Unit,
    override val orderInList: Int = ORDER_IN_LIST,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : DocCardExtension<AchievementDocument, Unit>(Unit), DocCardListExtension {

    /**
     * The single source of truth for the block; every handler below writes a copy into it, and
     * bindUIHost is its only reader.
     */
    private val stateFlow = MutableStateFlow(RecipientsExtensionState())

    /**
     * Sections that the card list shows for this extension; they change only inside bindUIHost.
     */
    override val sections = createMutableSectionsFlow()



    /**
     * Called from the built screen when a recipient's comment is tapped.
     */
    private fun revertRecipientCommentExpanded(selectedRecipient: UUID) {
        val currentState = stateFlow.value
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // A recipient with no entry counts as collapsed, so the first tap stores true and the
            // second stores false.
            val commentIsExpanded = currentState.commentIsExpanded.toMutableMap().apply {
                this[selectedRecipient] = !(this[selectedRecipient] ?: false)
            }
            stateFlow.emit(currentState.copy(commentIsExpanded = commentIsExpanded))
        }
    }

    /**
     * Flips the expanded flag of the whole recipients block, so each call inverts the value read
     * just before launch.
     */
    private fun revertRecipientsExpanded() {
        val currentState = stateFlow.value
        viewModelScope.launch(Dispatchers.Main.immediate) {
            stateFlow.emit(currentState.copy(isExpanded = !currentState.isExpanded))
        }
    }

    /**
     * Always yields exactly one section, with margins and dividers turned off, so the built screen
     * controls its own spacing.
     */
    private fun createSection(state: RecipientsExtensionState) = listOf(
        Section(
            recipientsScreenBuilder.createScreen(
                state,
                this::revertRecipientsExpanded,
                this::revertRecipientCommentExpanded,
                loadMoreEmployees
            ),
            Options(
                hasTopMargin = false,
                hasDividers = false,
                hasBottomMargin = false
            )
        )
    )

    /**
     * Each call starts its own collection bound to the view lifecycle, so collection ends along
     * with that lifecycle.
     */
    override fun bindUIHost(uiHost: UIHost) {
        uiHost.viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and the StateFlow then
            // replays its current value, so the list is rebuilt from the latest state.
            uiHost.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.map {
                    val document = document
                    when {
                        // With no document loaded yet, the required placeholder is shown instead
                        // of real content.
                        document == null -> DocCardListExtension.requiredSectionsPlaceholder
                        // With no more than one recipient, an empty list hides the block.
                        !it.hasMoreOneRecipient -> emptyList()
                        else -> createSection(it)
                    }
                }
                    .flowOn(ioDispatcher)
                    .collectLatest {
                        // collectLatest drops work for a state that has been superseded, so only
                        // the newest mapping reaches the list.
                        sections.value = it
                    }
            }
        }
    }

    override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) {
        // doNothing
    }

    /**
     * Only the card mode matters here, and the old state is ignored.
     */
    override fun onStateChanged(
        oldState: DocCardExtensionState<AchievementDocument>,
        newState: DocCardExtensionState<AchievementDocument>,
    ) {
        viewModelScope.modeChanged(newState) {
            // The flag passed in by modeChanged is stored as isEdit, and update leaves the other
            // fields untouched.
            stateFlow.update { state -> state.copy(isEdit = it) }
        }
    }

    override fun onDocChanged(oldDoc: AchievementDocument?, newDoc: AchievementDocument) {
        viewModelScope.launch {
            // The permission check runs off the main thread before any state is touched.
            val canEdit = withContext(ioDispatcher) {
                editInteractor.canEdit(newDoc.doc)
            }
            // The update is atomic, so an isEdit or expansion change made during the check is kept
            // and only the document-derived fields are replaced.
            stateFlow.update { state ->
                state.copy(
                    canEdit = canEdit,
                    alreadyLoadedRecipients = newDoc.alreadyLoadedRecipients,
                    hasMoreRecipients = newDoc.hasMoreRecipients(),
                    hasMoreOneRecipient = newDoc.hasMoreOneRecipient(),
                    notLoadedRecipientCount = newDoc.notLoadedRecipientsCount.toInt(),
                    totalRecipientsCount = newDoc.totalRecipientsAmount.toInt(),
                    commonReward = newDoc.values
                )
            }
        }
    }

    private companion object {
        /**
         * Позиция отображения блока в списке по умолчанию.
         */
        const val ORDER_IN_LIST = 201
    }
}

private const val ORDER_AFTER_ATTACHMENTS = 201

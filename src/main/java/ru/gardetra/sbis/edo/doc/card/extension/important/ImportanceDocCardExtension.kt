/*
 * Adds a menu item to the document card that switches the document's important mark. onDocChanged
 * turns the current document into an executor model through rpDocExtractor, and updateItems
 * rebuilds menuItems from that model. A click on the item starts a one-time listener for the
 * executor result and then asks the executor to switch importance. On success the listener sends a
 * local event, stores the returned model and rebuilds the item so its title flips. bindUIHost
 * hands the UI host to the executor.
 */
package ru.gardetra.sbis.edo.doc.card.extension.important

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.docflow.generated.MarksFlags
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.actions.ChangeImportanceExecutor
import ru.gardetra.sbis.edo.common.actions.ChangeImportanceExecutorModel
import ru.gardetra.sbis.edo.common.actions.toChangeImportanceExecutorModel
import ru.gardetra.sbis.edo.common.coroutine.collect
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensionsLocalEvents
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuExtension
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.menu.createMutableMenuItemsFlow
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Экстеншен шторки документа для управления атрибутом важности (см. [MarksFlags.IMPORTANT]).
 *
 * @param Doc                      Тип документа.
 * @param changeImportanceExecutor Executor важности.
 * @param rpDocExtractor           Лямбда извлечения из документа [RpDocument].
 * @param initialConfig            Конфиг экстеншена.
 *
 * @see DocCardExtension
 */
class ImportanceDocCardExtension<Doc>(
    private val changeImportanceExecutor: ChangeImportanceExecutor,
    private val rpDocExtractor: (Doc) -> RpDocument,
    initialConfig: Config<Doc>
) : DocCardExtension<Doc, ImportanceDocCardExtension.Config<Doc>>(initialConfig), DocCardMenuExtension {

    /**
     * Holds the current marks and the permission flag; it is replaced by onDocChanged and by each
     * successful switch result.
     */
    private var changeImportanceExecutorModel: ChangeImportanceExecutorModel? = null
    /**
     * The only pending result listener; a new click cancels the previous one first, so at most one
     * listener is active.
     */
    private var listenChangeImportanceResultJob: Job? = null

    override val idInMenu: String = "showMarksPanel"

    override val orderInMenu: Int = 150

    override val menuItems: MutableStateFlow<List<DocCardMenuItem>> = createMutableMenuItemsFlow()

    /**
     * A null or false value gives the "mark important" title; only true gives "unmark".
     */
    private fun getMenuActionTitle(isImportant: Boolean?): PlatformSbisString {
        return if (isImportant == true) {
            PlatformSbisString.Res(R.string.edodoccardext_action_unmark_important)
        } else {
            PlatformSbisString.Res(R.string.edodoccardext_action_mark_important)
        }
    }

    override fun bindUIHost(uiHost: UIHost) {
        changeImportanceExecutor.uiHostProp.setUIHost(uiHost)
    }

    override fun onStateChanged(oldState: DocCardExtensionState<Doc>, newState: DocCardExtensionState<Doc>) = Unit

    override fun onConfigChanged(oldConfig: Config<Doc>, newConfig: Config<Doc>) = Unit

    /**
     * Reads the inherited document property rather than newDoc; when it is null the model becomes
     * null and the menu ends up empty.
     */
    override fun onDocChanged(oldDoc: Doc?, newDoc: Doc) {
        changeImportanceExecutorModel = document?.let(rpDocExtractor)
            ?.toChangeImportanceExecutorModel()
        updateItems()
    }

    @Suppress("UnnecessaryVariable")
    private fun updateItems() {
        val currentChangeImportanceExecutorModel = changeImportanceExecutorModel
        // The list is empty when there is no document, no model, or canImportanceFlag is false or
        // null.
        val currentMenuItem = if (document == null || currentChangeImportanceExecutorModel == null
                || currentChangeImportanceExecutorModel.canImportanceFlag != true) {
            emptyList()
        } else {
            listOf(DocCardMenuItem(
                getMenuActionTitle(currentChangeImportanceExecutorModel.marks.contains(MarksFlags.IMPORTANT)),
                SabyIcon.Icon.remarkNull
            ) {
                listenChangeImportanceResultJob?.cancel()
                // The listener is set up before switchImportance is called below, so it is already
                // collecting when the result arrives.
                listenChangeImportanceResultJob = changeImportanceExecutor.result.collect(viewModelScope) { result ->
                    when (result) {
                        is ChangeImportanceExecutor.Result.Success -> {
                            // The event is sent in its own coroutine, so this collector does not
                            // wait for the send.
                            viewModelScope.launch {
                                EdoExtensionsLocalEvents.send(EdoExtensionsLocalEvents.OnImportanceChanged(result.model))
                            }
                            // Storing the new model and rebuilding swaps the title: marks that now
                            // contain IMPORTANT give "unmark important".
                            changeImportanceExecutorModel = result.model
                            updateItems()
                        }
                        is ChangeImportanceExecutor.Result.Error -> Unit
                    }
                    // Результат нужен однократно - прекращаем прослушивание.
                    listenChangeImportanceResultJob?.cancel()
                }

                // Passes the model captured when this item was built, not any later value of the
                // field.
                changeImportanceExecutor.switchImportance(currentChangeImportanceExecutorModel)
            })
        }
        // Replaces the whole list at once; an empty list removes the item from the menu.
        menuItems.value = currentMenuItem
    }

    /**
     * Конфиг экстеншена.
     *
     * @see ImportanceDocCardExtension
     */
    class Config<Doc>
}

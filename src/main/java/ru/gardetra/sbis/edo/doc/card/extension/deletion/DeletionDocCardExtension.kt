/*
 * Shows a single delete action in the document card menu, and only while the extracted RpDocument
 * exists, is not marked deleted and the config's provider allows deletion. Each document change
 * rebuilds the menu items flow. A click restarts a job that collects the deletion executor's
 * results and then submits the deletion request. A matching success closes an active card through
 * its close handler.
 */
package ru.gardetra.sbis.edo.doc.card.extension.deletion

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.actions.DeletionExecutor
import ru.gardetra.sbis.edo.common.actions.toDeletionExecutorModel
import ru.gardetra.sbis.edo.common.coroutine.launchMainNow
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuExtension
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.menu.createMutableMenuItemsFlow
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.design.R as DesignR

/**
 * Расширение, показывающее элемент удаления документа в меню.
 */
internal class DeletionDocCardExtension<Doc> constructor(
        private val deletionExecutor: DeletionExecutor,
        private val rpDocExtractor: (Doc) -> RpDocument?,
        initialConfig: Config<Doc>,
) : DocCardExtension<Doc, DeletionDocCardExtension.Config<Doc>>(initialConfig), DocCardMenuExtension {

    override val idInMenu: String = "deleteDocument"

    override val orderInMenu: Int = 450

    override val menuItems: MutableStateFlow<List<DocCardMenuItem>> = createMutableMenuItemsFlow()

    override fun bindUIHost(uiHost: UIHost) {
        deletionExecutor.uiHostProp.setUIHost(uiHost)
    }

    /**
     * Keeps the result collector from the latest click, so it can be cancelled before a new one is
     * launched and repeated clicks don't stack collectors.
     */
    private var deletionExecutorResultJob : Job? = null

    override fun onDocChanged(oldDoc: Doc?, newDoc: Doc) {
        val rpDocument = rpDocExtractor(newDoc)
        val doc = rpDocument?.doc
        val canDelete = config.canDeleteProvider(newDoc)
        // A deleted document, a null extraction or a provider returning false all yield an empty
        // list, which hides the item. The click lambda captures the doc and rpDocument from this
        // change.
        menuItems.value = if (doc != null && !doc.deleted && canDelete) {
            listOf(DocCardMenuItem(
                    title = PlatformSbisString.Res(R.string.edodoccardext_action_delete),
                    icon = SabyIcon.Icon.erase,
                    titleColor = SbisColor.Attr(DesignR.attr.textColor),
                    iconColor = SbisColor.Attr(DesignR.attr.dangerIconColor),
                    click = {
                        deletionExecutorResultJob?.cancel()
                        deletionExecutorResultJob = viewModelScope.launchMainNow {
                            // Failures and results for other documents are ignored. Only a Success
                            // whose docExtId equals this doc's extId closes the card, and only
                            // when the state is Active.
                            deletionExecutor.result.collect { result ->
                                if (result.model.docExtId == doc.extId && result is DeletionExecutor.Result.Success) {
                                    ((state as? DocCardExtensionState.Active)?.closeHandler)?.invoke()
                                }
                            }
                        }
                        deletionExecutor.handleRequest(rpDocument.toDeletionExecutorModel())
                    }
            ))
        } else emptyList()
    }

    override fun onStateChanged(oldState: DocCardExtensionState<Doc>, newState: DocCardExtensionState<Doc>) {}

    /**
     * Config is read only in onDocChanged, so a new config takes effect at the next document
     * change.
     */
    override fun onConfigChanged(oldConfig: Config<Doc>, newConfig: Config<Doc>) {}

    //region Config

    /**
     * Конфигурация расширения.
     */
    class Config<Doc>(
            /** Провайдер, определяющий возможность удаления документа. */
            val canDeleteProvider: (Doc) -> Boolean,
    )

    //endregion
}

/*
 * Adds a linked-documents entry to a document card's menu, shown only while the linked-docs
 * component reports at least one item. Each new card document is passed through rpDocExtractor.
 * The resulting LinkedDocsConfig is given to the component only when the source uuid or cloudId
 * changes, but it is emitted on configSource every time. bindUIHost starts a collector that
 * combines these configs with the component's item count and rebuilds menuItems on each update.
 * Because configSource keeps no replay, bindUIHost must run before a document change for that
 * change to reach the menu.
 */
package ru.gardetra.sbis.common_work.extension.responsible.linked_docs

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.common_work.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuExtension
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.menu.createMutableMenuItemsFlow
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.linked_docs.decl.opener.LinkedDocsOpener
import ru.gardetra.sbis.sabyfonts.SabyIcon

class MenuLinkedDocsDocCardExtension<Doc>(
    initialConfig: Config<Doc>
) : DocCardExtension<Doc, MenuLinkedDocsDocCardExtension.Config<Doc>>(initialConfig),
    DocCardMenuExtension {

    override val orderInMenu: Int
        get() = 301
    override val menuItems: MutableStateFlow<List<DocCardMenuItem>> = createMutableMenuItemsFlow()

    /**
     * With no replay buffer, an emission made while nothing collects is dropped, so only configs
     * sent after combineResult has started collecting affect the menu.
     */
    private val configSource = MutableSharedFlow<LDConfig>()
    /**
     * Turns each item list from the component's Rx observable into its size, so the menu reacts to
     * the count rather than to the items themselves.
     */
    private val itemsSizeSource = config.component.observableItems.map { it.size }.asFlow()

    /**
     * Last config handed to the component, kept so the same document arriving again does not reset
     * it; cleared when a document yields no RpDocument.
     */
    private var currentLinkedDocsConfig: LinkedDocsConfig? = null

    private val menuActionTitle: PlatformSbisString
        get() = PlatformSbisString.Res(R.string.common_work_linked_docs_title)

    override fun onStateChanged(
        oldState: DocCardExtensionState<Doc>,
        newState: DocCardExtensionState<Doc>
    ) = Unit

    override fun onConfigChanged(oldConfig: Config<Doc>, newConfig: Config<Doc>) = Unit

    override fun onDocChanged(oldDoc: Doc?, newDoc: Doc) {
        // A null result means the document has no linked-docs source, which the else branch
        // handles by emptying the menu.
        val rpDoc = config.rpDocExtractor.invoke(newDoc)
        if (rpDoc != null) {
            val newLinkedDocsConfig = LinkedDocsConfig(
                sourceUuid = rpDoc.doc.uuid,
                sourceCloudId = rpDoc.doc.cloudId,
                config.linkedDocsDI,
                sourceExtId = rpDoc.doc.extId,
                sourceType = rpDoc.doc.type,
                docflowApiContainer = config.docflowApiContainer
            )
            val currentConfig = currentLinkedDocsConfig
            // The component is reconfigured when nothing is stored yet or either uuid or
            // cloudId differs.
            if (currentConfig == null || currentConfig.sourceUuid != newLinkedDocsConfig.sourceUuid
                || currentConfig.sourceCloudId != newLinkedDocsConfig.sourceCloudId) {
                currentLinkedDocsConfig = newLinkedDocsConfig
                config.component.setConfig(newLinkedDocsConfig)
            }
            // Sent even when the component was not reconfigured, so the click handler always sees
            // the latest RpDocument and its linkedDocument list.
            sendConfig(viewModelScope, config = LDConfig(newLinkedDocsConfig, rpDoc))
        } else {
            currentLinkedDocsConfig = null
            menuItems.value = listOf()
        }
    }

    /**
     * combine waits until both sources have emitted, then pairs the latest of each on every
     * update; for example, config A with size 0 gives an empty menu, and a later size of 3 gives
     * one item bound to A.
     */
    private fun combineResult(scope: CoroutineScope) {
        val combinedFlow = combine(
            configSource,
            itemsSizeSource
        ) { config, itemsSize ->
            LDMenuConfig(config, itemsSize)
        }
        // The collector lives as long as viewModelScope, and each call launches another one
        // writing to the same menuItems.
        scope.launch {
            combinedFlow.collect { config ->
                menuItems.value = if (config.itemsCount > 0) {
                    // The click rebuilds a LinkedDocsConfig from the RpDocument captured in this
                    // emission, not from currentLinkedDocsConfig.
                    listOf(DocCardMenuItem(
                        menuActionTitle,
                        SabyIcon.Icon.linked,
                        click = {
                            config.ldConfig.rpDoc.let { rpDoc ->
                                this@MenuLinkedDocsDocCardExtension.config.linkedDocsOpener.openLinkedDocs(
                                    rpDoc.linkedDocument,
                                    // The card's document holds its whole list of linked documents.
                                    hasMore = false,
                                    config = LinkedDocsConfig(
                                        sourceUuid = rpDoc.doc.uuid,
                                        sourceCloudId = rpDoc.doc.cloudId,
                                        di = this@MenuLinkedDocsDocCardExtension.config.linkedDocsDI,
                                        sourceExtId = rpDoc.doc.extId,
                                        sourceType = rpDoc.doc.type,
                                        docflowApiContainer = this@MenuLinkedDocsDocCardExtension.config.docflowApiContainer
                                    )
                                )
                            }
                        }
                    ))
                } else {
                    listOf()
                }
            }
        }
    }

    private fun sendConfig(scope: CoroutineScope, config: LDConfig) {
        // Launching lets the suspending emit be called from the non-suspending onDocChanged.
        scope.launch {
            configSource.emit(config)
        }
    }

    override fun bindUIHost(uiHost: UIHost) {
        combineResult(
            scope = viewModelScope
        )
    }

    /**
     * The component supplies the item count and receives configs, the opener handles clicks, and
     * docflowApiContainer is passed on as null when absent.
     */
    class Config<Doc>(
        val component: LinkedDocsComponent,
        val linkedDocsOpener: LinkedDocsOpener,
        val linkedDocsDI: LinkedDocsDI,
        val rpDocExtractor: (Doc) -> RpDocument?,
        val docflowApiContainer: DocflowApiContainer? = null
    )

    data class LDMenuConfig(
        val ldConfig: LDConfig,
        val itemsCount: Int
    )

    /**
     * Keeps the config together with the RpDocument it was built from, so a click can reach
     * linkedDocument.
     */
    data class LDConfig(
        val config: LinkedDocsConfig,
        val rpDoc: RpDocument
    )

}

/*
 * Supplies a document card's list with a section of documents linked to the current document.
 * onDocChanged reads the document's RpDocument to set two pieces of shared state: whether an empty
 * section should be shown, and the LinkedDocsConfig passed to the component. Changes to that
 * state, and changes to section options, push a signal into a shared flow. The sections flow
 * combines that signal with the component's item stream to rebuild the section list. Until real
 * items exist, a default section list built from the current state is shown.
 */
package ru.gardetra.sbis.edo.doc.card.extension.linkeddocs

import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.asStateFlow
import ru.gardetra.sbis.edo.common.coroutine.launchMainNow
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.kotlin.uiLazy
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData
import ru.gardetra.sbis.edo.linked_docs.base.toBindingItem
import ru.gardetra.sbis.edo.linked_docs.base.LinkedDocTopOffsetItem
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.list.view.section.compare

/**
 * Расширение для вывода раздела связанных документов
 *
 * @param linkedDocsDI набор компонентов, используемых внутри модуля списка связанных документов [LinkedDocsComponent]
 * @param rpDocExtractor лямбда для извлечения RpDocument из типа дока
 * @param initialConfig конфигурация расширения
 */
class LinkedDocsDocCardExtension<Doc>(
    private val component: LinkedDocsComponent,
    private val linkedDocsDI: LinkedDocsDI,
    private val docflowApiContainer: DocflowApiContainer,
    private val rpDocExtractor: (Doc) -> RpDocument?,
    initialConfig: Config<Doc>
) : DocCardExtension<Doc, LinkedDocsDocCardExtension.Config<Doc>>(initialConfig), DocCardListExtension {

    /**
     * Key under which this extension's sections are identified in the card list.
     */
    override val idInList: String = "linkedDocuments"

    // секции списка связанных документов
    override val sections: StateFlow<List<Section>> by uiLazy {
        // onStart emits once so combine can produce a value as soon as the component's items
        // arrive, without waiting for an explicit signal; combine reads the mutable fields on
        // every recomputation.
        updateSectionsSignal
            .onStart { emit(Unit) }
            .combine(component.observableItems.asFlow()) { _, linkedDocs ->
                if (currentLinkedDocsConfig == null || linkedDocs.isEmpty()) {
                    // With no config (for example, an unsynced document) or no loaded items, the
                    // default list is used even if the component still holds old items.
                    createDefaultSections()
                } else {
                    listOf(Section(linkedDocs, config.sectionOptions))
                }
            }.asStateFlow(viewModelScope, createDefaultSections())
    }

    override val orderInList: Int
        get() = 50

    // flow, через который посылается сигнал обновления списка связанных документов
    private val updateSectionsSignal = MutableSharedFlow<Unit>()

    /**
     * Set from baseDocCount in onDocChanged; when false the default list is empty.
     */
    private var isNeedShowEmptySection = false

    /**
     * Last config handed to the component; null means the document has no positive cloudId.
     */
    private var currentLinkedDocsConfig: LinkedDocsConfig? = null

    private fun createDefaultSections(): List<Section> =
        if (isNeedShowEmptySection) {
            // A single section holding an optional top offset item and one blank linked-doc item,
            // shown while the document reports linked documents but none are loaded.
            listOf(Section(
                items = buildList {
                    currentLinkedDocsConfig?.let { currentConfig ->
                        if (currentConfig.hasTopOffset) {
                            add(LinkedDocTopOffsetItem.toBindingItem(isTransparentBackground))
                        }
                    }
                    add(
                        LinkedDocItemData(UUID(0L, 0L), "", "", "", "", "", "", emptyList()) { }
                            .toBindingItem(isTransparentBackground)
                    )
                },
                options = config.sectionOptions
            ))
        } else {
            emptyList()
        }

    private fun sendUpdateListSignal() {
        // The flow has no replay, so a signal emitted while sections is not being collected is
        // dropped; the onStart emission covers the first computation.
        viewModelScope.launchMainNow {
            updateSectionsSignal.emit(Unit)
        }
    }

    /**
     * State changes do not affect linked documents.
     */
    override fun onStateChanged(
        oldState: DocCardExtensionState<Doc>,
        newState: DocCardExtensionState<Doc>
    ) = Unit

    override fun onDocChanged(oldDoc: Doc?, newDoc: Doc) {
        var needUpdate = false

        val rpDocument = rpDocExtractor.invoke(newDoc)
        // For example, baseDocCount 3 gives true, while a null RpDocument or a null doc counts as
        // 0 and gives false.
        val hasLinkedDocs = (rpDocument?.doc?.baseDocCount ?: 0) > 0
        if (isNeedShowEmptySection != hasLinkedDocs) {
            isNeedShowEmptySection = hasLinkedDocs
            needUpdate = true
        }

        // The component is configured only for documents with a positive cloudId.
        if (rpDocument != null && rpDocument.doc.cloudId > 0) {
            val uuid = rpDocument.doc.uuid
            val cloudId = rpDocument.doc.cloudId
            val extId = rpDocument.doc.extId
            val docType = rpDocument.doc.type
            val linkedDocsConfig = LinkedDocsConfig(
                sourceUuid = uuid,
                sourceCloudId = cloudId,
                di = linkedDocsDI,
                isTransparentBackground = isTransparentBackground,
                sourceExtId = extId,
                sourceType = docType,
                docflowApiContainer = docflowApiContainer
            )

            val current = currentLinkedDocsConfig
            // The component is reconfigured only when the uuid or cloudId changes; changes to only
            // extId or type keep the old config. No signal is sent here, so the list updates when
            // the component's items emit.
            if (current == null ||
                (current.sourceUuid != linkedDocsConfig.sourceUuid
                        || current.sourceCloudId != linkedDocsConfig.sourceCloudId)
            ) {
                currentLinkedDocsConfig = linkedDocsConfig
                component.setConfig(linkedDocsConfig)
            }
        } else {
            // Dropping the config forces the default sections on the next signal.
            currentLinkedDocsConfig = null
            needUpdate = true
        }

        if (needUpdate) {
            sendUpdateListSignal()
        }
    }

    override fun bindUIHost(uiHost: UIHost) = Unit

    override fun onConfigChanged(oldConfig: Config<Doc>, newConfig: Config<Doc>) {
        // Only changed section options require the sections to be rebuilt.
        if (!compare(oldConfig.sectionOptions, newConfig.sectionOptions)) {
            sendUpdateListSignal()
        }
    }

    /**
     * Конфигурация расширения списка связанных документов
     *
     * @param sectionOptions настройки секции
     */
    class Config<Doc>(
        val sectionOptions: SectionOptions = Options()
    )

}

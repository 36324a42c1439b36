/*
 * Shows a single "open timeline" menu item only while the current document allows viewing its
 * timeline. onDocChanged extracts the RpDocument, stores its ids in currentDocumentIds and
 * publishes the lazily built item into menuItems. The item's click reads those stored ids and
 * shows the timeline screen through the UI host's fragment manager. A click therefore does nothing
 * until a permitted document has arrived, or when no host is available.
 */
package ru.gardetra.sbis.edo.doc.card.extension.timeline

import androidx.lifecycle.Lifecycle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.TimelineDIImpl
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuExtension
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.menu.createMutableMenuItemsFlow
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineDocumentIds
import ru.gardetra.sbis.edo.timeline.decl.v2.screen.DocTimelineScreenFactory
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Расширение карточки документа, добавляющее в меню пункт действия открытия таймлайна. */
class TimelineDocCardMenuExtension<Doc : Any>(
    internal val screenFactory: DocTimelineScreenFactory,
    internal val docflowApiContainer: DocflowApiContainer,
    private val rpDocExtractor: (Doc) -> RpDocument
) : DocCardExtension<Doc, Unit>(initialConfig = Unit), DocCardMenuExtension {

    override val idInMenu: String = "timeline"

    override val orderInMenu: Int
        get() = 350

    /**
     * Null before any document arrives and after a document without timeline permission; the click
     * handler checks it on every press.
     */
    internal var currentDocumentIds: DocTimelineDocumentIds? = null

    /**
     * The same item instance is reused across document changes, and its click reads
     * currentDocumentIds at press time, so it always opens the latest permitted document.
     */
    private val openTimelineMenuItem: DocCardMenuItem by lazy {
        DocCardMenuItem(
            title = PlatformSbisString.Res(R.string.edodoccardext_action_open_timeline),
            icon = SabyIcon.Icon.lenta,
            click = {
                val docIds = currentDocumentIds
                if (docIds != null) {
                    // With no host, the click is silently ignored.
                    uiHost?.let { host ->
                        // Экран открывается только при активном (RESUMED) представлении хоста
                        if (host.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            screenFactory.createTimelineScreen(
                                docflowApiContainer = docflowApiContainer,
                                documentIds = docIds,
                                timelineDI = TimelineDIImpl(docflowApiContainer)
                            ).show(
                                host.fragmentManager,
                                TIMELINE_SCREEN_TAG
                            )
                        }
                    }
                }
            }
        )
    }

    override val menuItems = createMutableMenuItemsFlow()

    override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) = Unit

    override fun onDocChanged(oldDocOrNull: Doc?, newDoc: Doc) {
        val rpDocument = rpDocExtractor(newDoc)
        // Only an explicit true grants the item; a null anywhere in the chain counts as no
        // permission.
        val isAuthor = rpDocument?.doc?.permissions?.canViewTimeline == true
        if (!isAuthor) {
            currentDocumentIds = null
            // Emptying the flow removes the item from the menu.
            menuItems.value = emptyList()
            return
        }

        currentDocumentIds = rpDocument.let { rpDoc ->
            DocTimelineDocumentIds(
                uuid = rpDoc.doc.uuid,
                extId = rpDoc.doc.extId,
                type = rpDoc.doc.type
            )
        }
        // Publishes only when the list is empty, so a later permitted document just updates the
        // stored ids without re-emitting the list.
        if (menuItems.value.isEmpty()) {
            menuItems.value = listOf(openTimelineMenuItem)
        }
    }

    override fun bindUIHost(uiHost: UIHost) = Unit

    override fun onStateChanged(oldState: DocCardExtensionState<Doc>, newState: DocCardExtensionState<Doc>) = Unit
}

/**
 * Tag under which the timeline screen is shown in the host's fragment manager.
 */
private const val TIMELINE_SCREEN_TAG = "timeline_screen_tag"

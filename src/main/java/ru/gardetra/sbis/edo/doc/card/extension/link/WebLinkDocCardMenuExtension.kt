/*
 * Shows one menu item for sharing the current document's web link, but only once that link has
 * been built. On each document change, the document record is extracted from the document. If
 * there is no record, the link and the menu are cleared. Otherwise the link already built for the
 * same uuid is reused, or a build already running for it is left alone, or the old build is
 * cancelled and a new one is started on the IO dispatcher. currentDocumentUuid, currentUrl and
 * buildDocumentLinkJob are shared between these steps and are always reset together. Clicking the
 * item opens a link-sharing panel as a sub-menu, with its width set once the fragment transaction
 * commits.
 */
package ru.gardetra.sbis.edo.doc.card.extension.link

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.EdoDocCardExtensionPlugin
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuExtension
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuHost
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuSubFragmentFactory
import ru.gardetra.sbis.edo.doc.card.extension.menu.createMutableMenuItemsFlow
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareLink
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareMode
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.sabyfonts.SabyIcon
import java.util.UUID

/**
 * Расширение меню карточки документа, добавляющее возможность передать ссылку на документ в другое приложение.
 *
 * Данное реализовано путем формирования web ссылки на документ через [MobileDocflow]
 * и передачи ее в другое приложение через [LinkShareFragmentProvider].
 *
 * @see R.string.edodoccardext_action_link_share
 */
class WebLinkDocCardMenuExtension<Doc>(
    private val mobileDocflow: Lazy<MobileDocflow>,
    private val rpDocExtractor: Doc.() -> RpDocument?,
    initialConfig: Config<Doc>
) : DocCardExtension<Doc, WebLinkDocCardMenuExtension.Config<Doc>>(initialConfig), DocCardMenuExtension {

    override val idInMenu: String = "getLinkRoot"

    override val orderInMenu: Int = 250

    /**
     * The shown code only ever sets this to an empty list or to a list holding just
     * linkShareAction.
     */
    override val menuItems: MutableStateFlow<List<DocCardMenuItem>> = createMutableMenuItemsFlow()

    /**
     * Built once and reused, so showing the item again adds the same instance. closeMenuOnClick is
     * false so the menu stays open to host the sub-menu. The click does nothing while currentUrl
     * is null, and its receiver is passed on as the menu host.
     */
    private val linkShareAction: DocCardMenuItem by lazy {
        DocCardMenuItem(
            title = PlatformSbisString.Res(R.string.edodoccardext_action_link_share),
            icon = SabyIcon.Icon.link,
            closeMenuOnClick = false,
            click = {
                currentUrl?.let { url ->
                    showLinkShareSubMenu(this, url)
                }
            }
        )
    }

    /**
     * Set before a build starts, so a build that finishes late can tell whether its document is
     * still current.
     */
    private var currentDocumentUuid: UUID? = null
    private var currentUrl: String? = null

    private var buildDocumentLinkJob: Job? = null

    override fun onDocChanged(oldDoc: Doc?, newDoc: Doc) {
        // A document without a record clears any link and hides the item.
        when (val rpDoc = newDoc.rpDocExtractor()) {
            null -> resetDocumentLink()
            else -> updateDocumentLink(DocumentId(rpDoc.doc.uuid, rpDoc.doc.extId, rpDoc.doc.type))
        }
    }

    override fun onConfigChanged(oldConfig: Config<Doc>, newConfig: Config<Doc>) {
        /* nothing */
    }

    override fun bindUIHost(uiHost: UIHost) {
        /* nothing */
    }

    override fun onStateChanged(oldState: DocCardExtensionState<Doc>, newState: DocCardExtensionState<Doc>) {
        /* nothing */
    }

    private fun updateDocumentLink(docId: DocumentId) {
        val url = currentUrl
        val uuid = docId.uuid

        // The link for this uuid is ready, so no rebuild is needed; the item is only added back if
        // the menu is empty.
        if (currentDocumentUuid == uuid && url != null) {
            showLinkShareMenuItemIfNeeded()
            return
        }

        // A build for this uuid is already running, so a second one is not started. If the build
        // for the same uuid ended without a URL, the code falls through and rebuilds.
        val isLinkBuilding = currentDocumentUuid == uuid && buildDocumentLinkJob?.isActive == true
        if (isLinkBuilding) return

        // Cancels the previous build, stores the new uuid, clears the URL and hides the item
        // before launching.
        resetDocumentLink(newDocumentUuid = uuid)

        buildDocumentLinkJob = viewModelScope.launch {
            val newUrl = buildDocumentLink(docId)
            // Stops a stale result from being written. For example, if a build for A is running
            // when the document switches to B, the reset stores B's uuid and A's URL is dropped.
            if (currentDocumentUuid == uuid) {
                currentUrl = newUrl
                showLinkShareMenuItemIfNeeded()
            }
        }
    }

    /** Сформировать ссылку на документ [docId]. */
    private suspend fun buildDocumentLink(docId: DocumentId): String =
        withContext(Dispatchers.IO) { // Предотвратить блокировку UI Thread вследствие задержки формирования ссылки
            mobileDocflow.value.buildDocumentLink(docId)
        }

    /** Сбросить текущую ссылку на документ: прервать процесс ее выборки / формирования и очистить данные. */
    private fun resetDocumentLink(newDocumentUuid: UUID? = null) {
        // Cancelling first keeps a running build from publishing its link after the data below is
        // cleared.
        buildDocumentLinkJob?.cancel()
        buildDocumentLinkJob = null
        currentDocumentUuid = newDocumentUuid
        currentUrl = null
        menuItems.value = emptyList()
    }

    /** Отобразить пункт контекстного меню под ссылку на документ. */
    private fun showLinkShareMenuItemIfNeeded() {
        // Checking for an empty list keeps the item from being added twice.
        if ( menuItems.value.isEmpty() ) {
            menuItems.value = listOf(linkShareAction)
        }
    }

    /**
     * Открыть панель для выбора способа передачи ссылки на документ в другое приложение.
     *
     * @param menuHost хост панели меню
     * @param url      ссылка на документ
     *
     * @see DocCardMenuHost.showSubMenuFragment
     */
    private fun showLinkShareSubMenu(menuHost: DocCardMenuHost, url: String) {
        // The provider is looked up on each click, not when the extension is created.
        val provider = EdoDocCardExtensionPlugin.linkShareFragmentProvider.get()
        menuHost.showSubMenuFragment(
            fragmentTag = LINK_SHARE_FRAGMENT_TAG,
            fragmentFactory = object : DocCardMenuSubFragmentFactory {
                // The host's callbacks for closing the menu and hiding the sub-menu are passed
                // straight into the share panel's parameters.
                override fun createFragment(closeMenu: () -> Unit, hideSubMenuFragment: () -> Unit): Fragment =
                    provider.getLinkShareFragment(
                        params = createLinkShareParams(
                            url = url,
                            closeMenu,
                            hideSubMenuFragment
                        )
                    )
            },
            runOnCommit = ::configureSubMenuWidth
        )
    }

    /** Сконфигурировать размеры фрагмента, размещаемого на подменю. */
    private fun configureSubMenuWidth(fragment: Fragment, subMenuWidthInPx: Int?) {
        // Without a view, the error is passed to safeThrow and the width is left unchanged.
        val view = fragment.view ?: run {
            safeThrow(IllegalStateException("Unexpected nullable view"))
            return
        }
        val layoutParams = view.layoutParams
        // A positive host width is used as is. If it is null or not positive, for example 0, the
        // design menu width dimension is used instead.
        layoutParams.width = subMenuWidthInPx?.takeIf { it > 0 }
            ?: view.resources.getDimensionPixelSize(ru.gardetra.sbis.design.design_menu.R.dimen.design_menu_width)
        // The params are assigned back so that the view picks up the new width.
        view.layoutParams = layoutParams
    }

    /**
     * The panel's back button hides only the sub-menu, going back to the menu, while closing the
     * panel closes the whole menu.
     */
    private fun createLinkShareParams(
        url: String,
        closeMenu: () -> Unit,
        hideSubMenuFragment: () -> Unit
    ): SbisLinkShareParams = SbisLinkShareParams(
        links = listOf(element = SbisLinkShareLink(url = url)),
        mode = SbisLinkShareMode.ON_MOVABLE_PANEL_WITH_BACK_BUTTON,
        customBackButtonAction = hideSubMenuFragment,
        customCloseContainerAction = closeMenu
    )

    /**
     * Has no members; onConfigChanged ignores config changes.
     */
    class Config<Doc>
}

/**
 * Тег для отображения фрагмента, предоставленного [LinkShareFragmentProvider], на menuHost-фрагменте.
 *
 * @see DocCardMenuHost.showSubMenuFragment
 */
private const val LINK_SHARE_FRAGMENT_TAG = "link_share_fragment_tag"

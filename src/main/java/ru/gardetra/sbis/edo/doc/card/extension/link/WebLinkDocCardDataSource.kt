/*
 * Supplies two document-card menu actions, as a ViewModel: copying a web link to the document and
 * opening that link in a browser. loadMenuItems gets the document through the config, builds both
 * actions once, caches them in fields and returns them in a fixed order. onCleared drops the
 * cache. Copying reports success through showNotificationEvent, which the screen has to collect.
 */
package ru.gardetra.sbis.edo.doc.card.extension.link

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.card.ShowPopupNotificationEvent
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuDataSource
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.util.LocalizedText
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.common.R as CommonR

class WebLinkDocCardDataSource<Doc>(
    private val clipboardManager: ClipboardManager,
    private val mobileDocflow: Lazy<MobileDocflow>,
    private val config: WebLinkDocCardMenuExtension.Config<Doc>
) : DocCardMenuDataSource<Doc>, ViewModel() {

    /**
     * Has no replay and no buffer, so emit waits for collectors, and an event sent while nothing
     * collects is lost.
     */
    val showNotificationEvent = MutableSharedFlow<ShowPopupNotificationEvent>()

    private var copyLinkAction: DocCardMenuItem? = null
    private var openInBrowserAction: DocCardMenuItem? = null

    override fun loadMenuItems(doc: Doc): Observable<List<DocCardMenuItem>> {
        // A doc the extractor can't map gives an empty menu rather than an error.
        val document = config.rpDocExtractor(doc) ?: return Observable.just(emptyList())
        val docUuid = document.doc.uuid
        // Ссылка строится только при первом обращении к ней
        val url = lazy { mobileDocflow.value.buildDocumentLink(docUuid) }
        // Items are created only on the first call. Later calls return the same instances, which
        // keep the link from the call that created them.
        if (copyLinkAction == null) {
            copyLinkAction = DocCardMenuItem(
                /* title = */ LocalizedText(R.string.edodoccardext_action_get_link),
                /* iconSource = */ SbisMobileIcon.Icon.smi_link
            ) { _, _ ->
                clipboardManager.copyToClipboard(url.value)
                // emit suspends and the click handler is not a coroutine, so it runs in
                // viewModelScope, which is cancelled when the ViewModel is cleared.
                viewModelScope.launch {
                    showNotificationEvent.emit(
                        ShowPopupNotificationEvent(
                            LocalizedText(R.string.edodoccardext_hint_copied_to_clipboard),
                            style = SbisPopupNotificationStyle.SUCCESS
                        )
                    )
                }
            }
        }
        if (openInBrowserAction == null) {
            openInBrowserAction = DocCardMenuItem(
                /* title = */ LocalizedText(R.string.edodoccardext_action_open_in_browser),
                /* iconSource = */ SbisMobileIcon.Icon.smi_menuOrganizations
            ) { _, uiHost ->
                CommonUtils.openLinkInBrowser(
                    uiHost.screenContext,
                    url.value,
                    CommonR.string.common_open_link_browser_error
                )
            }
        }
        // Both fields are set above, so requireNotNull does not throw here. Copy always comes
        // before open.
        return Observable.just(
            listOf(
                requireNotNull(copyLinkAction),
                requireNotNull(openInBrowserAction)
            )
        )
    }

    /**
     * Resetting the cached items lets a later loadMenuItems build them again.
     */
    override fun onCleared() {
        super.onCleared()
        copyLinkAction = null
        openInBrowserAction = null
    }
}

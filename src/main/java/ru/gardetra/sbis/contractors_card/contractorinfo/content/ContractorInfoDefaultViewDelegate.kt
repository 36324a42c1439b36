/*
 * Shows a contractor's info with a plain top navigation bar that is visible only when a non-empty
 * name was passed. The bar shows that name, a fixed information subtitle and a back button. When
 * the bar is hidden, the web view container instead gets a top inset for the status bar. initViews
 * runs first and attachWebView then places the web view, which is not stored.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.content

import android.view.View
import androidx.core.view.isVisible
import ru.gardetra.sbis.contractors_card.R
import ru.gardetra.sbis.design.insets.TopStatusBarInsetsDelegate
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Реализация [ContractorInfoViewDelegate], показывающая информацию о контакторе посредством [SbisTopNavigationView]
 * в зависимости от переданных аргументов.
 */
internal class ContractorInfoDefaultViewDelegate(
    private val contractorName: String? = null,
    private val onNavigateBackAction: () -> Unit
) : ContractorInfoViewDelegate {

    /**
     * Computed once at construction; null and "" both hide the toolbar and turn on the status bar
     * inset.
     */
    private val hasToolbar = !contractorName.isNullOrEmpty()

    override val layoutRes = R.layout.contractor_card_fragment_contractor_info
    override fun initViews(root: View) {
        val toolbarView = root.findViewById<SbisTopNavigationView>(R.id.contractor_card_toolbar)!!.apply {
            // Visibility is set on every call, and content is filled only for the visible case.
            isVisible = hasToolbar
        }
        if (hasToolbar) {
            // orEmpty only satisfies the nullable type, since hasToolbar already guarantees a
            // non-empty name here.
            toolbarView.content = (
                SbisTopNavigationContent.SmallTitle(
                    title = PlatformSbisString.Value(contractorName.orEmpty()),
                    subtitle = PlatformSbisString.Res(R.string.contractor_card_subtitle_information)
                )
            )
            toolbarView.showBackButton = true
            toolbarView.setBackClickListener {
                onNavigateBackAction()
            }
        }
        applyStatusBarInsetIfHeaderHidden(root)
    }

    override fun attachWebView(root: View, webView: View) {
        root.addWebViewToContainer(webView)
    }

    /**
     * Если шапка скрыта, добавляет контейнеру WebView отступ под статус-бар.
     */
    private fun applyStatusBarInsetIfHeaderHidden(root: View) {
        // With the toolbar shown, no inset is added to the container.
        if (hasToolbar) return
        root.findWebViewContainer().setViewInsetsDelegate(TopStatusBarInsetsDelegate())
    }

    /**
     * Nothing to release: no web view reference or listeners are held.
     */
    override fun destroyViews() {}
}

/*
 * Routes the web viewer's navigation: closing the screen, stepping back through page history and
 * opening a link-share panel. Each public method runs its work inside execute from FragmentRouter,
 * which passes the block a fragment. goBack either closes the parent movable container or sends a
 * system back press, depending on isShownAsPane. goBackPage asks a navigator built from the
 * fragment's view. showLinkSharePanel builds a movable dialog and shows it in the fragment's child
 * fragment manager.
 */
package ru.gardetra.sbis.webviewer.fragment.router

import android.view.View

import androidx.fragment.app.DialogFragment

import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.link_share.ui.model.DefaultItemsVisibility
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareLink
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

import timber.log.Timber

/**
 * Согласно MVI роутер используется для обработки переходов на другие экраны и взаимодействия с платформой.
 * В данном случае поведения при возврате на предыдущую страницу и закрытии транзакции при нажатии возврата.
 *
 * [isShownAsPane] - признак того, что экран отображается во всплывающей панели,
 * [linkShareFragmentProvider] - провайдер для получения экрана отправки по ссылке,
 * [webViewPageNavigatorProvider] - провайдер для получения навигации по странице.
 */
internal class SbisWebViewRouterImpl(
    private val isShownAsPane: Boolean,
    private val linkShareFragmentProvider: LinkShareFragmentProvider?,
    private val webViewPageNavigatorProvider: (View) -> WebViewPageNavigator
) : FragmentRouter(), SbisWebViewRouter {

    /**
     * Wraps the URL as a single share link with default items hidden, and returns either a movable
     * container sized to its content or null when no content creator is available.
     */
    private fun getLinkShareDialogFragment(url: String): DialogFragment? {
        val linkShareParams = SbisLinkShareParams(
            links = listOf(
                SbisLinkShareLink(url = url)
            ),
            defaultItemsVisibility = DefaultItemsVisibility(false)
        )
        if (linkShareFragmentProvider == null) {
            // В отладочной сборке отсутствие провайдера считается ошибкой, иначе только логируется.
            val exception = IllegalStateException("LinkShareFragmentProvider must not be null")
            if (isDebug()) throw exception
            Timber.e(exception)
        }
        // In non-debug builds a missing provider only gets logged and reaches here, so the result
        // is null and callers must skip showing.
        val contentCreator = linkShareFragmentProvider?.getLinkShareContentCreator(linkShareParams) ?: return null
        return ContainerMovableDialogFragment.Builder()
            .setContentCreator(contentCreator)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .build()
    }

    override fun goBack() {
        execute {
            // In a pane, the parent container is closed; if the parent is not a
            // ContainerMovableDelegate, nothing happens.
            if (isShownAsPane) {
                (it.parentFragment as? ContainerMovableDelegate)?.closeContainer()
            } else {
                it.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun goBackPage(): Boolean {
        // Stays false unless the block runs and the navigator reports that it moved back in page
        // history.
        var isReturnedToBackPage = false
        execute {
            isReturnedToBackPage = webViewPageNavigatorProvider(it.requireView()).goBack()
        }
        return isReturnedToBackPage
    }

    override fun showLinkSharePanel(url: String) {
        execute {
            val linkShareDialogFragment = getLinkShareDialogFragment(url)
            if (linkShareDialogFragment != null) {
                // The dialog's class name serves as the tag, so a repeated request while one panel
                // is shown or pending does not open a second one.
                val tag = linkShareDialogFragment::class.java.name
                if (!it.childFragmentManager.hasFragmentOrPendingTransaction(tag)) {
                    linkShareDialogFragment.show(it.childFragmentManager, tag)
                }
            }
        }
    }
}

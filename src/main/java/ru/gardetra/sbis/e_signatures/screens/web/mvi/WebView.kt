/*
 * Renders the toolbar of the web-operation screen from a WebModel. Each render call first passes
 * the model to the base MVI view, then sets the toolbar's title, sync indicator and cross-shaped
 * back button from the model's fields. Only the toolbar from the held binding is touched here, and
 * the model's list and stub fields are not read in this class.
 */
package ru.gardetra.sbis.e_signatures.screens.web.mvi

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.BackButtonMode
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.e_signatures.databinding.EsignsWebContainerFragmentBinding

/**
 * Вью страницы осуществления указанного документооборота в WebView
 *
 * @param binding вью-биндинг фрагмента с элементами UI
 */
internal class WebView(
    private var binding: EsignsWebContainerFragmentBinding
) : BaseMviView<WebModel, WebEvent>() {

    /**
     * Настроить кнопку "Назад" ("крестик")
     */
    private fun configureBackButton(
        toolbar: SbisTopNavigationView,
        onBackClicked: () -> Unit
    ) {
        // The cross mode is set again on every render, along with the listener below.
        toolbar.backButtonMode = BackButtonMode.CROSS
        // The listener calls the handler captured at this render, so a click runs the handler from
        // the model that was passed to that render.
        toolbar.setBackClickListener { onBackClicked() }
    }

    /**
     * Настроить синхросостояние
     */
    private fun configureSync(
        toolbar: SbisTopNavigationView,
        syncState: SbisTopNavigationSyncState,
    ) {
        toolbar.syncState = syncState
    }

    /**
     * Настроить заголовок
     */
    private fun configureTitle(
        toolbar: SbisTopNavigationView,
        title: PlatformSbisString,
    ) {
        // The whole toolbar content is replaced with a small-title variant on each render.
        toolbar.content = SbisTopNavigationContent.SmallTitle(title)
    }

    /**
     * Настроить тулбар
     */
    private fun configureToolbar(
        binding: EsignsWebContainerFragmentBinding,
        model: WebModel,
    ) {
        val toolbar = binding.esignsWebToolbar
        configureTitle(toolbar, model.title)
        configureSync(toolbar, model.syncState)
        // The lambda reads the model's handler only when the button is clicked.
        configureBackButton(toolbar) { model.onBackClicked() }
    }

    /** @SelfDocumented */
    override fun render(model: WebModel) {
        super.render(model)
        configureToolbar(binding, model)
    }
}

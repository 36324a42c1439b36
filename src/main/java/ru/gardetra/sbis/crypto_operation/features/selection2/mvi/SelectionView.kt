/*
 * Draws SelectionModel into a fragment binding fetched on every render: the toolbar title, back
 * button and sync state, and one content fragment chosen by the model's screen. Toolbar actions
 * arrive through a separate render call and become SBIS buttons with double-click-guarded
 * handlers. The last shown screen is remembered, so the fragment is replaced only when the screen
 * changes. When the binding is missing, a ViewBindingLost event is dispatched once, until a later
 * render finds the binding again.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.mvi

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2FragmentBinding
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreen
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarActionModel
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarRenderer
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener

/**
 * Обработчик отображения [SelectionModel].
 */
internal class SelectionView(
    private val bindingProvider: () -> CryopSelection2FragmentBinding?,
    private val fragmentManager: FragmentManager,
    private val fragmentFactory: (SelectionScreen) -> Fragment
) : BaseMviView<SelectionModel, SelectionEvent>(), SelectionToolbarRenderer, NpeHandler {

    /**
     * Stays null until the first fragment is committed or adopted. Screens are compared with `!=`,
     * so equal screen values never trigger a replacement.
     */
    private var lastScreen: SelectionScreen? = null

    /**
     * Starts true so that the first missing binding dispatches ViewBindingLost.
     */
    private var hasBinding = true

    override fun render(model: SelectionModel) {
        // Without a binding, nothing is configured and the base render is skipped for this model.
        val binding = bindingProvider() ?: return onBindingLost()
        hasBinding = true

        configureToolbar(binding, model)
        configurePage(binding, model)

        // The base render runs only after the toolbar and page reflect the model.
        super.render(model)
    }

    override fun render(actions: List<SelectionToolbarActionModel>) {
        val binding = bindingProvider() ?: return onBindingLost()
        hasBinding = true

        // Each call rebuilds the whole list of right-side action views from the given models.
        binding.cryopSelectionToolbar.rightActions = actions.map { action ->
            when (action) {
                is SelectionToolbarActionModel.Text -> action.toToolbarButtonItem(context = binding.root.context)
                is SelectionToolbarActionModel.Icon -> action.toToolbarIconItem(context = binding.root.context)
            }
        }
    }

    private fun configureToolbar(binding: CryopSelection2FragmentBinding, model: SelectionModel) {
        binding.cryopSelectionToolbar.run {
            showBackButton = model.toolbar.isBackButtonVisible
            content = SbisTopNavigationContent.SmallTitle(title = model.toolbar.title)
            syncState = model.toolbar.syncState
        }
    }

    private fun configurePage(binding: CryopSelection2FragmentBinding, model: SelectionModel) {
        // While the fragment manager's state is saved, the switch is skipped and `lastScreen` is
        // left unchanged, so a later render with the same screen retries it.
        if (!fragmentManager.isStateSaved && lastScreen != model.screen) {
            val currentFragment = fragmentManager.findFragmentById(binding.cryopSelectionContainer.id)
            // On the first render after recreation, a fragment the manager restored with the
            // matching tag is adopted rather than replaced.
            if (lastScreen == null && currentFragment?.tag == model.screen.tag) {
                lastScreen = model.screen
                return
            }

            fragmentManager.beginTransaction().apply {
                setReorderingAllowed(true)
                replace(
                    binding.cryopSelectionContainer.id,
                    fragmentFactory(model.screen),
                    model.screen.tag
                )
                // `commitNow` runs synchronously, so the container holds the new fragment before
                // the layout request below.
                commitNow()
            }

            binding.cryopSelectionContainer.requestLayout()

            // The screen is recorded only after the commit succeeds.
            lastScreen = model.screen
        }
    }

    /**
     * Handling is routed explicitly to NpeHandler's default implementation.
     */
    override fun onNpe(e: NullPointerException) {
        super<NpeHandler>.onNpe(e)
    }

    private fun SelectionToolbarActionModel.Text.toToolbarButtonItem(context: Context): SbisTopNavigationActionItem {
        val button = SbisButton(context).apply {
            size = SbisButtonSize.XS
            // Here `model` is the button's own model, and only its title is replaced with a
            // single-line XS title.
            model = model.copy(
                title = SbisButtonTitle(
                    text = this@toToolbarButtonItem.title.getString(context),
                    size = SbisButtonTitleSize.XS,
                    isMultiline = false
                )
            )
            // Text actions are disabled at the view level, so a disabled one cannot be clicked.
            isEnabled = this@toToolbarButtonItem.isEnabled

            preventDoubleClickListener {
                this@toToolbarButtonItem.handler()
            }
        }

        return SbisTopNavigationActionItem.Button(button)
    }

    private fun SelectionToolbarActionModel.Icon.toToolbarIconItem(context: Context): SbisTopNavigationActionItem {
        val button = SbisRoundButton(context).apply {
            this.icon = SbisButtonTextIcon(this@toToolbarIconItem.icon.icon)
            style = this@toToolbarIconItem.style
            size = this@toToolbarIconItem.size

            contentDescription = this@toToolbarIconItem.icon.getCharSequence(context)

            // Icon buttons take their look from `state` but stay clickable. `isEnabled` is checked
            // inside the click handler instead.
            state = this@toToolbarIconItem.state

            preventDoubleClickListener {
                if (this@toToolbarIconItem.isEnabled) {
                    this@toToolbarIconItem.handler()
                }
            }
        }

        return SbisTopNavigationActionItem.Button(button)
    }

    private fun onBindingLost() {
        // The event fires only when the binding goes from present to missing, not on every render
        // without one.
        if (hasBinding) {
            dispatch(SelectionEvent.ViewBindingLost)
            hasBinding = false
        }
    }

    /**
     * Runs the block on the current binding, or reports binding loss through the same once-only
     * path when there is none.
     */
    private inline fun withBinding(block: CryopSelection2FragmentBinding.() -> Unit) {
        bindingProvider()
            ?.apply(block)
            ?: return onBindingLost()
    }
}

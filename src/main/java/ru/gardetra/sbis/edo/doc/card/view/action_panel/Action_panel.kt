/*
 * Shows a document card's available actions on a floating button panel and rebuilds the panel's
 * contents whenever the screen state changes. The binding collects the state in the view's
 * coroutine scope. For content, it collects the panel-block flow in a child scope that is cleared
 * on each new state. Single blocks become views through transform, groups through
 * createButtonGroup, and updateButtons reconciles the panel's children with the new list. Any
 * other state, including null, empties the panel.
 */
package ru.gardetra.sbis.edo.doc.card.view.action_panel

import android.content.Context
import android.view.View
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisButtonGroup
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.group.utils.applyEdoDoubleStyle
import ru.gardetra.sbis.design.buttons.group.utils.applyEdoTripleStyle
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.edo.common.coroutine.newChildScope
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.ui_host.viewCoroutineScope
import androidx.appcompat.view.ContextThemeWrapper
import ru.gardetra.sbis.edo.doc.card.DocCardScreenState
import ru.gardetra.sbis.edo.doc.card.DocCardStateOwner
import ru.gardetra.sbis.edo.doc.card.PanelBlock
import ru.gardetra.sbis.edo.doc.card.R

/**
 * Привязывает plain-список доступных действий для документа к отображению на плавающей панели.
 */
internal fun <Doc : Any> DocCardStateOwner<Doc>.bindToButtonPanel(uiHost: UIHost, buttonPanel: SbisFloatingButtonPanel) {
    uiHost.viewCoroutineScope.launch {
        // Holds only the current state's block collector, so that collector can be cancelled
        // without ending the outer state collection.
        val applyStateScope = newChildScope()
        // Sets the horizontal padding once per binding and keeps the existing vertical padding.
        with(Offset.M.getDimenPx(buttonPanel.context)) {
            buttonPanel.setPadding(this, buttonPanel.paddingTop, this, buttonPanel.paddingBottom)
        }
        state.collect { screenState ->
            applyStateScope.coroutineContext.cancelChildren()
            when (screenState) {
                is DocCardScreenState.Content -> {
                    applyStateScope.launch {
                        screenState.panelElementsFlow.collect { panelBlocks ->
                            buttonPanel.updateButtons(panelBlocks.orEmpty().map { block ->
                                when (block) {
                                    is PanelBlock.Single -> block.element.transform(buttonPanel.context)
                                    is PanelBlock.Group -> createButtonGroup(buttonPanel.context, block)
                                }
                            })
                        }
                    }
                }
                is DocCardScreenState.Stub,
                is DocCardScreenState.Loading, null -> buttonPanel.removeAllViews()
            }
        }
    }
}

/**
 * Создаёт группу кнопок из списка действий.
 */
private fun createButtonGroup(context: Context, group: PanelBlock.Group): SbisButtonGroup {
    // The main action group's id selects its own theme; every other group uses the default pale
    // theme.
    val pinnedGroupView = SbisButtonGroup(
        ContextThemeWrapper(context, if (group.id == R.id.edodoccard_button_main_action_group_key_id)
            R.style.EdoDocCardButtonGroupMainActionPaleTheme
        else
            ru.gardetra.sbis.design.buttons.R.style.SbisButtonGroupDefaultPaleTheme)
    )
    pinnedGroupView.id = group.id
    group.elements.forEach { action ->
        val button = SbisButton(pinnedGroupView.context).also { button ->
            button.id = action.id
            button.model = action.transform(pinnedGroupView.context)
        }
        // Primary actions are added through addMainButton; the rest are added as ordinary
        // children.
        if (action.data.isPrimary) {
            pinnedGroupView.addMainButton(button)
        } else {
            pinnedGroupView.addView(button)
        }
    }
    // Only the main action group with exactly two or three actions gets the special style; other
    // sizes keep the theme's look.
    if (group.id == R.id.edodoccard_button_main_action_group_key_id) {
        when (group.elements.size) {
            2 -> pinnedGroupView.applyEdoDoubleStyle()
            3 -> {
                pinnedGroupView.applyEdoTripleStyle()
                return pinnedGroupView
            }
        }
    }
    return pinnedGroupView
}

/**
 * Обновляет коллекцию [buttons] на панели [SbisFloatingButtonPanel].
 */
private fun SbisFloatingButtonPanel.updateButtons(buttons: List<View>) {
    // Walks backwards so that removing a child does not shift the indexes still to be visited.
    // Membership is checked by identity.
    for (idx in childCount - 1 downTo 0) {
        val child = getChildAt(idx)
        if (!buttons.any { it === child }) {
            removeViewAt(idx)
        }
    }

    // Places each button at its index. For example, children [B, A] and buttons [A, B]: at index
    // 0, A is removed and re-added first; at index 1, B already matches.
    buttons.forEachIndexed { idx, button ->
        if (getChildAt(idx) != button) {
            // Detaches the view first, because Android rejects adding a view that already has a
            // parent.
            if (button.parent == this) removeView(button)
            addView(button, idx)
        } else if (button is AbstractSbisButton<*, *>) {
            button.contentDescription =
                SbisFloatingButtonPanel.provideFabContentDescription(button.provideContentDescription())
        }
    }
}

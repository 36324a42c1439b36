/*
 * Keeps a floating button panel in sync with a document card's screen state, which it collects on
 * the host's view scope. Each Content state starts a child job that rebuilds the panel from every
 * emitted list of blocks. Groups become button groups and single elements become buttons. Loading
 * and Stub states just empty the panel.
 */
@file:JvmName("Action_panelKt")

package ru.gardetra.sbis.edo.doc.card.view.action_panel

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisButtonGroup
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.edo.doc.card.DocCardScreenState
import ru.gardetra.sbis.edo.doc.card.DocCardStateOwner
import ru.gardetra.sbis.edo.doc.card.PanelBlock
import ru.gardetra.sbis.edo.doc.card.UIHost
import ru.gardetra.sbis.edo.doc.card.viewCoroutineScope

/**
 * Байндит [panel] к [ownerDocCardClosable] через [host]
 *
 * В состоянии Content на панели отображаются элементы панели действий,
 * в состояниях Loading и Stub панель очищается.
 */
fun <Doc> bindToButtonPanel(
    ownerDocCardClosable: DocCardStateOwner<Doc>,
    host: UIHost,
    panel: SbisFloatingButtonPanel
) {
    val viewCoroutineScope = host.viewCoroutineScope
    viewCoroutineScope.launch {

        // The supervisor's parent is the view scope's job, so cancelling the view cancels every
        // panel job, while a failing child leaves its siblings and parent running.
        val panelScope = CoroutineScope(
            viewCoroutineScope.coroutineContext + SupervisorJob(viewCoroutineScope.coroutineContext[Job])
        )

        ownerDocCardClosable.state.collect {
            // Stops the previous Content's element collection before the new state is handled;
            // otherwise an old flow could keep redrawing the panel after Loading or another
            // Content arrives.
            panelScope.coroutineContext.cancelChildren()

            when (it) {
                is DocCardScreenState.Content -> {
                    panelScope.launch {
                        it.panelElements.collect { elements ->
                            panel.removeAllViews()
                            elements?.forEach { block ->
                                when (block) {
                                    is PanelBlock.Group -> {
                                        val buttonGroup = createButtonGroup(panel.context, block)
                                        panel.addView(buttonGroup)
                                    }
                                    is PanelBlock.Single -> {
                                        val abstractSbisButton =
                                            block.element.transform(panel.context) as AbstractSbisButton<*, *>
                                        panel.addView(abstractSbisButton)
                                    }
                                    else -> Unit
                                }
                            }
                        }
                    }
                }
                is DocCardScreenState.Loading, is DocCardScreenState.Stub -> {
                    panel.removeAllViews()
                }
                else -> Unit
            }
        }
    }
}

private fun createButtonGroup(context: Context, blockGroup: PanelBlock.Group): SbisButtonGroup {
    return SbisButtonGroup(context).also { group ->
        group.id = blockGroup.id
        // Buttons keep the element order of the block.
        blockGroup.elements.forEach { element ->
            val button = SbisButton(group.context).apply {
                id = element.id
                model = element.transform(group.context)
            }
            // Primary elements go through addMainButton; the others are added as ordinary child
            // views.
            if (element.data.isPrimary) {
                group.addMainButton(button)
            } else {
                group.addView(button)
            }

        }
    }
}

/*
 * Shows a small reaction panel in a view container anchored to a given view. A fixed tag stops a
 * second copy from opening while one is already present. The panel itself is built lazily through
 * a content creator. Picking a reaction or pressing the more button dismisses the container.
 */
package ru.gardetra.sbis.design.reactions.pickers.small

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.communication_decl.reactions.ReactionPickerSettings
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.container.createViewContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionPanelProvider

/**
 * Малая панель реакций: облако реакций в контейнере у вью-якоря.
 */
class ReactionSmallPicker {

    /**
     * Показать малую панель реакций на объект [objectId] типа [entity] над [anchor]. Выбор реакции
     * закрывает панель, кнопка "ещё" открывает большую панель в [fragmentManager].
     */
    fun show(
        fragmentManager: FragmentManager,
        objectId: UUID,
        entity: ReactionEntity,
        anchor: View
    ) {
        // If a fragment with this tag is already in the manager, the call returns and no duplicate
        // panel appears.
        if (fragmentManager.findFragmentByTag(SMALL_PICKER_TAG) != null) return
        // The container is registered under the same tag that the check above looks for.
        createViewContainer(
            contentCreator = {
                object : ViewContent {
                    /**
                     * The panel receives the container, so both callbacks can dismiss it.
                     * `bigPickerSettings` passes the same `fragmentManager` on, so the larger
                     * picker can be shown from the panel. The selection callback ignores both of
                     * its arguments.
                     */
                    override fun getView(container: SbisContainerImpl, parent: ViewGroup): View =
                        ReactionPanelProvider().getReactionPanel(
                            context = parent.context,
                            objectId = objectId,
                            entity = entity,
                            moreButtonClickListener = { container.dismiss() },
                            selectionChangeListener = { _, _ -> container.dismiss() },
                            bigPickerSettings = ReactionPickerSettings(fragmentManager)
                        )
                }
            },
            tag = SMALL_PICKER_TAG
        ).show(
            fragmentManager,
            AnchorHorizontalLocator(HorizontalAlignment.CENTER).apply { anchorView = anchor },
            AnchorVerticalLocator(VerticalAlignment.TOP).apply { anchorView = anchor }
        )
    }

    /**
     * Keeping the tag in one place means the duplicate check and the container creation cannot
     * drift apart.
     */
    private companion object {
        /**
         * Changing this value also changes which existing fragment blocks a new panel.
         */
        const val SMALL_PICKER_TAG = "REACTION_SMALL_PICKER"
    }
}

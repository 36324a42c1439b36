/*
 * Turns an attachment in its default state into a table-row view model. map computes the signs,
 * attributes, swipe menu items, visibility flags and unaccented flag, then passes them to
 * buildViewModel. Each subclass implements buildViewModel to create its concrete view model, and
 * can also read the public context and swipeMenuConfig.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentUnaccentedEffectProvider
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.signs
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.uiAttributes
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.swipeMenu
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/** @SelfDocumented */
abstract class AttachmentTableItemViewModelMapper<VM : AttachmentTableItemViewModel<VM>>(
    val context: SbisThemedContext,
    val swipeMenuConfig: AttachmentSwipeConfig?,
    private val unaccentedProvider: AttachmentUnaccentedEffectProvider?
) {
    fun map(model: AttachmentModel, defaultState: AttachmentState.Default): VM {
        // Signs and attributes are built from the default state with the themed context, so their
        // text follows the current theme and locale.
        val signs = defaultState.signs(context)
        val attributes = defaultState.uiAttributes(context)
        // The swipe menu is derived from the model and the optional config, which may be null.
        val swipeMenuItems = model.swipeMenu(swipeMenuConfig)
        // A text made only of whitespace, such as "  ", is blank, so its visibility flag is false.
        // When no unaccentedProvider is given, the unaccented effect is off.
        return buildViewModel(
            model,
            swipeMenuItems,
            signs,
            attributes,
            signs.isNotBlank(),
            attributes.isNotBlank(),
            unaccentedProvider?.isUnaccentedEffectEnabled(model) ?: false
        )
    }

    /**
     * Subclasses receive ready-computed data and must return their own VM type.
     */
    abstract fun buildViewModel(
        model: AttachmentModel,
        swipeMenuItems: List<SwipeMenuItem>,
        signs: CharSequence,
        attributes: CharSequence,
        isSignsVisible: Boolean,
        isAttributesVisible: Boolean,
        unaccentedEffect: Boolean
    ): VM
}

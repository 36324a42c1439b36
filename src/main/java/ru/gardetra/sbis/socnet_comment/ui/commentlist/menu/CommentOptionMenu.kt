/*
 * Maps a comment's transfer model to menu items and shows them as a popup, either anchored to a
 * tagged view or positioned on the screen. The companion show is the entry point: it creates a
 * one-shot instance with a fresh CommentMenuMapper for the given context and calls showMenu once.
 * When the model allows rating, a reaction picker keyed by the message UUID is shown as top
 * content above the items; otherwise only the plain menu appears. Item selections go to the
 * listener supplied by the caller.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.menu

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.api.MenuItemsSelectListener
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.design_menu.showWithTopContent
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentMenuMapper
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel

/**
 * Вспомогательный класс для работы с меню опций комментария.
 *
 * @property context контекст, в котором показывается меню
 * @property fragmentManager менеджер фрагментов, через который показывается меню
 */
internal class CommentOptionMenu(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val mapper: CommentMenuMapper,
    private val selectionListener: MenuItemsSelectListener
) {

    companion object {

        /**
         * Builds the mapper from the same context that the menu is shown in, then shows the menu
         * at once; the instance is not kept.
         */
        fun show(
            context: Context,
            fragmentManager: FragmentManager,
            model: CommentOptionsTransferModel,
            selectionListener: MenuItemsSelectListener
        ) {
            CommentOptionMenu(
                context,
                fragmentManager,
                CommentMenuMapper(context),
                selectionListener
            ).showMenu(model)
        }
    }

    private fun showMenu(model: CommentOptionsTransferModel) {
        // The listener is attached before the menu is shown, so every selection reaches the
        // caller.
        val menu = SbisMenu(mapper.apply(model))
            .apply { selectedItemsChangeListener = selectionListener }

        // A non-null popupMenuAnchorTag gives tag-based locators that align the menu to the top
        // and right of the tagged view, with the same tag used on both axes. A null tag falls back
        // to screen locators.
        val (verticalLocator: VerticalLocator, horizontalLocator: HorizontalLocator) = model.popupMenuAnchorTag
            ?.let {
                TagAnchorVerticalLocator(
                    AnchorVerticalLocator(VerticalAlignment.TOP),
                    it
                ) to TagAnchorHorizontalLocator(AnchorHorizontalLocator(HorizontalAlignment.RIGHT), it)
            } ?: (ScreenVerticalLocator() to ScreenHorizontalLocator())

        // canRate alone decides whether the emoji picker appears above the menu items.
        if (model.canRate) {
            // The message UUID serves as the picker's panel id, and the entity type is always
            // NEWS_COMMENT.
            val emojiFactory = CommentMenuEmojiFactory(
                model.messageUuid,
                ReactionEntity.NEWS_COMMENT
            )
            // Uses the same fragment manager and locators as the plain branch, so only the top
            // content differs between the two cases.
            menu.showWithTopContent(
                fragmentManager = fragmentManager,
                verticalLocator,
                horizontalLocator,
                topContentFactory = emojiFactory
            )
        } else {
            menu.showMenu(
                fragmentManager = fragmentManager,
                verticalLocator,
                horizontalLocator
            )
        }
    }
}

/*
 * Shows the emoji picker at most once per fragment manager, choosing how to present it by device
 * type. On tablets it is a positioned container placed against an anchor view or the screen;
 * otherwise it is a movable bottom panel with preset peek heights. Both paths build a content
 * creator from the same data source and the caller's listeners, then register the fragment under
 * one shared tag. The tag check in show runs before either path, so a repeated call while a picker
 * is present or pending does nothing.
 */
package ru.gardetra.sbis.emoji.picker

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_emoji.R
import ru.gardetra.sbis.emoji.api.SbisEmojiPicker
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerDataSource
import ru.gardetra.sbis.emoji.api.SbisEmojiSearchRequestListener
import ru.gardetra.sbis.emoji.api.SbisEmojiSelectionChangeListener
import ru.gardetra.sbis.emoji.picker.creator.SbisEmojiPickerContainerContentCreator
import ru.gardetra.sbis.emoji.picker.creator.SbisEmojiPickerMovablePanelContentCreator
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Both presentations register under this one tag and the duplicate check looks it up, so a
 * container blocks a second panel and a panel blocks a second container.
 */
private const val CONTAINER_TAG = "SBIS_EMOJI_PICKER"

/**
 * Реализация [SbisEmojiPicker]
 *
 * @param dataSource источник данных
 */
internal class SbisEmojiPickerImpl(
    private val dataSource: SbisEmojiPickerDataSource
) : SbisEmojiPicker {

    /**
     * Alignments and anchor matter only on the tablet path; the phone panel never receives them,
     * so they are ignored there.
     */
    override fun show(
        context: Context,
        fragmentManager: FragmentManager,
        animated: Boolean,
        horizontalAlignment: HorizontalAlignment,
        verticalAlignment: VerticalAlignment,
        anchor: View?,
        selectionChangeListener: SbisEmojiSelectionChangeListener?,
        searchRequestListener: SbisEmojiSearchRequestListener?,
    ) {
        // Returns silently if a fragment with the tag already exists or a transaction adding it
        // has not yet executed, so quick repeated calls cannot stack two pickers.
        if (fragmentManager.hasFragmentOrPendingTransaction(CONTAINER_TAG)) return
        // Device type alone picks the path; apart from this check, context is only used for the
        // panel's background color.
        if (DeviceConfigurationUtils.isTablet(context)) {
            showContainer(
                fragmentManager = fragmentManager,
                animated = animated,
                horizontalAlignment = horizontalAlignment,
                verticalAlignment = verticalAlignment,
                anchor = anchor,
                selectionChangeListener = selectionChangeListener,
                searchRequestListener = searchRequestListener,
            )
        } else {
            showMovablePane(
                context = context,
                fragmentManager = fragmentManager,
                animated = animated,
                selectionChangeListener = selectionChangeListener,
                searchRequestListener = searchRequestListener,
            )
        }
    }

    private fun showContainer(
        fragmentManager: FragmentManager,
        animated: Boolean,
        horizontalAlignment: HorizontalAlignment,
        verticalAlignment: VerticalAlignment,
        anchor: View?,
        selectionChangeListener: SbisEmojiSelectionChangeListener?,
        searchRequestListener: SbisEmojiSearchRequestListener?
    ) {
        // The listeners may be null and are passed to the creator unchanged.
        val creator = SbisEmojiPickerContainerContentCreator(
            dataSource = dataSource,
            emojiSelectionChangeListener = selectionChangeListener,
            emojiSearchRequestListener = searchRequestListener,
        )
        // Everything inside apply configures the created container before its own show is called
        // at the end.
        createParcelableFragmentContainer(
            contentCreator = creator,
            tag = CONTAINER_TAG
        ).apply {
            this.isAnimated = animated
            // With an anchor, the container is placed relative to that view, with innerPosition
            // and force set to true; with a null anchor it falls back to ScreenHorizontalLocator
            // aligned to the screen.
            val horizontalLocator: HorizontalLocator = anchor?.let {
                AnchorHorizontalLocator(horizontalAlignment, innerPosition = true, force = true)
                    .apply { anchorView = it }
            } ?: ScreenHorizontalLocator(horizontalAlignment)
            // The vertical axis makes the same choice from the same anchor, so both locators are
            // either anchor-based or both screen-based, never mixed.
            val verticalLocator: VerticalLocator = anchor?.let {
                AnchorVerticalLocator(verticalAlignment, innerPosition = true, force = true)
                    .apply { anchorView = it }
            } ?: ScreenVerticalLocator(verticalAlignment)
            // Inside apply this resolves to the container's show, not this class's show, so it
            // does not re-enter the tag check.
            show(fragmentManager, horizontalLocator, verticalLocator)
        }
    }

    private fun showMovablePane(
        context: Context,
        fragmentManager: FragmentManager,
        animated: Boolean,
        selectionChangeListener: SbisEmojiSelectionChangeListener?,
        searchRequestListener: SbisEmojiSearchRequestListener?
    ) {
        val creator = SbisEmojiPickerMovablePanelContentCreator(
            dataSource = dataSource,
            emojiSelectionChangeListener = selectionChangeListener,
            emojiSearchRequestListener = searchRequestListener,
        )

        // Builds the bottom panel with the emoji theme and the style holder's picker header
        // background color; when animated is false only the opening animation is skipped.
        ContainerMovableDialogFragment.Builder()
            .instant(true)
            .setMovablePanelTheme(R.style.DesignEmojiMovablePanelTheme)
            .setContainerBackgroundColor(EmojiPickerStyleHolder(context).color.pickerHeaderBackground)
            .setOpenAnimIgnored(!animated)
            .setPeekHeightParams(
                listOf(
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        ContainerMovableDelegateImpl.PeekHeightType.HIDDEN,
                        MovablePanelPeekHeight.Percent(0f)
                    ),
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        ContainerMovableDelegateImpl.PeekHeightType.LANDSCAPE_INIT,
                        MovablePanelPeekHeight.Percent(1f)
                    ),
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        ContainerMovableDelegateImpl.PeekHeightType.INIT,
                        MovablePanelPeekHeight.Percent(0.5f)
                    ),
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        ContainerMovableDelegateImpl.PeekHeightType.EXPANDED,
                        MovablePanelPeekHeight.Percent(1f)
                    ),
                )
            )
            .setIgnoreLock(true)
            .setContentCreator(creator)
            .specificKeyboardBehaviorEnabled(true)
            .build()
            .show(fragmentManager, CONTAINER_TAG)
    }
}

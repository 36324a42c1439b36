/*
 * Holds two helpers for modal containers. close() shuts whichever container hosts a fragment.
 * showMovablePanel opens content in a movable dialog panel that is configured in one fixed way.
 */
@file:JvmName("BaseSelectionFragmentKt")

package ru.gardetra.sbis.disk.base_selection.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

import timber.log.Timber

/**
 * If there is no parent, debug builds throw and other builds only log and close nothing. The type
 * checks run in order, so a parent that matches several types is closed by the first matching
 * branch, and a parent that matches none stays open.
 */
internal fun Fragment.close() {
    (parentFragment ?: run {
        val e = IllegalArgumentException("Required value was null")
        if (isDebug()) throw e else Timber.e(e)
        null
    })?.let { fragment ->
        when {
            fragment is ContainerMovableDelegate -> fragment.closeContainer()
            fragment is Container.Closeable -> fragment.closeContainer()
            fragment is DialogFragment -> fragment.dismiss()
            else -> {
                // nop
            }
        }
    }
}

/**
 * Показать movable-область.
 */
fun showMovablePanel(
    fragmentManager: FragmentManager,
    contentCreator: ContentCreatorParcelable,
    tag: String,
) {
    // The panel fits its expanded height to its content, takes the centre half of the width on
    // tablets, and is shown under the given tag.
    ContainerMovableDialogFragment.Builder()
        .instant(true)
        .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
        .setPanelWidthForTablet(PanelWidth.CENTER_HALF)
        .setAutoCloseable(true)
        .setDefaultHeaderPaddingEnabled(true)
        .setContentCreator(contentCreator)
        .setIgnoreLock(true)
        .build()
        .show(fragmentManager, tag)
}

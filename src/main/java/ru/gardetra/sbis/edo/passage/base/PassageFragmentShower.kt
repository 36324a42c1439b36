/*
 * Shows passage screens inside a movable dialog container and hands that container's back handling
 * over to the hosted fragment.
 */
package ru.gardetra.sbis.edo.passage.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelFindScrollDirection
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Закрывает "движимый" контейнер, если он добавлен.
 *
 * Если состояние уже сохранено, закрытие выполняется с потерей состояния.
 */
private fun ContainerMovableDialogFragment.closeMovableParent() {
    // A container that is not attached has nothing to close, so the call does nothing.
    if (isAdded) {
        // dismiss commits a fragment transaction, and such a commit throws IllegalStateException
        // once the state is saved.
        if (isStateSaved) {
            dismissAllowingStateLoss()
        } else {
            dismiss()
        }
    }
}

/**
 * Настраивает закрытие родительского "движимого" контейнера по запросу возврата назад.
 *
 * @param onContainerCloseRequested действие, которое выполняется при запросе закрытия контейнера; получает функцию закрытия [closeMovableParent].
 */
internal fun Fragment.setupMovableParentClosing(
    onContainerCloseRequested: (close: () -> Unit) -> Unit) {
    // Fragments that are not hosted directly in a movable container keep their default behaviour.
    val containerFragment = (parentFragment as? ContainerMovableDialogFragment) ?: return
    // The container no longer closes itself on back; the callback decides whether and when to call
    // the supplied close function.
    containerFragment.popBackStack = { onContainerCloseRequested { containerFragment.closeMovableParent() } }
    containerFragment.findScrollDirection = MovablePanelFindScrollDirection.TOP_DOWN
}

internal fun FragmentManager.showPassageFragment(
    createFragmentCreator: () -> ContentCreatorParcelable,
    tag: String,
    ignoreMovablePanelLock: Boolean = false
) {
    // The creator lambda runs only after this check, so repeated calls with a tag that is already
    // shown or pending build nothing.
    val fragmentShown = hasFragmentOrPendingTransaction(tag)
    if (!fragmentShown) {
        val fragment = ContainerMovableDialogFragment.Builder()
            .instant(false)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setOpenAnimIgnored(true)
            .setAutoCloseable(true)
            .setIgnoreLock(ignoreMovablePanelLock)
            .setPanelWidthForTablet(PanelWidth.CENTER_HALF)
            .setContentCreator(createFragmentCreator())
            .build()

        fragment.isCancelable = false
        // Allowing state loss avoids a crash when this is called after the state is saved, but
        // such an add may not be restored later.
        beginTransaction().add(fragment, tag).commitAllowingStateLoss()
    }
}

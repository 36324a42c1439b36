/*
 * Reacts to each picture-in-picture mode change by telling the view model, and on entering it
 * closes the snack bar, menus and alert. It then syncs local video and pending bindings.
 */
package ru.gardetra.sbis.videocall.ui

import ru.gardetra.sbis.videocall.ui.pip.CallPipUiState

internal suspend fun VideocallFragment.collectPipUiState(pipUiState: CallPipUiState) {
    pipUiState.isPipUiMode.collect { isPipUiMode ->
        viewModel.onPipUiModeChanged(isPipUiMode)
        if (isPipUiMode) {
            hideSnackBar()
            router.closeAllMenus()
            router.closeAlert()
        }
        syncLocalVideoForVirtualBackground(isPipUiMode)
        delegate.viewBinding()?.executePendingBindings()
        // Orientation is reapplied only after leaving picture-in-picture.
        if (!isPipUiMode) {
            applyCurrentUiOrientation()
        }
    }
}

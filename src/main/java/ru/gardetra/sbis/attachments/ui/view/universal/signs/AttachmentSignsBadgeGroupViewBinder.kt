/*
 * Pushes a signs view model into the badge group and hides the whole group when neither badge is
 * visible.
 */
package ru.gardetra.sbis.attachments.ui.view.universal.signs

import android.view.View

/**
 * Универсальные биндер для [AttachmentSignsBadgeGroupView].
 *
 */
fun AttachmentSignsBadgeGroupView.bind(viewModel: AttachmentSignsBadgeGroupViewModel) {
    setMySignVisible(viewModel.isMySignVisible)
    setOtherSignVisible(viewModel.isOtherSignVisible)
    setOtherSignCount(viewModel.otherCount)
    // If both flags are false the group becomes GONE, so it takes no layout space.
    visibility = when (viewModel.isMySignVisible || viewModel.isOtherSignVisible) {
        true -> View.VISIBLE
        false -> View.GONE
    }
}

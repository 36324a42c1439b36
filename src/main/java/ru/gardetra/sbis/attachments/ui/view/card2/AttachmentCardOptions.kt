/*
 * Configures an attachment card's size mode, Square by default, and its horizontal margin in
 * pixels, zero by default.
 */
package ru.gardetra.sbis.attachments.ui.view.card2

import androidx.annotation.Px

data class AttachmentCardOptions(
        val size: Size = Size.Square,
        @Px val horizontalMargin: Int = 0,
) {

    sealed interface Size {
        data object Square : Size
        data object SquareByWidth : Size
    }
}

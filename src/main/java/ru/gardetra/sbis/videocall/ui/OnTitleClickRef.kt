/*
 * Callable wrapper that forwards a title click to the view model's action.
 */
package ru.gardetra.sbis.videocall.ui

internal class OnTitleClickRef(private val viewModel: CallViewModel) : () -> Unit {
    override fun invoke() = viewModel.onTitleClickAction()
}

/*
 * Returns the view model's isSipCall result, read again on each invocation.
 */
package ru.gardetra.sbis.videocall.ui

/**
 * Признак SIP-звонка
 */
internal class MenuIsSipCall(private val viewModel: CallViewModel) : () -> Boolean {

    override fun invoke(): Boolean = viewModel.isSipCall()
}

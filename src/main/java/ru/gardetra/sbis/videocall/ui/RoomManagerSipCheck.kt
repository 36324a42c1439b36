/*
 * Reports whether the call in the view model is a SIP call.
 */
package ru.gardetra.sbis.videocall.ui

/**
 * Проверка SIP-звонка.
 */
class RoomManagerSipCheck(
    private val model: CallViewModel
) : () -> Boolean {
    override fun invoke(): Boolean = model.isSipCall()
}

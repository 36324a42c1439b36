/*
 * Returns the call type of the view model's active room, or null when there is no active room.
 */
package ru.gardetra.sbis.videocall.ui

import ru.gardetra.sbis.videocall.data.CallType

/**
 * Тип текущего звонка
 */
internal class MenuCallType(private val viewModel: CallViewModel) : () -> CallType? {

    override fun invoke(): CallType? = viewModel.getActiveRoom()?.callType
}

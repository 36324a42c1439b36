/*
 * Publishes a ReadFile label with the state's file Uri; when there is no Uri it throws
 * NothingToCopy instead.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.CopyingException
import ru.gardetra.sbis.certificate_copying.mvi.CopyingLabel
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState

private fun CopyingExecutor.readFile(state: CopyingState) {
	val fileUri = state.uri ?: throw CopyingException.NothingToCopy
	publish(CopyingLabel.ReadFile(fileUri))
}

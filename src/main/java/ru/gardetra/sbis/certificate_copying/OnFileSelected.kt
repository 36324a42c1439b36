/*
 * Turns the file picker outcome into state. A chosen Uri with its type is dispatched as
 * UpdateCurrentUri, and anything else ends copying as canceled by the user.
 */
package ru.gardetra.sbis.certificate_copying

import android.net.Uri
import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingException
import ru.gardetra.sbis.certificate_copying.mvi.CopyingMessage
import ru.gardetra.sbis.certificate_copying_decl.domain.FileType

/**
 * Обработка результата выбора файла пользователем.
 * Если файл не выбран, копирование считается отменённым пользователем.
 */
private fun CopyingExecutor.onFileSelected(
	isSuccess: Boolean,
	uri: Uri?,
	type: FileType?,
) {
	if (isSuccess && uri != null) {
		// A Uri without a file type cannot be stored, so it fails with Undefined rather than as a
		// cancel.
		if (type == null) throw Cause.Undefined()

		dispatch(CopyingMessage.UpdateCurrentUri(uri, type))
	} else {
		handleFileNotSelected()
	}
}

private fun CopyingExecutor.handleFileNotSelected(): Nothing {
	throw CopyingException.CanceledByUser
}

/*
 * Finishes an export after the file write. On success it sets a Success result with direction
 * EXPORT and the given thumbprint, which may be null. On failure it throws Cause.Undefined.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection

/**
 * Обработка результата записи файла при экспорте.
 */
private fun CopyingExecutor.onFileWritten(
	isSuccess: Boolean,
	thumbprint: String?
) {
	if (isSuccess) {
		handleFileCopied(thumbprint)
	} else {
		onCopyingFailed()
	}
}

/**
 * It is declared Nothing because it always throws, so callers never continue past it.
 */
private fun CopyingExecutor.onCopyingFailed(): Nothing {
	throw Cause.Undefined()
}

private fun CopyingExecutor.handleFileCopied(thumbprint: String?) {
	setResult(
		CopyingResult.Success(
			direction = CopyingDirection.EXPORT,
			thumbprint = thumbprint
		)
	)
}

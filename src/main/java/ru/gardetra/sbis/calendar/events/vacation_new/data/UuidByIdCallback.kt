/*
 * Resumes a suspended document-info read-by-filter with the result's model, or with null when
 * there is none. Error code and message are only logged and never thrown, so callers receive a
 * null both for a missing document and for a failed read. The subscription is disabled before
 * resuming.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.calendar.events.vacation_new.utils.vacationLog
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.DocInfoController
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto
import ru.gardetra.sbis.wtm_doc.generated.DocInfoFilter
import ru.gardetra.sbis.wtm_doc.generated.ReadResultWithFilter

/**
 * Колбэк на получение информации о документе отпуска
 */
class UuidByIdCallback(
	private val subscription: Ref.ObjectRef<Subscription?>, 
	private val continuation: Continuation<DocInfoDto?>
) : 
	DocInfoController.ReadByFilterCompletedCallback() {
	override fun onEvent(docInfo: ReadResultWithFilter<DocInfoFilter, DocInfoDto>) {
		vacationLog("getUuidById: callback ${docInfo.result.errorMessage} ${docInfo.result.errorCode}")
		subscription.element?.disable()
		// Both branches resume with the model's value, so a null model simply passes through as
		// null.
		if (docInfo.result.model != null) {
			continuation.resume(value = docInfo.result.model)
		} else continuation.resume(value = null)
	}
}

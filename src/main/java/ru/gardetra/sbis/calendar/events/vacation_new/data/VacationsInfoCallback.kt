/*
 * Turns the vacation settings read into a map from vacation type to its vacation infos for the
 * calling screen. There are three outcomes. An error code other than NONE fails with the error
 * message. A non-empty settingsOnType is mapped by the repository's mapper using the screen type
 * converted by toUI. Missing or empty settings fail with CloseScreenException. Unlike the sibling
 * callbacks, this one disables the subscription after resuming.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.calendar.events.vacation_new.models.VacationInfo
import ru.gardetra.sbis.calendar.events.vacation_new.utils.vacationLog
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.SettingsDto
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VacationController

/**
 * Коллбэк на получение настроечных данных отпуска
 */
internal class VacationsInfoCallback(
	private val continuation: Continuation<Map<VacationTypeInfo, List<VacationInfo>>>, 
	private val repository: VacationCardRepositoryImpl, 
	private val callingScreenType: CallingScreenType, 
	private val subscription: Ref.ObjectRef<Subscription?>
) : 
	VacationController.GetSettingsCompleteCallback() {
	override fun onEvent(result: ReadResult<SettingsDto>) {
		vacationLog("GetVacationsInfo: callback start")
		if (!result.errorMessage.isNullOrBlank()) {
			vacationLog("GetVacationsInfo: callback errorMessage - ${result.errorMessage}")
		}
		val settings = result.model
		// The error code is checked first, so a failed read never reaches the mapper even if a
		// model came back.
		if (result.errorCode != SyncErrorCode.NONE) {
			Throwable(result.errorMessage).also {
				vacationLog("GetVacationsInfo: callback end with exception - ${it.message}")
				continuation.resumeWithException(it)
			}
		} else if (!settings?.settingsOnType.isNullOrEmpty()) {
			vacationLog("GetVacationsInfo: callback end")
			continuation.resume(repository.mapper.mapSettings(settings, callingScreenType.toUI()))
		} else {
			// The user-facing message says the user lacks rights for the action, while the log
			// records that the list of vacation types available for creation is empty.
			CloseScreenException("У Вас недостаточно прав для выполнения данного действия").also {
				vacationLog("GetVacationsInfo: callback end with exception - Список доступных для создания отпусков пуст")
				continuation.resumeWithException(it)
			}
		}
		// No branch returns, so this runs after the resume on all three paths.
		subscription.element?.disable()
	}
}

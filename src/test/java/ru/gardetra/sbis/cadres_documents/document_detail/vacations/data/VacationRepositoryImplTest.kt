/*
 * Checks that VacationRepositoryImpl.update resolves with the error of its own calculation. A
 * controller answers calculate by sending its callbacks, in order, an error from the PERIODS
 * method without a call id and then a CALCULATE error carrying the call id it was given. The
 * repository gets that controller, a docflow container and a mapper whose dependencies all throw
 * when used, and it runs on Dispatchers.Unconfined. The update must fail with the second message,
 * so an error from another method that arrives first is not taken as the result.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.data

import java.util.ArrayList
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.staffdoc.generated.AccountPeriodsDto
import ru.gardetra.sbis.staffdoc.generated.ErrorType
import ru.gardetra.sbis.staffdoc.generated.PeriodDto
import ru.gardetra.sbis.staffdoc.generated.VacationCommonDto
import ru.gardetra.sbis.staffdoc.generated.VacationController
import ru.gardetra.sbis.staffdoc.generated.VacationControllerMethod
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto
import ru.gardetra.sbis.staffdoc.generated.VacationErrorDto
import ru.gardetra.sbis.staffdoc.generated.VacationEventCallback
import ru.gardetra.sbis.staffdoc.generated.VacationEventEvent
import ru.gardetra.sbis.staffdoc.generated.VacationEventResult
import ru.gardetra.sbis.staffdoc.generated.VacationRulesForTypeDto

/**
 * Сохранение документа-отпуска: ожидание результата собственного запроса к контроллеру.
 */
class VacationRepositoryImplTest {

    private val docUuid = UUID.randomUUID()

    /**
     * Wraps a VacationErrorDto of OTHER_ERROR with the given message, call id and method into an
     * event result.
     */
    private fun error(method: VacationControllerMethod, message: String, callId: Long?) = VacationEventResult().apply {
        fieldVacationErrorDto = VacationErrorDto(ErrorType.OTHER_ERROR, message, callId, method)
    }

    /**
     * Any get on such a Lazy throws AssertionError, so the update path here fails the test if it
     * touches a mapper dependency.
     */
    private fun <T> noFactory() = dagger.Lazy<T> { throw AssertionError() }

    /** Контроллер, который на расчёт сообщает сначала об ошибке другого метода, затем об ошибке самого расчёта. */
    private class Controller(private val events: (Long) -> List<VacationEventResult>) : VacationController() {
        /**
         * Shared by every event object that vacationEvent returns, so a subscription on any of
         * them receives what calculate sends.
         */
        val callbacks = mutableListOf<VacationEventCallback>()
        /**
         * Events go out synchronously inside calculate, each to a copy of the callback list, so a
         * callback that unsubscribes during delivery does not change the list being walked.
         */
        override fun calculate(document: VacationDocumentDto, callId: Long, finalCalc: Boolean) =
            events(callId).forEach { event -> callbacks.toList().forEach { it.onEvent(event) } }
        /**
         * Read, update, periods, rules and delete return nothing useful; only calculate and the
         * event are used.
         */
        override fun read(docUuid: UUID, eventUuid: UUID?): VacationDocumentDto? = null
        override fun readFromCache(docUuid: UUID): VacationDocumentDto? = null
        override fun update(document: VacationDocumentDto, callId: Long, skipCheckRules: Boolean) = Unit
        override fun rollback() = Unit
        override fun getPeriods(docUuid: UUID): AccountPeriodsDto? = null
        override fun getVacationRules(personUuid: UUID) = ArrayList<VacationRulesForTypeDto>()
        override fun delete(docUuid: UUID) = false
        /**
         * Each call builds a new event object, but all of them work on the one callback list.
         */
        override fun vacationEvent() = object : VacationEventEvent() {
            override fun hasSubscriptions() = callbacks.isNotEmpty()
            // cb!! throws on a null callback; disable removes the callback and enable does
            // nothing.
            override fun subscribe(cb: VacationEventCallback?): Subscription {
                callbacks += cb!!
                return object : Subscription() {
                    override fun enable() = Unit
                    override fun disable() { callbacks -= cb }
                }
            }
            // An unmanaged subscription returns no handle, so its callback stays in the list.
            override fun subscribeUnmanaged(cb: VacationEventCallback?) { callbacks += cb!! }
        }
    }

    /**
     * The document carries the same docUuid as the repository; the rules check is not skipped, and
     * forced calculation is requested.
     */
    private class Model(docUuid: UUID) : VacationModel {
        override val resultDocument: Result<VacationDocumentDto> =
            Result.Success(VacationDocumentDto(VacationCommonDto(docUuid = docUuid, period = PeriodDto(Date(), Date()))))
        override fun needForceCalculate() = true
        override fun consumeSkipRulesCheck() = false
        override fun skipNextRulesCheck() = Unit
        override suspend fun update() = Unit
        override fun hasChanges() = true
        override fun activeEventByDefault(): UUID? = null
        override fun setReadOnly(isReadOnly: Boolean) = Unit
        /**
         * These properties throw NotImplementedError if read, so the update path must not read
         * them.
         */
        override val sections get() = TODO()
        override val menuInfo get() = TODO()
        override val intersections get() = TODO()
        override val extDocId get() = TODO()
        override val document get() = TODO()
    }

    @Test
    fun `an update ends with its own calculation's error, not with another method's`() {
        // The call id passed to calculate is echoed only in the CALCULATE error; the PERIODS error
        // carries null.
        val controller = Controller { callId ->
            listOf(
                error(VacationControllerMethod.PERIODS, "periods", null),
                error(VacationControllerMethod.CALCULATE, "calculation", callId)
            )
        }
        val repository = VacationRepositoryImpl(
            object : DependencyProvider<VacationController> { override fun get() = controller },
            object : DocflowApiContainer {
                // docflowApi throws if read, and the parcel methods do nothing.
                override val docflowApi get() = TODO()
                override fun describeContents() = 0
                override fun writeToParcel(dest: android.os.Parcel, flags: Int) = Unit
            },
            VacationModelMapper(noFactory(), noFactory(), noFactory(), noFactory(), noFactory(), noFactory(), noFactory(),
                noFactory(), noFactory(), noFactory(), noFactory(), noFactory(), noFactory()),
            docUuid,
            Dispatchers.Unconfined
        )

        // With Dispatchers.Unconfined the repository's coroutine work starts on the calling thread
        // inside runBlocking.
        val result = runBlocking { repository.update(Model(docUuid)) }

        // The PERIODS error came first, yet the failure holds "calculation".
        assertEquals("calculation", (result as Result.Failure).throwable.message)
    }
}

/*
 * Adapts one lazily created RenewalRequestController to the repository interface. Each controller
 * call is exposed either as a suspend function wrapped in io or as an Rx source that runs on
 * Schedulers.io and delivers on the Android main thread. The object keeps no state of its own
 * beyond that controller, so every method reaches the same controller instance. run starts a
 * controller scenario with the caller's StateChanger, and map(Throwable) turns any failure into a
 * CertificateRequestError.
 */
package ru.gardetra.sbis.certificate.request.data

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.certificate.request.decl.RequestData
import ru.gardetra.sbis.certificate.request.decl.Status
import ru.gardetra.sbis.certificate.request.domain.CertificateRequestError
import ru.gardetra.sbis.certificate.request.domain.CertificateRequestRepository
import ru.gardetra.sbis.certificate.request.domain.ResponsiblePersonData
import ru.gardetra.sbis.certificate.request.domain.StateChanger
import ru.gardetra.sbis.certificate.request.ui.model.TextData
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.cryptography.generated.PetitionStatus
import ru.gardetra.sbis.renewal_request.generated.RenewalRequestController

/**
 * Реализация [CertificateRequestRepository]
 */
internal object CertificateRequestRepositoryImpl : CertificateRequestRepository {
    /** Контроллер сценариев перевыпуска сертификата */
    private val controller: RenewalRequestController by lazy { RenewalRequestController.instance() }

    /** Выполнение функции в [Single] на IO-потоке с получением результата на главном потоке */
    private fun <T> wrapperSingle(call: () -> T): Single<T> = Single
        .fromCallable { call() }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override suspend fun generateCertificate() {
        // The log line is written before the io block, so it appears even if the controller call
        // then throws.
        log("Вызов generateCertificate")
        io { controller.generateCertificate() }
    }

    /**
     * The link string is returned exactly as the controller gives it; exceptions propagate to the
     * calling coroutine.
     */
    override suspend fun getRenewalUrl(): String = io { controller.getLink() }

    /**
     * Like every wrapperSingle method, this is cold: nothing runs until subscription, and each new
     * subscription calls the controller again.
     */
    override fun getPetitionUuid(): Single<UUID> = wrapperSingle { controller.getPetitionUuid() }

    override fun getRenewalStatementAdaptiveFileContent(): Single<String> =
        wrapperSingle { controller.getRenewalStatementAdaptiveFileContent() }

    override fun getRenewalStatementCompleteFileUrl(): Single<String> =
        wrapperSingle { controller.getRenewalStatementCompleteFileUrl() }

    override fun getReferenceListAdaptiveFileContent(): Single<String> =
        wrapperSingle { controller.getReferenceListAdaptiveFileContent() }

    override fun getReferenceListCompleteFileUrl(): Single<String> =
        wrapperSingle { controller.getReferenceListCompleteFileUrl() }

    override fun getPowerOfAttorneyCompleteFileUrl(): Single<String> =
        wrapperSingle { controller.getPowerOfAttorneyCompleteFileUrl() }

    override fun getPowerOfAttorneyCloudId(): Single<Long> =
        wrapperSingle { controller.getPowerOfAttorneyCloudId() }

    override fun getAgreementUrl(): Single<String> = wrapperSingle { controller.getSkziRulesLink() }

    override fun getPersonalDataDocumentUrl(): Single<String> =
        wrapperSingle { controller.getPersonalDataDocumentLink() }

    /**
     * The inn string goes to the controller unchanged; a rejection reaches subscribers as an
     * onError, which map(Throwable) can turn into a user message.
     */
    override fun tryAcceptInn(inn: String): Single<Unit> = wrapperSingle { controller.tryAcceptInn(inn) }

    override fun signRenewalStatement(): Single<Unit> = wrapperSingle { controller.signRenewalStatement() }

    override fun continueInDebt(): Single<Unit> = wrapperSingle { controller.continueInDebt() }

    /**
     * Aborting maps to the controller's stopScenario.
     */
    override fun abort(): Single<Unit> = wrapperSingle { controller.stopScenario() }

    /**
     * Same pattern as getRenewalUrl: the controller result is returned as is, and failures are
     * thrown to the caller.
     */
    override suspend fun sendLinkByEmail(): String = io { controller.sendLinkByEmail() }

    /**
     * The scheduling is written out here instead of using wrapperSingle, because a Single cannot
     * complete empty and this result may be absent.
     */
    override fun getResponsiblePerson(): Maybe<ResponsiblePersonData> =
        Maybe.fromCallable<ResponsiblePersonData> {
            // Employee data wins over subdivision data when both are set; only the employee branch
            // carries a photo URL. With neither set, the Maybe completes empty.
            controller.getResponsiblePerson().run {
                when {
                    // The null check in the branch condition is what guards the !! on the next
                    // read of employee.
                    employee != null -> employee!!.run {
                        ResponsiblePersonData(
                            title = TextData.Normal(name),
                            phone = TextData.Normal(phone),
                            email = TextData.Normal(email),
                            avatarUrl = photoUrl
                        )
                    }
                    // Reached only when employee is null, so a subdivision is never used while an
                    // employee exists.
                    subdivision != null -> subdivision!!.run {
                        ResponsiblePersonData(
                            title = TextData.Normal(title),
                            phone = TextData.Normal(phone),
                            email = TextData.Normal(email),
                            avatarUrl = null
                        )
                    }
                    else -> null
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Suspends until the controller finishes and returns nothing; an error propagates as an
     * exception.
     */
    override suspend fun signReferenceList() {
        io { controller.signReferenceList() }
    }

    override suspend fun statementContainsErrors() {
        io { controller.statementContainsErrors() }
    }

    override fun linkSignedPowerOfAttorney(): Single<Unit> =
        wrapperSingle { controller.linkSignedPowerOfAttorney() }

    /**
     * A null throwable yields null through the safe call, so callers can pass an optional error
     * directly.
     */
    override fun map(throwable: Throwable?): CertificateRequestError? = throwable?.run {
        // The stack trace is printed on every mapping, including repeated mappings of the same
        // throwable.
        printStackTrace()

        // SbisException supplies its user-facing errorUserMessage; any other throwable falls back
        // to localizedMessage, which may be null.
        val certificateRequestError = when (throwable) {
            is SbisException -> CertificateRequestError(message = throwable.errorUserMessage)

            else -> CertificateRequestError(message = localizedMessage)
        }

        // Example: IllegalStateException("timeout") becomes CertificateRequestError(message =
        // "timeout").
        certificateRequestError
    }

    /** Преобразование статуса перевыпуска в тип SDK */
    private fun map(status: Status): PetitionStatus = when (status) {
        // The when expression has no else branch, so adding a Status constant breaks compilation
        // until it is mapped here.
        Status.NO_PETITION -> PetitionStatus.NO_PETITION
        Status.WAITING -> PetitionStatus.WAITING
        Status.RECEPTION -> PetitionStatus.RECEPTION
        Status.CORRECTION -> PetitionStatus.CORRECTION
        Status.INSTALLATION -> PetitionStatus.INSTALLATION
        Status.WEB_VERSION -> PetitionStatus.WEB_VERSION
        Status.DONE -> PetitionStatus.DONE
        Status.REJECTED -> PetitionStatus.REJECTED
        Status.READY_TO_RENEW -> PetitionStatus.READY_TO_RENEW
        Status.GENERATION -> PetitionStatus.GENERATION
    }

    /**
     * Picks a startScenario overload from what RequestData holds: status and petition UUID
     * together resume at that status, a UUID alone resumes that petition, otherwise a new scenario
     * starts for the thumbprint. A status without a UUID is ignored.
     */
    override fun run(data: RequestData, handler: StateChanger): Single<Unit> =
        wrapperSingle {
            data.run {
                when {
                    // This branch must come before the uuid-only check, or any request carrying a
                    // status would be taken by the next branch. Example: status DONE with uuid u
                    // calls startScenario(thumbprint, u, PetitionStatus.DONE, handler).
                    status != null && uuid != null ->
                        controller.startScenario(
                            thumbprint,
                            uuid!!,
                            map(status!!),
                            handler
                        )

                    // Example: uuid u with a null status resumes petition u without a status;
                    // status DONE with a null uuid falls through to the thumbprint-only overload.
                    uuid != null -> controller.startScenario(
                        thumbprint,
                        uuid!!,
                        handler
                    )

                    else -> controller.startScenario(thumbprint, handler)
                }
            }
        }
}

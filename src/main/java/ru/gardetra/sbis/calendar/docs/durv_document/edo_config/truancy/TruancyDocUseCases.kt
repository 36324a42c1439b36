/*
 * Loads and saves one truancy document for a document card and publishes the outcome through a
 * state flow that starts as Loading. The constructor subscribes to the data service's
 * read-complete events, which updateDoc filters by document UUID and turns into Success or
 * Failure. A non-null direct read result also becomes Success. close() disables the subscription.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.truancy

import android.content.Context
import androidx.annotation.WorkerThread

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.setStubView
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.crud.truancy_controller.TruancyCrud
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.TruancyController
import ru.gardetra.sbis.wtm_doc.generated.TruancyDto

/**
 * Реализация [DocCardReadUseCase] и [DocCardEditUseCase] для документа прогула
 *
 * @see DocCardReadUseCase
 * @see DocCardEditUseCase
 *
 * @param docUUID -- UUID документа
 *
 * @param eventUUID -- UUID события
 */
internal class TruancyDocUseCases @WorkerThread constructor(
    private val docUUID: UUID,
    private val eventUUID: UUID?
) : DocCardReadUseCase<TruancyDto>,
    DocCardEditUseCase<TruancyDto> {

    /** API сервиса работы с данными абсенцев */
    private val dataServiceApi by lazy { TruancyCrud().repository }

    /** Стейт загрузки и хранения данных документа */
    private val _state = MutableStateFlow<DocCardReadUseCase.State<TruancyDto>>(DocCardReadUseCase.State.Loading())

    /** Подписка на события сервиса работы с данными */
    private var subscription: Subscription? = null

    /**
     * The subscription starts at construction, so completion events can reach updateDoc before
     * read() is first called; it lasts until close().
     */
    init {
        subscription = dataServiceApi.readComplete().subscribe(object : TruancyController.ReadCompleteCallback() {
            override fun onEvent(truancy: ReadResult<TruancyDto>) = updateDoc(truancy)
        })
    }

    override val state: StateFlow<DocCardReadUseCase.State<TruancyDto>>
        get() = _state

    override suspend fun read(isNeedSync: Boolean) {
        _state.value = DocCardReadUseCase.State.Loading()
        val request = ReadFilter(docUUID, null, eventUUID)
        // A null return leaves the state at Loading, so the outcome then arrives only through the
        // read-complete callback.
        dataServiceApi.read(request)?.let { _state.value = DocCardReadUseCase.State.Success(it) }
    }

    /**
     * Any exception from update becomes a Failure with a generic error popup instead of
     * propagating; on success the given doc is returned as is, not reloaded.
     */
    override suspend fun edit(doc: TruancyDto): DocCardEditUseCase.Result<TruancyDto> {
        return try {
            dataServiceApi.update(doc)
            DocCardEditUseCase.Result.Success(doc)
        } catch (ex: Exception) {
            DocCardEditUseCase.Result.Failure(
                FailureReaction.Notification(
                    PlatformSbisString.Res(R.string.common_unknown_error),
                    null,
                    SbisPopupNotificationStyle.ERROR
                )
            )
        }
    }

    override fun close() {
        // Nulling after disabling makes a repeated close() do nothing.
        subscription?.disable()
        subscription = null
    }

    /** Обработка получения данных документа */
    private fun updateDoc(truancy: ReadResult<TruancyDto>) {
        // A result for another document UUID is ignored; a result with no model is turned into
        // Failure for this card.
        if (truancy.model != null && truancy.model?.documentUuid != docUUID) return
        if (truancy.model == null) {
            // The stub is built from the error code and message only when a Context is supplied;
            // the same lambda serves as both failure reactions.
            val reaction: (Context) -> StubViewContent = { setStubView(truancy.errorCode, truancy.errorMessage) }
            _state.value = DocCardReadUseCase.State.Failure(reaction, FailureReaction.Stub(reaction))
        } else {
            // model is read from the property again, so checkNotNull supplies the non-null type.
            _state.value = DocCardReadUseCase.State.Success(checkNotNull(truancy.model))
        }
    }
}

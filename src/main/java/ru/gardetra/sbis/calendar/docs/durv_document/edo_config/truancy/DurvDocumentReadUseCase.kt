package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.truancy

import android.content.Context
import androidx.annotation.WorkerThread
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.setStubView
import ru.gardetra.sbis.crud.truancy_controller.TruancyCrud
import ru.gardetra.sbis.edo.doc.card.data_source.FailureReaction
import ru.gardetra.sbis.edo.doc.card.data_source.use_case.DocCardReadUseCase
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.ReadResultOfTruancyDto
import ru.gardetra.sbis.wtm_doc.generated.TruancyController
import ru.gardetra.sbis.wtm_doc.generated.TruancyDto

/**
 * Реализация сценария чтения данных по документу для формы "Учет рабочего времени" основанная на [TruancyCrud]
 *
 * @property docUUID идентификатор документа
 *
 * @constructor создает экземпляр класса для чтения документа по foundation-счтанывателю
 */
class DurvDocumentReadUseCase @WorkerThread constructor(
    private val docUUID: UUID
) : DocCardReadUseCase<TruancyDto> {

    /** Источник подписки на изменения документа */
    private val dataServiceApi: TruancyCrud by lazy { TruancyCrud() }

    /** Переменная для сохранения данных о состоянии данных документа */
    private val _state: MutableStateFlow<DocCardReadUseCase.State<TruancyDto>> =
        MutableStateFlow(DocCardReadUseCase.State.Loading())

    /** Дескриптор подписки на изменения по документу */
    private var subscription: Subscription? = null

    override val state: StateFlow<DocCardReadUseCase.State<TruancyDto>>
        get() = _state

    /**
     * Subscribes at construction, so completed reads arrive even before read() is called; the
     * subscription lives until close().
     */
    init {
        /*
        * Тут используется технология "Reactive Crud" посредством использования Foundation
        * @TruancyCrud#repository#readComplete()
        */
        subscription = dataServiceApi.repository.readComplete()
            .subscribe(object : TruancyController.ReadCompleteCallback() {
                override fun onEvent(result: ReadResultOfTruancyDto) {
                    updateDoc(result)
                }
            })
    }

    /** Обновление состояния при получении результата чтения документа */
    private fun updateDoc(result: ReadResultOfTruancyDto) {
        // Only a result for this document counts as success. Equality with the non-null docUUID
        // implies a non-null model, so the !! below cannot throw.
        if (result.model?.documentUuid == docUUID) {
            _state.value = DocCardReadUseCase.State.Success(result.model!!)
        } else if (result.model == null) {
            // A result with a null model shows a stub built from the result's error code; a result
            // for another document is ignored.
            val viewSetup = { _: Context -> setStubView(result.errorCode) }
            _state.value = DocCardReadUseCase.State.Failure(
                stubContentFactory = viewSetup,
                reaction = FailureReaction.Stub(viewSetup)
            )
        }
    }

    override fun close() {
        // Nulling the handle makes a second close() a no-op.
        subscription?.disable()
        subscription = null
    }

    /**
     * A null read leaves the state at Loading; a later readComplete event may still replace it.
     */
    override suspend fun read(forceRead: Boolean) {
        _state.value = DocCardReadUseCase.State.Loading()

        dataServiceApi.repository.read(docUUID)
            ?.let { _state.value = DocCardReadUseCase.State.Success(it) }
    }
}

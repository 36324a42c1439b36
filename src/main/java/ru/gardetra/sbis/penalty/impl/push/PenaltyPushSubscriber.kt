package ru.gardetra.sbis.penalty.impl.push

import android.content.Context

import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.pushnotification.ComplexPushSubscriber
import ru.gardetra.sbis.pushnotification.PushType

/**
 * Подписчик на пуши по штрафам.
 *
 * @param context   для работы с системными сервисами.
 * @param docOpener для открытия документа.
 */
public class PenaltyPushSubscriber(
    private val context: Context,
    private val docOpener: DocOpener
) : ComplexPushSubscriber() {

    /**
     * Each call builds a new controller that handles COURIER_FEES pushes, and it is tied to this
     * subscriber's context and docOpener.
     */
    override fun prepareOperations(): List<Operation> = listOf(
        RegisterNotificationOperation(
            PushType.COURIER_FEES,
            PenaltyNotificationController(context, docOpener)
        )
    )

}

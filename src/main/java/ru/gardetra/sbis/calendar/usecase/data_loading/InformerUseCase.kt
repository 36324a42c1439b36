package ru.gardetra.sbis.calendar.usecase.data_loading

import io.reactivex.Observable

/**
 * UseCase подписки на события уведомлений
 */
interface InformerUseCase {

    /** Каждое значение - тип уведомления и его параметры. */
    operator fun invoke(): Observable<InformerParams>
}

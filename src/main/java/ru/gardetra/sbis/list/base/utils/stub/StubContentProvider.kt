package ru.gardetra.sbis.list.base.utils.stub

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Поставщик содержимого заглушки по результату сервиса.
 */
interface StubContentProvider<in SERVICE_RESULT> {

    /** Фабрика содержимого заглушки для результата [data] (null - ответа нет). */
    fun provideStubViewContentFactory(data: SERVICE_RESULT?): (Context) -> StubViewContent
}

package ru.gardetra.sbis.edo_decl.passage.data.external_source

import android.os.Parcelable

import ru.gardetra.sbis.edo_decl.passage.Passage
import ru.gardetra.sbis.edo_decl.passage.data.PassageData

/**
 * Прикладной источник данных перехода.
 */
interface PassageDataExternalSource : Parcelable {

    /** Получить данные для перехода [passage]; результат придет в [callback]. */
    fun getData(passage: Passage, callback: Callback)

    /**
     * Получатель данных перехода.
     */
    interface Callback {

        /** Ввод данных отменен. */
        fun onCancel()

        /** Данные получены. */
        fun onComplete(passageData: PassageData)
    }
}

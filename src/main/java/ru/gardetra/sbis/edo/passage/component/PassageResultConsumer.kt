package ru.gardetra.sbis.edo.passage.component

import android.os.Parcelable

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.edo_decl.passage.Passage
import ru.gardetra.sbis.edo_decl.passage.PassageFailReason

/** Потребитель результата прохождения документа. */
interface PassageResultConsumer {

    /** Операция успешно завершена с данным результатом. */
    fun onPassageCompleted(passage: Passage?, documentUuid: String?)

    /** Операция отменена. */
    fun onPassageCancelled()

    /** Операция завершилась ошибкой. */
    fun onPassageFailed(failReason: PassageFailReason)

    /**
     * Parcelable so it can be kept inside the parcelable content creator across recreation. A
     * consumer is then obtained for the current fragment.
     */
    interface Provider : Parcelable {
        fun getResultConsumer(fragment: Fragment): PassageResultConsumer
    }

}

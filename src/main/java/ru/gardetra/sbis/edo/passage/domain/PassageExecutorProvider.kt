package ru.gardetra.sbis.edo.passage.domain

import android.os.Parcelable

/**
 * Поставщик [PassageExecutor], который можно передать между экранами.
 */
interface PassageExecutorProvider : Parcelable {

    /** Обработчик исполнения прохождения. */
    fun getPassageExecutor(): PassageExecutor
}

package ru.gardetra.sbis.design.info_box.models

import android.content.Context

/**
 * Хост пользовательского содержимого информационной панели.
 */
interface InfoBoxCustomViewProviderHost {

    /** Контекст панели. */
    val context: Context

    /** Закрыть панель. */
    fun close()
}

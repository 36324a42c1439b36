/*
 * Limits Int search-mode values to three constants, which the binding adapters and the list
 * factory check.
 */
package ru.gardetra.sbis.clients_common.view_model

import androidx.annotation.IntDef

/**
 * Аннотация закрытых значений для режима поиска
 */
@Retention(AnnotationRetention.RUNTIME)
@IntDef(SearchMode.NOP, SearchMode.NAME, SearchMode.PHONE)
annotation class SearchMode {
    companion object{
        const val NOP = 0
        const val NAME = 2
        const val PHONE = 1
    }
}

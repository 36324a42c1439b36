package ru.gardetra.sbis.edo.passage.message_panel

import ru.gardetra.sbis.edo_decl.passage.data.PassageData

/**
 * Поставщик сохранённых данных прохождения для черновика панели ввода.
 */
internal interface SavedPassageDataProvider {

    /** Сохранённые данные прохождения. */
    fun getSavedPassageData(): PassageData
}

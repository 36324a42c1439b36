package ru.gardetra.sbis.edo.doc.card.extension.message_panel

import androidx.annotation.MainThread
import io.reactivex.Observable
import ru.gardetra.sbis.edo.doc.card.util.ConfigChangeResistant

/**
 * Источник данных для нижней панели операций.
 *
 * @param Doc оболочка представляемого документа.
 */
@ConfigChangeResistant
interface DocCardMessagePanelDataSource<Doc> {

    /**
     * Получить данные для модуля нижней панели операций на основе данных документа.
     *
     * @param doc оболочка представляемого документа.
     */
    @MainThread
    fun loadMessagePanelConfig(doc: Doc): Observable<Lazy<DocCardMessagePanelConfig>>
}

package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

/**
 * Интерфейс закрытия карточки документа.
 *
 * @param Doc Тип документа, доступный в дополнительном параметре метода closeDocCard.
 */
fun interface DocCardCloser<Doc : Any?> {

    /**
     * Закрыть карточку документа.
     *
     * ```kotlin
     * override fun closeDocCard(uiHost: UIHost, doc: Doc?) {
     *     preferences[KEY_LAST_CLOSED_DOC_UUID] = doc?.uuid
     *     closeFragment(uiHost)
     * }
     * ```
     *
     * @param uiHost Хост ui, к которому привязана карточка документа.
     * @param doc Актуальное состояние карточки документа.
     */
    fun closeDocCard(uiHost: UIHost, doc: Doc?)

}

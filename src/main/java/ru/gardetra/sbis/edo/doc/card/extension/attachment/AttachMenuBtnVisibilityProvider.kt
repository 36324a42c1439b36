package ru.gardetra.sbis.edo.doc.card.extension.attachment

import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState

/**
 * Провайдер видимости кнопки дополнительного меню раздела вложений.
 *
 * @param Doc тип документа, с которым ассоциировано расширение карточки.
 */
fun interface AttachMenuBtnVisibilityProvider<Doc : Any> {

    /**
     * @param doc ассоциированный с открытой карточкой документ.
     * @param extensionState переданное в расширение текущее состояние.
     * @return видима ли в текущем состоянии кнопка дополнительного меню.
     */
    fun isAttachMenuBtnVisible(doc: Doc, extensionState: DocCardExtensionState<Doc>): Boolean
}

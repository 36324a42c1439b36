package ru.gardetra.sbis.attachments.ui.view.card.list.adapter

/**
 * Цифровые константы типов отображений адаптера списка вложений в виде карточек.
 */
object AttachmentCardListViewTypes {

    /**
     * Тип для списка с вложениями, расположенными по горизонтали.
     */
    const val HORIZONTAL_LIST = 0

    /**
     * Тип для отображения вью-модели вложения по умолчанию.
     */
    const val DEFAULT = 1

    /**
     * Тип для отображения вью-модели загружаемого вложения.
     */
    const val UPLOAD = 2

    /**
     * Тип для отображения stub-вложения.
     */
    const val STUB_REQUIRED = 3

    /**
     * Тип для отображения вью-модели с адаптивными версиями печатных форм.
     */
    const val ADAPTIVE = 4

    /**
     * Тип для отображения вью-медиа вложения.
     */
    const val MEDIA = 5
}

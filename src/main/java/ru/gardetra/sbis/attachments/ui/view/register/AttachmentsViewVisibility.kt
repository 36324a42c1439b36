package ru.gardetra.sbis.attachments.ui.view.register

/**
 * Режим видимости [AttachmentsView].
 */
enum class AttachmentsViewVisibility {
    /**
     * [AttachmentsView] полностью видим полной высоты.
     */
    VISIBLE,

    /**
     * [AttachmentsView] частично видим с высотой [R.dimen.attachmentsui_item_height_partial].
     */
    PARTIALLY,

    /**
     * [AttachmentsView] полностью невидим.
     */
    GONE,

    /**
     * [AttachmentsView] имеет полностью видимую высоту, которая меняется в зависимости от кол-ва вложений.
     * Работает только для [AttachmentsViewMode.MESSAGE].
     */
    SCALABLE
}

package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.host

import android.os.Parcelable

/**
 * Описание параметров для открытия карточки.
 */
sealed interface DocCardInputParams : Parcelable {

    /**
     * Параметры для открытия карточки для создания документа.
     */
    interface Create : DocCardInputParams
    /**
     * Параметры для открытия карточки для просмотра/редактирования документа.
     */
    interface Read : DocCardInputParams
}

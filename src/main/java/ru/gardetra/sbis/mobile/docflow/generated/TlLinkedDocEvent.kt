package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Автоматически сгенерированный файл
 */
@Keep
@Parcelize
data class TlLinkedDocEvent(
    var uuid: UUID? = null,
    /**
     * Заголовок
     */
    var title: String = "",
    /**
     * Стиль текста
     */
    var textColor: String = "secondary",
    /**
     * Иконка
     */
    var icon: TlIcon? = null,
    /**
     * Комментарий
     */
    var comment: TlComment? = null,
    /**
     * Массив связанных документов
     */
    var linkedDocs: ArrayList<TlLinkedDoc> = arrayListOf(),
    /**
     * Дата для липкого заголовка
     */
    var dateForSticking: String? = null,
    var date: String? = null,
    /**
     * Массив сообщений
     */
    var messages: ArrayList<TlMessage> = arrayListOf(),
    var messageCount: Short = 0
) : Parcelable

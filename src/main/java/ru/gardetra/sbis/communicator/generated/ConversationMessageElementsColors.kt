package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.offline.theming.generated.Color

/**
 * Parcelize writes and reads fields in constructor order. Parcels written before a reorder will
 * not read back correctly. The reaction and audio color types must remain parcelable for this to
 * compile. Properties are var, so instances can change after creation.
 */
@Parcelize
@Keep
data class ConversationMessageElementsColors(
    /**
     * Сервисное сообщение
     * Текст
     */
    var serviceText: Color = Color(),
    /**
     * Сервисное сообщение
     * Иконка
     */
    var serviceIcon: Color = Color(),
    /**
     * Автор сообщения
     * Имя автора
     */
    var authorName: Color = Color(),
    /**
     * Получатель сообщения
     * Имя получателя
     */
    var recipientName: Color = Color(),
    /**
     * Иконки статуса сообщения
     */
    var statusIcons: Color = Color(),
    /**
     * Дата
     */
    var date: Color = Color(),
    /**
     * Время сообщения
     */
    var time: Color = Color(),
    /**
     * Линия цитаты
     */
    var quoteLine: Color = Color(),
    /**
     * Ссылки
     */
    var link: Color = Color(),
    /**
     * Реакции
     */
    var reactions: ConversationReactionColors = ConversationReactionColors(),
    /**
     * Аудио запись
     */
    var audio: ConversationAudioColors = ConversationAudioColors()
) : Parcelable

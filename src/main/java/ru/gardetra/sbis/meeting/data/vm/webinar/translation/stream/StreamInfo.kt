package ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream

import androidx.annotation.AttrRes
import androidx.databinding.ObservableField
import java.util.UUID
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.mediaplayer.MediaInfo
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.WebinarPersonModel

/**
 * Хранит id WS Goc участвующего в вебинаре + информацию о его потоках.
 *
 * @param id Ключ модели для дифференциатора списков
 * @param cpsUserId id пользователя
 * @param streamType тип потока
 * @param isFirst Флаг для определения что модель расположена первой в списке моделей, для текстового поля итема списка
 * @param webinarToken Id сессии вебинара
 * @param photoData модель с данными для фото пользователя
 * @param personName текст имени пользователя
 * @param nameTextSize Размер текста
 * @param photoDataSize Размер фото
 * @param isDocShareStream Поток является потоком демонстрации документа?
 */

data class StreamInfo(
        val id: UUID,
        val webinarToken: UUID,
        var streamType: StreamType,
        var mediaInfo: MediaInfo,
        var cpsUserId: UUID,
        var isPlayerVisible: Boolean = true,
) {
    /** Флаг для определения что модель расположена первой в списке моделей, для текстового поля итема списка **/
    var isFirst: Boolean = false

    /**Модель с данными для фото пользователя*/
    val photoData = ObservableField<PhotoData>()

    /**Текст имени пользователя*/
    val personName = ObservableString()

    /**Проверяет что [photoData] не сформировано*/
    fun hasNotPhotoData(): Boolean = photoData.get() == null

    /**Поток является потоком демонстрации документа?*/
    fun isDocShareStream(): Boolean = streamType == StreamType.DOC

    /**Размер текста*/
    @AttrRes
    fun nameTextSize(): Int =
            if (isFirst) {
                // The first item gets the large name text and every other item the smallest; the
                // value is a theme attribute id, not a size.
                R.attr.fontSize_2xl_scaleOff
            } else {
                R.attr.fontSize_3xs_scaleOff
            }

    /**Размер фото*/
    fun photoDataSize(): PhotoSize =
            if (isFirst) {
                // Follows the same isFirst rule as nameTextSize, so the name and photo of one item
                // always grow or shrink together.
                PhotoSize.X2L
            } else {
                PhotoSize.M
            }

    /**
     * isFirst, photoData and personName are declared in the body, so equals, hashCode and copy of
     * this data class ignore them, and this text omits them too.
     */
    override fun toString(): String {
        return "id - $id \nstreamType - ${streamType.name} \ninfo.uri - ${mediaInfo.uri} \nisPlayerVisible - $isPlayerVisible"
    }

    /**Метод обновления данных по пользователю*/
    fun updateWebinarPersonModel(model: WebinarPersonModel) {
        // Both fields are observable, so views bound to them refresh on each call without the list
        // being rebuilt.
        photoData.set(model.photoData)
        personName.set(model.formattedNameText)
    }
}

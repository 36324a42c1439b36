package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Данные для отрисовки реквизитов на карточке задачи
 */
@Keep
data class CommentAndFaceOnPassage(

        /**Заказчик/комментарий**/
        var comment: String = "",

        /**Json блобов с задачи*/
        var commentJson: String = "",

        /**Цвет блока*/
        var commentColor: ColorSchemeType = ColorSchemeType.BLACK,

        /**Лицо для отображения на карточке*/
        var face: DocFace? = null,

        /**Прикрепленные файлы*/
        var attachList: ArrayList<FileInfo> = ArrayList()

)

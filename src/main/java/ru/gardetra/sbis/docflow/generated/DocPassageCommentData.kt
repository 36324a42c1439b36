package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.docface.generated.DocFaceDecoration
import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * Набор данных о комментарии к ознакомлению с документом.
 *
 * @property activeEventUuid  событие ознакомления
 *
 * @property comment  текст комментария
 *
 * @property commentColor  цвет шрифта комментария
 *
 * @property dontShow  не показывать этот комментарий
 *
 * @property uuid  идентификатор пользователя, оставившего комментарий
 *
 * @property surname  фамилия пользователя, оставившего комментарий
 *
 * @property name  имя пользователя, оставившего комментарий
 *
 * @property photoId  ссылка на фото пользователя, оставившего комментарий
 *
 * @property url  ссылка на пользователя, оставившего комментарий
 *
 * @property personDecoration  декоратор пользователя, оставившего комментарий
 *
 * @property attachList  аттачмент файла комментария
 *
 * @property passageDate  дата ознакомления с документом
 *
 */
@Keep
@Parcelize
data class DocPassageCommentData(
    var activeEventUuid: UUID,
    var comment: String = "",
    var commentColor: ColorSchemeType = ColorSchemeType.BLACK,
    var dontShow: Boolean = false,
    var uuid: UUID? = null,
    var surname: String? = null,
    var name: String? = null,
    var photoId: String? = null,
    var url: String? = null,
    var personDecoration: DocFaceDecoration? = null,
    var attachList: ArrayList<FileInfo> = arrayListOf(),
    var passageDate: Date? = null
) : Parcelable

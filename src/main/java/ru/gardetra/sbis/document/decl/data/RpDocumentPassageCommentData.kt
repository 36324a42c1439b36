package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.attachments.FileInfo
import ru.gardetra.sbis.document.decl.data.faces.FaceDecoration
import java.util.Date
import java.util.UUID

/**
 * Вспомогательная модель данных по проходной
 * @property activeEventUuid идентификатор записи по проходной (событие вход/выход)
 * @property comment комментарий
 * @property commentColor цвет комментария
 * @property dontShow не отображать ли палку напротив сотрудника (на старой проходной палка сверху)
 * @property uuid идентификатор сотрудника
 * @property surname фамилия сотрудника
 * @property name имя сотрудника
 * @property photoId идентификатор фотографии
 * @property url ссылка на фотографию
 * @property personDecoration признак объединения с фотографией
 * @property attachList список вложений-документов
 * @property passageDate время события
 */
@Parcelize
class RpDocumentPassageCommentData(
        val activeEventUuid: UUID,
        val comment: String,
        val commentColor: DocumentColor,
        val dontShow: Boolean,
        /** В данных о посетителе данное поле будет null. */
        val uuid: UUID?,
        val surname: String?,
        val name: String?,
        val photoId: String?,
        val url: String?,
        val personDecoration: FaceDecoration?,
        val attachList: List<FileInfo>,
        val passageDate: Date?
) : Parcelable

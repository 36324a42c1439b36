package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Объект, содержащий дополнительную информацию о файле. */
@Keep
@Parcelize
data class FileInfoExt(
    /** Информация о файле, хранящаяся во вьюмоделях.  */
    var fileInfoViewModelData: FileInfoViewModel = FileInfoViewModel(),

    /** Имя файла.  */
    var fileName: String = "",

    /** Дата создания файла.  */
    var creationDate: Date? = null,

    /** Количество редакций файла.  */
    var redactionsCount: Int = 0,

    /** Зашифрован ли файл.  */
    var encrypted: EncryptedType = EncryptedType.NOT_ENCRYPTED,

    /** Ссылка для просмотра ЭО.  */
    var viewUrl: String? = null,

    /** Кодировка текста.  */
    var charSet: Int? = null,

    /** Контрагенты между которыми идет переписка по файлу.  */
    var recipientsInfo: RecipientsInfo? = null,

    /** Ссылка для скачивания файла.  */
    var downloadUrl: String? = null,

    /** Cloud API редакция файла  */
    var cloudRedactionId: String? = null,

    /** Относительная ссылка для скачивания файла, устанавливается в Cloud Api операциях  */
    var relativeUrl: String? = null,
    /** идентификатор файла для Cloud Api операций  */
    var cloudAttachId: String? = null,

    /** диск-ссылка на объект вложения.  */
    var diskObjectUrl: String? = null,
) : Parcelable

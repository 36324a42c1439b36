package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Модель данных для содержимого "Файлы".
 *
 * @param id идентификатор документа
 * @param redId идентификатор редакции документа доступный для получения по dynamic sbis directum api
 * @param attachId идентификатор вложения, задан только для синхронизированных данных
 * @param redactionId идентификатор редакции файла, задан только для синхронизированных данных
 * @param sbisDiskId идентификатор хранилища, в котором лежит редакция файла
 * @param diskObjectId путь к файлу внутри хранилища
 * @param catalogId идентификатор каталога внутри хранилища
 * @param cloudObjectId идентификатор файла из облака, задан только для синхронизированных данных
 * @param cloudAttachId идентификатор вложения из облака, задан только для синхронизированных данных
 * @param cloudRedactionId идентификатор редакции файла из облака, задан только для синхронизированных данных
 * @param fileName имя файла
 * @param title полное имя файла
 * @param isFolder является ли папкой
 * @param rights права файла
 * @param encryptedType тип шифрования файла
 * @param foreignSignsCount кол-во подписей участника "не Я"
 * @param signState состояние валидности подписи
 * @param localUrl ссылка на локальный файл
 * @param previewUrls ссылка на файл предпросмотра
 * @param necessary обязательность файла
 * @param dummyRequired требуется подстановка файла заглушки
 * @param isMalware является ли малварью по сообщению антивируса (null, если проверка еще не завершена)
 * @param isUploading загружается ли файл
 */
@Parcelize
data class FileInfo(
    val id: Long,
    val redId: Long,
    val attachId: UUID?,
    val redactionId: UUID?,
    val sbisDiskId: String?,
    val diskObjectId: String?,
    val catalogId: UUID?,
    val cloudObjectId: String?,
    val cloudAttachId: String?,
    val cloudRedactionId: String?,
    val fileName: String,
    val title: String,
    val isFolder: Boolean,
    val rights: Map<FileInfoRightsType, Boolean>,
    val encryptedType: FileInfoEncryptedType,
    val foreignSignsCount: Int?,
    val signState: FileInfoSignState,
    val localUrl: String?,
    val previewUrls: Map<Int, String?>,
    val necessary: Boolean,
    val dummyRequired: Boolean,
    val isMalware: Boolean?,
    val isUploading: Boolean,
) : Parcelable

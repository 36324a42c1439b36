package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Данные о файле, необходимые для работы с прикрепленными файлами.
 *
 * An object that holds information about the file that is presented as an attachment.
 */
@Keep
@Parcelize
data class FileInfo constructor (
                var data: FileInfoRec = FileInfoRec(),

        /**
         * Произвольные флаги состояния синхронизации файла.
         */
        var syncStateFlags: EnumFlags<FileInfoSyncStateFlagsFlags> = EnumFlags(0L),

        /**
         * Кодировка файла.
         */
        var charSet: Int? = null,

        /**
         * Флаги доступных для файла действий.
         */
        var actions: EnumFlags<AttachmentActionsFlags> = EnumFlags(0L),

        var contentOperation: ContentOperationInfo? = null,

        /**
         * String containing params for file preview image generation.
         */
            var previewParams: String? = null,

    /**
     * URL-адреса превью файла.
     */
        var previewUrls: HashMap<Int, String> = hashMapOf(),

    var diskObjectUrl: String? = null,

                var isSbisDisk: Boolean?  = null
) : Parcelable {

    /**
     * Returns the content describing this type.
     */
    override fun describeContents() = 0
}

package ru.gardetra.sbis.attachments.attachment_list.base.data

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import dagger.Reusable
import java.io.File
import java.io.IOException
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.attachments.generated.EncryptedType
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.SignStateEnum
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem

/**
 * Реализация фабрики объектов [FileInfo].
 *
 * @property fileUriUtil Утилита работы с Uri.
 */
@Reusable
internal class FileInfoFactoryImpl @Inject constructor(
    private val fileUriUtil: FileUriUtil
) : FileInfoFactory {

    /** Изображения не сжимаются: [compressImages] не влияет на результат. */
    override fun createFromSbisFiles(files: List<SbisPickedItem>, compressImages: Boolean): ArrayList<FileInfo> {
        return files
            .mapNotNull {
                when (it) {
                    is SbisPickedItem.LocalFile -> {
                        // A resolved local path takes priority over the content URI. Items that
                        // fail both routes, and unsupported item kinds, are dropped by mapNotNull,
                        // so the returned list can be shorter than the input.
                        convertUriToFile(it.uri)
                            ?.let { file -> createFromFile(file) }
                            ?: if (it.uri.startsWith("content://")) {
                                createFromContentUri(it.uri)
                            } else {
                                safeThrow(IllegalStateException("Unsupported Uri ${it.uri}"))
                                null
                            }
                    }
                    is SbisPickedItem.DiskDocument -> createFromDiskDocument(it.params)
                    is SbisPickedItem.Barcode -> createFromContentUri(it.uri)
                    is SbisPickedItem.Uri -> {
                        safeThrow(IllegalStateException("Unsupported picked item $it"))
                        null
                    }
                }
            }
            .toCollection(ArrayList<FileInfo>())
            .let { ArrayList(it) }
    }

    override fun createFromFile(file: File): FileInfo = FileInfo().also { fillFromFile(it, file) }

    override fun createFromContentUri(uri: String): FileInfo = FileInfo().also { fillFromContentUri(it, uri) }

    override fun createFromDiskDocument(diskDocument: DiskDocumentParams): FileInfo = FileInfo().apply {
        fillFromDiskDocument(this, diskDocument)
        data.title = diskDocument.name
    }

    override fun fillFromFile(info: FileInfo, file: File) {
        info.data.localUrl = file.absolutePath
        info.data.size = file.length()
        info.data.fileName = file.name
        // For a non-image file the bounds decode fails, and BitmapFactory leaves outWidth and
        // outHeight at -1. fillWithImageSizes then stores null sizes.
        fillWithImageSizes(info, getBitmapOptions(file))
    }

    override fun fillFromContentUri(info: FileInfo, uriAddress: String) {
        // When the util returns null, only localUrl is set, and the size and fileName already in
        // info stay unchanged.
        val uriInfo = fileUriUtil.getFileInfo(uriAddress, wRecursive = true, wContentType = true, wLength = true)
        with(info) {
            data.localUrl = uriAddress
            uriInfo?.also {
                data.size = uriInfo.size
                data.fileName = uriInfo.name.orEmpty()
            }
            // Only image MIME types are probed for sizes. If the stream cannot be opened, the
            // image sizes stay unset.
            if (uriInfo?.mimeType?.contains("image", ignoreCase = true) == true) {
                getBitmapOptions(uriAddress)?.let { fillWithImageSizes(this, it) }
            }
        }
    }

    private fun convertUriToFile(uri: String): File? {
        val path = fileUriUtil.getPath(uri) ?: return null
        val file = File(path)
        // A path that exists but cannot be read also yields null, which sends the caller to the
        // content-URI fallback.
        return if (file.exists() && file.canRead()) {
            file
        } else {
            null
        }
    }

    private fun getBitmapOptions(file: File): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds, only the header is read to fill outWidth and outHeight, and no
        // pixel memory is allocated.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, options)
        return options
    }

    private fun getBitmapOptions(uriAddress: String): BitmapFactory.Options? {
        // The stream is closed by use, and the result is null when FileUriUtil cannot open the
        // URI.
        return fileUriUtil.openInputSteam(Uri.parse(uriAddress))?.use { openInputStream ->
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(openInputStream, null, options)
            options
        }
    }

    override fun fillFromDiskDocument(info: FileInfo, diskDocument: DiskDocumentParams) {
        // The local uuid becomes attachId when present. sbisDiskId is set only when there is no
        // uuid.
        diskDocument.localIds.uuid?.also { info.data.attachId = it } ?: run { info.data.sbisDiskId = diskDocument.id }
        info.data.fileName = diskDocument.name
        info.data.title = diskDocument.name
        info.data.isFolder = diskDocument.attributes.isFolder
        // A size of 0 is treated as unknown and leaves any existing size in info untouched.
        if (diskDocument.attributes.size != 0L) {
            info.data.size = diskDocument.attributes.size
        }
        if (diskDocument.attributes.encrypted) {
            info.data.encrypted = EncryptedType.CANNOT_DECRYPT
        }
        // For example, signedByMe with 2 foreign signs gives BOTH_SIGNS and a count of 2. With no
        // own sign and 0 foreign signs, signState is not touched.
        val isForeignSign = diskDocument.attributes.foreignSignsCount != 0
        when {
            diskDocument.attributes.signedByMe ->
                info.data.signState = if (isForeignSign) {
                    SignStateEnum.BOTH_SIGNS
                } else {
                    SignStateEnum.MY_SIGN
                }
            isForeignSign -> info.data.signState = SignStateEnum.FOREIGN_SIGN
        }
        if (isForeignSign) {
            info.data.foreignSignsCount = diskDocument.attributes.foreignSignsCount
        }
        // Ссылкой не считается файл, требующий заглушки, и файл из буфера, который не является ссылкой.
        info.data.isLink = !info.data.dummyRequired && (!diskDocument.attributes.isFromBuffer || diskDocument.attributes.isLink)
        // Disk image sizes are copied as given, with no EXIF rotation check.
        info.data.imageWidth = diskDocument.attributes.imageWidth
        info.data.imageHeight = diskDocument.attributes.imageHeight
    }

    private fun fillWithImageSizes(info: FileInfo, options: BitmapFactory.Options) {
        var correctWidth = options.outWidth
        var correctHeight = options.outHeight
        val orientation = try {
            val exifInterface = info.data.localUrl?.takeIf { !it.startsWith("content://") }
                ?.let { ExifInterface(it) }
                ?: info.data.localUrl?.let { URL ->
                    fileUriUtil.openInputSteam(Uri.parse(URL))?.use {
                        ExifInterface(it)
                    }
                }
            exifInterface?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) ?: ExifInterface.ORIENTATION_NORMAL
        } catch (e: IOException) {
            e.printStackTrace()
            ExifInterface.ORIENTATION_NORMAL
        }
        // Меняем местами размеры, если у файла проставлена ориентация с поворотом 90 или 270 градусов.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            correctWidth = options.outHeight
            correctHeight = options.outWidth
        }

        // -1 marks a failed bounds decode and is stored as null rather than a size.
        info.data.imageWidth = if (correctWidth != -1) correctWidth else null
        info.data.imageHeight = if (correctHeight != -1) correctHeight else null
    }
}

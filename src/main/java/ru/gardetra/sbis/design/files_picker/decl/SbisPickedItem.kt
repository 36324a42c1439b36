package ru.gardetra.sbis.design.files_picker.decl

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

/**
 * Файл, выбранный пользователем.
 */
sealed class SbisPickedItem : Parcelable {

    /**
     * Документ с диска.
     *
     * @property params параметры документа с диска.
     */
    @Parcelize
    data class DiskDocument(val params: DiskDocumentParams) : SbisPickedItem()

    /**
     * Локальный файл.
     *
     * @property uri content-uri.
     */
    @Parcelize
    data class LocalFile(val uri: String) : SbisPickedItem()

    /**
     * Произвольный URI.
     *
     * @param entityUuid идентификатор сущности.
     * @param url ссылка на файл.
     */
    @Parcelize
    data class Uri(
        val entityUuid: UUID,
        val url: String
    ) : SbisPickedItem()

    /**
     * Баркод.
     *
     * @param barcode модель баркода.
     * @param uri ссылка на файл.
     */
    @Parcelize
    data class Barcode(
        val barcode: ru.gardetra.sbis.barcode_decl.barcodereader.Barcode,
        val uri: String
    ) : SbisPickedItem()
}

/*
 * Add-documents mode that carries the file URIs to save, and stores them in a Parcel after the two
 * base flags.
 */
package ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import ru.gardetra.sbis.android_ext_decl.ParcelExt

/**
 * Режим для добавления новых документов по uri файлов.
 *
 * @param selectTargetCatalog Признак необходимости отображения экрана выбора папки для сохранения документа.
 * @param allowShowingHint Признак отображения вспомогательных подсказок.
 * @param fileUris Список URI файлов, которые нужно сохранить.
 */
internal class AddDocumentsByUriMode(
    selectTargetCatalog: Boolean,
    allowShowingHint: Boolean,
    val fileUris: List<String>
) : AddDocumentsMode(selectTargetCatalog, allowShowingHint) {

    /**
     * Reads in the order writeToParcel writes: the two base booleans first, then the URI list. A
     * null list in the parcel fails the !! check and throws.
     */
    constructor(parcel: Parcel) : this(
        selectTargetCatalog = ParcelExt.extReadBoolean(parcel),
        allowShowingHint = ParcelExt.extReadBoolean(parcel),
        parcel.createStringArrayList()!!
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Instances are equal only when they have the same concrete class, equal base flags and
        // equal URI lists, compared element by element in order.
        if (!super.equals(other)) return false

        other as AddDocumentsByUriMode

        if (fileUris != other.fileUris) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Folds the list hash into the base hash with multiplier 31, so instances equal by equals
        // get equal hashes.
        result = 31 * result + fileUris.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // super writes the two booleans first, and the list must follow so createStringArrayList
        // in the Parcel constructor reads it back at the right position.
        super.writeToParcel(parcel, flags)
        parcel.writeStringList(fileUris)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddDocumentsByUriMode> = object : Parcelable.Creator<AddDocumentsByUriMode> {
            override fun createFromParcel(parcel: Parcel): AddDocumentsByUriMode = AddDocumentsByUriMode(parcel)

            override fun newArray(size: Int): Array<AddDocumentsByUriMode?> = arrayOfNulls(size)
        }
    }
}

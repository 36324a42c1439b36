/*
 * Add-documents mode that carries the text a new document is created from, and stores it in a
 * Parcel after the two base flags.
 */
package ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import ru.gardetra.sbis.android_ext_decl.ParcelExt

/**
 * Режим для добавления нового документа по тексту.
 *
 * @param selectTargetCatalog Признак необходимости отображения экрана выбора папки для сохранения документа.
 * @param allowShowingHint Признак отображения вспомогательных подсказок.
 * @param textContent Текстовое содержимое для создания документа.
 */
internal class AddDocumentsByTextMode(
    selectTargetCatalog: Boolean,
    allowShowingHint: Boolean,
    val textContent: String
) : AddDocumentsMode(selectTargetCatalog, allowShowingHint) {

    /**
     * Reads in the order writeToParcel writes: the two base booleans first, then the text. A null
     * string in the parcel fails the !! check and throws.
     */
    constructor(parcel: Parcel) : this(
        selectTargetCatalog = ParcelExt.extReadBoolean(parcel),
        allowShowingHint = ParcelExt.extReadBoolean(parcel),
        parcel.readString()!!
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Instances are equal only when they have the same concrete class, equal base flags and
        // equal text.
        if (!super.equals(other)) return false

        other as AddDocumentsByTextMode

        if (textContent != other.textContent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Folds the text hash into the base hash with multiplier 31, so instances equal by equals
        // get equal hashes.
        result = 31 * result + textContent.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // super writes the two booleans first, and the text must follow so the Parcel constructor
        // reads it back at the right position.
        super.writeToParcel(parcel, flags)
        parcel.writeString(textContent)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddDocumentsByTextMode> = object : Parcelable.Creator<AddDocumentsByTextMode> {
            override fun createFromParcel(parcel: Parcel): AddDocumentsByTextMode = AddDocumentsByTextMode(parcel)

            override fun newArray(size: Int): Array<AddDocumentsByTextMode?> = arrayOfNulls(size)
        }
    }
}

package ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode

import android.os.Parcel
import ru.gardetra.sbis.android_ext_decl.ParcelExt
import ru.gardetra.sbis.disk.decl.mode.DocListViewerMode

/**
 * Базовый класс для режимов, предназначенных для добавления новых документов.
 *
 * @param selectTargetCatalog Признак необходимости отображения экрана выбора папки для сохранения документа.
 * @param allowShowingHint Признак отображения вспомогательных подсказок.
 */
internal sealed class AddDocumentsMode(
    val selectTargetCatalog: Boolean,
    val allowShowingHint: Boolean = true
) : DocListViewerMode {

    /**
     * Compares only the two flags. Subclasses add their own field checks on top of this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match keeps different subclasses with equal flags from being equal.
        if (javaClass != other?.javaClass) return false

        other as AddDocumentsMode

        if (selectTargetCatalog != other.selectTargetCatalog) return false
        if (allowShowingHint != other.allowShowingHint) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectTargetCatalog.hashCode()
        result = 31 * result + allowShowingHint.hashCode()
        return result
    }

    /**
     * Writes exactly two booleans in this order. Subclass parcel constructors read them first,
     * before their own field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ParcelExt.extWriteBoolean(parcel, selectTargetCatalog)
        ParcelExt.extWriteBoolean(parcel, allowShowingHint)
    }

    override fun describeContents(): Int = 0
}

package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.faces.Face

/**
 * Главный хидер документа.
 *
 * @param title заголовок документа
 * @param face лицо участника
 */
@Parcelize
data class DocumentMainInfoHeader(
    val title: String,
    val face: Face?
) : Parcelable

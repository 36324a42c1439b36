package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.faces.Face

/**
 * Информация об ответственном лице для основной инф-ии о документе.
 *
 * @property fIO ФИО ответственного лица.
 * @property face Ссылка на лицо, если есть.
 */
@Parcelize
data class DocumentMainInfoEmployee(val fIO: String, val face: Face?) : Parcelable

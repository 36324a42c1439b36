package ru.gardetra.sbis.edo_decl.passage.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные перехода, введенные пользователем.
 *
 * @property comment комментарий к переходу
 */
@Parcelize
data class PassageData(val comment: String = "") : Parcelable

package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Дополнительное поле или группа полей.
 */
@Keep
@Parcelize
class AddFieldItem : Parcelable

package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Вью, к которой привязывается календарь на планшете.
 *
 * @property anchorTag тег вью-якоря.
 */
@Parcelize
data class SbisPeriodPickerAnchor(val anchorTag: String) : Parcelable

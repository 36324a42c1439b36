package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Подтверждение расхода.
 */
@Keep
@Parcelize
data class ExpenseConfirmationDto(
        /**
         * Наименование документа подтверждающего расход.
         */
        var name: String? = null,

        /**
         * Дата подтверждающего документа.
         */
        var date: Date? = null,

        /**
         * Номер подтверждающего документа.
         */
        var number: String? = null
) : Parcelable

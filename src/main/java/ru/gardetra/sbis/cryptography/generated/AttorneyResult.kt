package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class AttorneyResult (
        var error: Boolean = false, // Признак ошибки
        var message: String? = null, // Сообщение
        var suitableAttorneys: ArrayList<PowerOfAttorney> = ArrayList<PowerOfAttorney>(), // Список доверенностей
        var unsuitableAttorneys: ArrayList<PowerOfAttorney> = ArrayList<PowerOfAttorney>(), // Список "неподходящих" доверенностей
        var attorneyLink: String? = null, // Ссылка на процедуру оформления доверенности
        var waitEvent: Boolean = false // Признак операции, в результате которой ожидается нотификация
) : Parcelable

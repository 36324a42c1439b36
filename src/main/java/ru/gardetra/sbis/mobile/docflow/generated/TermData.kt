package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Расширенный набор данных для формирования запроса сроков.
 */
@Keep
@Parcelize
data class TermData(/**
         * Список приоритетов сроков для запроса
         * 
         * Пример данных:
         * priorityTypes = [
         * {id: 1, name: Важный, loyaltyID: 834},
         * {id: 2, name: Обычный, loyaltyID: 870}
         * ]
         */
        var priorities: ArrayList<DocPriorityTerm> /* ArrayList<DocPriorityTerm> */ = arrayListOf<DocPriorityTerm>()) : Parcelable

package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Данные для отображения в диалоге статистики
 */
@Keep
@Parcelize
data class UiStatisticsInfo(
        /**
         * Общее количество полученных документов
         */
        var totalDocumentsCount: Long = 0,
        /**
         * Информация отображаемая в диалоге
         */
        var data: ArrayList<UiStatisticsItem> = arrayListOf()
) : Parcelable

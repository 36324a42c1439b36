package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Информация отображаемая в диалоге статистики
 */
@Keep
@Parcelize
data class UiStatisticsItem(
        /**
         * Название типа документов
         */
        var title: String,
        /**
         * Количество полученных документов
         */
        var documentsCount: Long,
        /**
         * Дополнительная информация о документах этого типа
         * Может быть пустым
         */
        var items: ArrayList<UiStatisticsSubItem> = arrayListOf()
) : Parcelable

package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Дополнительная информация о документах
 */
@Keep
@Parcelize
data class UiStatisticsSubItem(
        /**
         * Идентификатор настройки по умолчанию, по которой зарегистрированы документы
         */
        var id: Long,
        /**
         * Название настройки по умолчанию, по которой зарегистрированы документы
         */
        var title: String,
        /**
         * Количество полученных документов
         */
        var documentsCount: Long
) : Parcelable

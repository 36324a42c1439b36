package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Данные для схемного события
 */
@Keep
@Parcelize
data class SigningData(/**
         * идентификаторы локальных вложений
         */
        var localAttachIds: ArrayList<Long> /* ArrayList<Long> */ = arrayListOf<Long>(), 
        /**
         * UUID
         */
        var passage: UUID) : Parcelable

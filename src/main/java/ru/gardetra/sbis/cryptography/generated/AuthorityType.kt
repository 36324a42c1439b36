package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so this class can be built with no arguments.
 */
@Parcelize
@Keep
data class AuthorityType (
        var id: Int = 0, // id записи
        var folder: Int? = null, // id папки
        var isFolder: Boolean = false, // признак папки
        var title: String = "", // полный или сокращенный заголовок
        var isActive: Boolean = false// Актуальность полномочия
) : Parcelable

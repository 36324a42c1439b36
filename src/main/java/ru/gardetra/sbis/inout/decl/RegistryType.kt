package ru.gardetra.sbis.inout.decl

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Типы документов
 */
@Parcelize
enum class RegistryType : Parcelable {

    /**
     * Входящие документы
     */
    INCOMING,

    /**
     * Исходящие документы
     */
    OUTGOING
}

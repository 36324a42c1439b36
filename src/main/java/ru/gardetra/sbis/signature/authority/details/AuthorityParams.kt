package ru.gardetra.sbis.signature.authority.details

import android.os.Parcelable

/**
 * Параметры экрана полномочия: новое ([NewAuthorityParams]) или существующее ([ExistingAuthorityParams]).
 */
sealed class AuthorityParams : Parcelable

/*
 * Holds one filter value as a string, boolean or int in a sealed parcelable hierarchy, so a filter
 * can travel between Android components and be matched exhaustively.
 */
package ru.gardetra.sbis.attachments.decl.attachment_list.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Значение параметра для фильтра списка вложений
 */
sealed interface AppliedFilterParam<out T: Any> : Parcelable {

    /**
     * Covariant T lets each subclass return its plain Kotlin value without a cast.
     */
    val value: T

    /**
     * These nested names shadow the Kotlin built-ins, so the built-in types must be written fully
     * qualified here.
     */
    @Parcelize
    class String(
        override val value: kotlin.String
    ) : AppliedFilterParam<kotlin.String>

    @Parcelize
    class Boolean(
        override val value: kotlin.Boolean
    ) : AppliedFilterParam<kotlin.Boolean>

    @Parcelize
    class Int(
        override val value: kotlin.Int
    ) : AppliedFilterParam<kotlin.Int>
}

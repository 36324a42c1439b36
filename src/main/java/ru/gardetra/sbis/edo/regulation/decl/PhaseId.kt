package ru.gardetra.sbis.edo.regulation.decl

import android.os.Parcelable

import java.io.Serializable
import java.util.UUID

import kotlin.jvm.JvmInline

import kotlinx.parcelize.Parcelize

/**
 * Идентификатор этапа реализации регламента.
 */
sealed interface PhaseId : Parcelable, Serializable {

    /**
     * UUID этапа.
     * @property value значение идентификатора этапа
     */
    @JvmInline
    @Parcelize
    value class Uuid(val value: UUID) : PhaseId
}

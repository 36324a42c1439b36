package ru.gardetra.sbis.tasks.decl.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Нужен для понимания какие поля были изменены в задаче.
 */
@Parcelize
enum class SignificantField : Parcelable {

    /**
     * Изменён регламент.
     */
    REGULATION,

    /**
     * Изменены поля исполнителей.
     */
    EXECUTORS,

    /**
     * Изменено поле описания.
     */
    DESCRIPTION,

    /**
     * Изменено поле "срок".
     */
    TERM,

    /**
     * Изменён список контрольных точек.
     */
    MILESTONES,

    /**
     * Изменён список вложений.
     */
    ATTACHMENTS,

    /**
     * Изменены дополнительные поля.
     */
    ADDITIONAL_FIELDS
}

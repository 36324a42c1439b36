package ru.gardetra.sbis.motivation_decl.features.common

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Опции отображения тулбара экрана раздела "Мотивация".
 */
sealed class ToolbarData : Parcelable {

    /** Показывать ли кнопку "назад". */
    abstract val needShowNavigateBackButton: Boolean

    /** Тулбар с заголовком по умолчанию. */
    @Parcelize
    data class Default(
        override val needShowNavigateBackButton: Boolean = false
    ) : ToolbarData()

    /** Тулбар с данными сотрудника. */
    @Parcelize
    data class Person(
        val uuid: UUID,
        val firstName: String,
        val lastName: String,
        val patronymicName: String,
        val photoURL: String?,
        override val needShowNavigateBackButton: Boolean = false
    ) : ToolbarData()
}

package ru.gardetra.sbis.design.tags.view.data

import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Данные о тэге
 */
@Parcelize
data class TagData(

    /**
     * Уникальный идентификатор тэга
     */
    val uuid: UUID,

    /**
     * Название
     */
    val name: String,

    /**
     * Внешний вид тэга
     */
    val appearance: TagAppearance = TagAppearance(),

    /**
     * Иконка
     */
    val icon: SabyFontIcon? = null,

    ) : Serializable, Parcelable {

    /**
     * Есть ли граница
     */
    val hasBorder: Boolean
        get() = appearance.borderColor != null
}

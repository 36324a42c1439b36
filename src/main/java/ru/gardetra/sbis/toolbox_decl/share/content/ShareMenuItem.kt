package ru.gardetra.sbis.toolbox_decl.share.content

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Модель для отображения пункта меню на экране "Поделиться"
 *
 * @property id            идентификатор
 * @property icon          иконка пункта
 * @param    title         ресурс на название пункта
 * @property order         порядок отображения
 * @property canBeSelected  возможность выбрать
 */
@Parcelize
data class ShareMenuItem constructor(
    val id: String,
    val icon: SabyFontIcon,
    @StringRes val title: Int,
    val order: Int,
    val canBeSelected: Boolean = true,
) : Parcelable {

    /**
     * Конструктор для [ShareMenuItem] с аргументом [NavxIdDecl].
     *
     * @property id            идентификатор
     * @property icon          иконка пункта
     * @param    title         ресурс на название пункта
     * @property order         порядок отображения
     * @property canBeSelected  возможность выбрать
     */
    constructor(
        id: NavxIdDecl,
        icon: SabyFontIcon,
        @StringRes title: Int,
        order: Int,
        canBeSelected: Boolean = true,
    ) : this(
        id.ids.first(),
        icon,
        title,
        order,
        canBeSelected,
    )
}

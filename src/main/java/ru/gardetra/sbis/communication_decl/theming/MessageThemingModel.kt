package ru.gardetra.sbis.communication_decl.theming

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel

/**
 * Модель темизации для элементов компонента [MessageThemedEntity].
 *
 * @property themeModel     модель темы
 * @property elementsColors модель цветов
 *
 * @see MessageThemedEntity
 * @see ThemeModel
 * @see ThemedEntityContainerModel
 */
@Parcelize
data class MessageThemingModel(val themeModel: ThemedEntityContainerModel? = null, val elementsColors: MessageElementsColors? = null) : Parcelable {

    /**
     * Модель цветовой схемы.
     */
    val theme: ThemeModel? get() = themeModel?.theme
}

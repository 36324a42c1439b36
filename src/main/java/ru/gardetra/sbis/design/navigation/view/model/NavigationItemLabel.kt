package ru.gardetra.sbis.design.navigation.view.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Подпись элемента навигации.
 *
 * @property default полная подпись (в боковом меню).
 * @property reduced сокращённая подпись (в нижнем меню).
 */
data class NavigationItemLabel(
    val default: PlatformSbisString,
    val reduced: PlatformSbisString = default
) {

    /**
     * Подпись из строковых ресурсов: полной [default] и сокращённой [reduced].
     */
    constructor(@StringRes default: Int, @StringRes reduced: Int = default) :
        this(PlatformSbisString.Res(default), PlatformSbisString.Res(reduced))
}

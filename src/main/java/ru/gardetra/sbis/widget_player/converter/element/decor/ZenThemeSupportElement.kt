package ru.gardetra.sbis.widget_player.converter.element.decor

import ru.gardetra.sbis.design.theme.zen.ZenThemeModel

/** Внешний декоратор, представляющий разделение потоков отрисовки для Зен и ДО и тем Зен. */
interface ZenThemeSupportElement : DecorationElement {

    /** Следует навесить переданную [ZenThemeModel] в виде декоратора вью, которые представляет исходный WML-элемент. */
    var zenThemeModel: ZenThemeModel?
}

package ru.gardetra.sbis.base.app.ui.main.contract

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.base.app.ui.R

/**
 * Вариант способа отображения меню на приложении.
 */
@Deprecated("Будет удалено https://docs.example/opendoc.html?guid=2c41d5d9-8666-42f3-87c3-8cb783234cb9&client=3")
enum class NavigationMode(
    internal @LayoutRes val layoutId: Int,
    internal @IdRes val rootId: Int
) {
    /**
     * Отображать боковое меню навигации (гамбургер).
     */
    FULL(R.layout.fragment_main_full_nav, R.id.base_app_ui_drawer_layout),

    /**
     * Отображать нижнее меню навигации.
     */
    BOTTOM(R.layout.fragment_main_bottom_nav, R.id.root_container)
}

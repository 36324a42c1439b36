package ru.gardetra.sbis.edo.common.ui.expandable_view

/**
 * Способ оформления кнопки переключения состояния свёрнуто/развёрнуто.
 */
enum class ToggleStyle {

    /**
     * В виде текста, как у кнопки BUTTON2.
     */
    TEXT,

    /**
     * В виде иконки с текущими цветовыми настройками, как у иконки в BUTTON3.
     */
    ICON,

}

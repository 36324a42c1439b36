package ru.gardetra.sbis.common.provider

import android.view.View

/**
 * Доступ к плавающим кнопкам нижней панели приложения: основной (навигационной) и дополнительным.
 */
interface BottomBarProvider {

    /** Показать вторую дополнительную кнопку. */
    fun showExtraFab2Button()

    /** Показать третью дополнительную кнопку. */
    fun showExtraFab3Button()

    /** Показать четвёртую дополнительную кнопку. */
    fun showExtraFab4Button()

    /** Скрыть вторую дополнительную кнопку. */
    fun hideExtraFab2Button()

    /** Скрыть третью дополнительную кнопку. */
    fun hideExtraFab3Button()

    /** Скрыть четвёртую дополнительную кнопку. */
    fun hideExtraFab4Button()

    /** Установить обработчик нажатия второй дополнительной кнопки. */
    fun setExtraFab2ClickListener(clickListener: View.OnClickListener?)

    /** Установить обработчик нажатия третьей дополнительной кнопки. */
    fun setExtraFab3ClickListener(clickListener: View.OnClickListener?)

    /** Установить обработчик нажатия четвёртой дополнительной кнопки. */
    fun setExtraFab4ClickListener(clickListener: View.OnClickListener?)

    /** Показать дополнительную кнопку. */
    fun showExtraFabButton()

    /** Скрыть дополнительную кнопку. */
    fun hideExtraFabButton()

    /** Установить обработчик нажатия дополнительной кнопки. */
    fun setExtraFabClickListener(clickListener: View.OnClickListener?)

    /**
     * Показать основную кнопку ([showMain] = true) или скрыть её, сдвинув дополнительные кнопки на её место.
     */
    fun swapFabButton(showMain: Boolean)

    /**
     * Установить обработчик нажатия основной кнопки. С обработчиком кнопка показывается, с null - скрывается.
     */
    fun setNavigationFabClickListener(clickListener: View.OnClickListener?)
}

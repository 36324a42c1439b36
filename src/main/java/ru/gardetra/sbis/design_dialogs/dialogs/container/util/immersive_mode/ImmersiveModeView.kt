package ru.gardetra.sbis.design_dialogs.dialogs.container.util.immersive_mode

/**
 * Вью, скрывающая элементы управления в режиме погружения.
 */
interface ImmersiveModeView {

    /** Показать [isVisible] или скрыть элементы управления, с анимацией, если [changeWithAnim]. */
    fun changeControlsVisibility(isVisible: Boolean, changeWithAnim: Boolean)
}

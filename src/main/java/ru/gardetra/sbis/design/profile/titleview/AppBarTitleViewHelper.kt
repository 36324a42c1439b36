package ru.gardetra.sbis.design.profile.titleview

/**
 * Настройки размещения заголовка и подзаголовка [SbisTitleView] в шапке.
 */
class AppBarTitleViewHelper internal constructor(private val onChanged: () -> Unit) {

    /** Отступ подзаголовка справа, px; null - без отступа. */
    var subtitleEndPaddingProvider: (() -> Int)? = null
        set(value) {
            field = value
            onChanged()
        }

    /** Выравнивать ли заголовок по центру по вертикали, когда подзаголовка нет. */
    internal var useDefaultTitleGravityWhenSubtitleEmpty: Boolean = true
        private set

    /** Выравнивать ли заголовок по центру по вертикали, когда подзаголовка нет. */
    fun setUseDefaultTitleGravityWhenSubtitleEmpty(use: Boolean) {
        useDefaultTitleGravityWhenSubtitleEmpty = use
        onChanged()
    }
}

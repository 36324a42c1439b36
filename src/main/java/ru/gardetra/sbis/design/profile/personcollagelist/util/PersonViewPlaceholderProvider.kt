package ru.gardetra.sbis.design.profile.personcollagelist.util

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes

/**
 * Провайдер получение плейсхолдера под конкретную реализацию [PersonView].
 */
public interface PersonViewPlaceholderProvider {

    /**
     * Получить дефолтный плейсхолдер для [PersonView] под тип дизайна [PersonViewAppearance.DEFAULT].
     * Дефолтный плейсхолдер представляет из себя изображение лица человека.
     *
     * В случае, если [Context].theme является светлым, будет использоваться изображение для светлого фона,
     * иначе для темного.
     */
    @DrawableRes
    public fun getDefaultPlaceholderRes(context: Context): Int

    /**
     * Получить дефолтный плейсхолдер для [PersonView] под тип дизайна [PersonViewAppearance.DEFAULT].
     * Дефолтный плейсхолдер представляет из себя изображение лица человека.
     *
     * В случае, если [Context].theme является светлым, будет использоваться изображение для светлого фона,
     * иначе для темного.
     */
    public fun getDefaultPlaceholder(context: Context): Drawable

    /**
     * Получить плейсхолдер для [PersonView] под тип дизайна [PersonViewAppearance.GROUP].
     * Дефолтный плейсхолдер представляет из себя изображение лица человека.
     *
     * В случае, если [Context].theme является светлым, будет использоваться изображение для светлого фона,
     * иначе для темного.
     */
    public fun getTwoPersonPlaceholder(context: Context): Drawable

    /**
     * Получить плейсхолдер для третьего контрола [PersonCollageLineView] под тип дизайна [PersonViewAppearance.GROUP].
     * Дефолтный плейсхолдер представляет из себя изображение лица человека.
     *
     * В случае, если [Context].theme является светлым, будет использоваться изображение для светлого фона,
     * иначе для темного.
     */
    public fun getThreePersonPlaceholder(context: Context): Drawable

    /**
     * Получить плейсхолдер для [PersonView] под тип дизайна [PersonViewAppearance.GROUP].
     * Плейсхолдер групповых диалогов.
     */
    public fun getGroupPlaceholder(context: Context): Drawable

    /**
     * Получить плейсхолдер для [PersonView] под тип дизайна [PersonViewAppearance.GROUP].
     * Плейсхолдер для компаний.
     */
    public fun getCompanyPlaceholder(context: Context): Drawable
}

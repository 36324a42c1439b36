package ru.gardetra.sbis.design.profile.person.initials

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.Px

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

/**
 * Фабрика, создающая Drawable с инициалами вместо аватара пользователя.
 */
interface InitialsDrawableFactory {

    /**
     * Создает Drawable с инициалами вместо аватара пользователя.
     *
     * @param context          контекст приложения.
     * @param initialsColor    цвет инициалов.
     * @param initialsTextSize размер текста инициалов.
     * @param data             данные для отрисовки заглушки профиля.
     * @param initialsDrawer   InitialsDrawer.
     * @return Drawable для SBIS инициалов.
     */
    fun createDrawable(
        context: Context,
        @ColorInt initialsColor: Int,
        @Px initialsTextSize: Float?,
        data: InitialsStubData,
        initialsDrawer: InitialsDrawer?
    ): Drawable
}

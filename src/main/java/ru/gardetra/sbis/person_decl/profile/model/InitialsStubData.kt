package ru.gardetra.sbis.person_decl.profile.model

import android.os.Parcelable

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Обобщенное представление информации об инициалах,
 * предполагающее возможность дополнительной кастомизации внешнего вида.
 */
interface InitialsStubData : Parcelable {

    /**
     * Получить текст заглушки-инициалов.
     */
    val initials: String

    /**
     * Получить цвет фона заглушки-инициалов.
     */
    @Deprecated("Прикладной цвет фона инициалов игнорируется")
    @get:ColorInt
    val initialsBackgroundColor: Int

    /**
     * Получить идентификатор атрибута с цветом фона заглушки-инициалов.
     */
    @get:AttrRes
    val initialsBackgroundColorAttr: Int

    /**
     * Получить цвет текста в градиентной аватарке
     */
    val textColor: SbisColor?
        get() = null
}

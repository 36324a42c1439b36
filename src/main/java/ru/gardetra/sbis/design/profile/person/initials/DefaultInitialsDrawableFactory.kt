package ru.gardetra.sbis.design.profile.person.initials

import android.content.Context

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

/**
 * Фабрика, создающая Drawable с инициалами пользователя.
 *
 * @param styleHolder  класс-контейнер со стилем текста для SBIS инициалов.
 *
 * @see InitialsDrawableFactory
 * @see PersonInitialsStyleHolder
 */
internal class DefaultInitialsDrawableFactory(
    private val styleHolder: PersonInitialsStyleHolder
) : InitialsDrawableFactory {

    override fun createDrawable(
        context: Context,
        initialsColor: Int,
        initialsTextSize: Float?,
        data: InitialsStubData,
        initialsDrawer: InitialsDrawer?
    ): UserInitialsDrawable {
        // The color from the stub data takes priority, and initialsColor is used only as the
        // fallback. With a null initialsDrawer the drawable paints only its background.
        return UserInitialsDrawable(
            ((data.textColor?.getColor(context)) ?: initialsColor),
            initialsTextSize,
            data.getInitialsBackgroundColor(context),
            data.initials,
            styleHolder,
            initialsDrawer
        )
    }
}

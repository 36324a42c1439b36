/*
 * Adapts the initials factory interface so that initials tiles in the navigation panel are
 * NavigationPersonInitialsDrawable instances.
 */
package ru.gardetra.sbis.design.navigation.view.view.person

import android.content.Context

import ru.gardetra.sbis.design.profile.person.initials.InitialsDrawableFactory
import ru.gardetra.sbis.design.profile.person.initials.InitialsDrawer
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

/**
 * Специальный вариант [InitialsDrawableFactory],
 * создающий [NavigationPersonInitialsDrawable]
 *
 * @param [personViewStyleHolder] стили
 */
internal class NavigationPersonInitialsDrawableFactory(
        private val personViewStyleHolder: TabNavPersonViewStyleHolder
) : InitialsDrawableFactory {

    /**
     * Only data.initials and the given drawer are used. The context, initialsColor and
     * initialsTextSize are ignored, because colours, size and font come from the style holder and
     * the drawable's own selection state.
     */
    override fun createDrawable(
            context: Context,
            initialsColor: Int,
            initialsTextSize: Float?,
            data: InitialsStubData,
            initialsDrawer: InitialsDrawer?
    ): NavigationPersonInitialsDrawable =
            NavigationPersonInitialsDrawable(
                    data.initials,
                    initialsDrawer,
                    personViewStyleHolder
            )
}

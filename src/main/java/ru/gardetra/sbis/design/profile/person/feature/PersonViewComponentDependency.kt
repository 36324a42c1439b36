package ru.gardetra.sbis.design.profile.person.feature

import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.plugin_struct.Dependency

/**
 * Объявить зависимости компонента фото персоны: плагин, показывающий
 * [ru.gardetra.sbis.design.profile.person.PersonView] со статусом активности, требует [PersonActivityStatusNotifier].
 */
fun Dependency.Builder.requirePersonViewComponent(): Dependency.Builder =
    require(PersonActivityStatusNotifier::class.java) { PersonViewComponent.activityStatusNotifierProvider = it }

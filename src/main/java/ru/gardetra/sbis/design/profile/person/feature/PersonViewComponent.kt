package ru.gardetra.sbis.design.profile.person.feature

import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Зависимости [ru.gardetra.sbis.design.profile.person.PersonView], которые получает плагин, использующий его
 * (см. [requirePersonViewComponent]).
 */
internal object PersonViewComponent {

    /** Поставщик статусов активности персон. */
    @Volatile
    var activityStatusNotifierProvider: FeatureProvider<PersonActivityStatusNotifier>? = null
}

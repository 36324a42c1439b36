/*
 * Converts one page of generated ThemeParticipant objects into a PagedListResult of model
 * participants, copying the haveMore flag unchanged; the context is only passed to
 * BaseModelMapper.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.mapper

import android.content.Context

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.communicator.generated.ThemeParticipant
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipant as ModelThemeParticipant
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.getAsNative
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Маппер из нативного объекта в модельный объект
 *
 * @constructor Создает экземпляр объекта маппера
 *
 * @param context Котекст приложения
 */
class ThemeParticipantsListMapper(context: Context) : BaseModelMapper<ListResult<ThemeParticipant, HashMap<String, String>>, PagedListResult<ModelThemeParticipant>>(context) {

    override fun apply(rawList: ListResult<ThemeParticipant, HashMap<String, String>>): PagedListResult<ModelThemeParticipant> {
        // Each element goes through ThemeParticipant.getAsNative, which maps the employee, copies
        // the role and derives initials stub data from the employee's photo decoration. Order is
        // kept, and an empty page gives an empty list.
        val list = rawList.result.map { it.getAsNative() }
        val haveMore = rawList.haveMore
        return PagedListResult(list, haveMore)
    }
}

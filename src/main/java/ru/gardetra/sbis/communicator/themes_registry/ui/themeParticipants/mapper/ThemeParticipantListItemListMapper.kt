/*
 * Converts one page of generated participant list items into a PagedListResult of model items,
 * carrying the page's haveMore flag over unchanged. The context only goes to BaseModelMapper;
 * apply does not read it.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.mapper

import android.content.Context

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.communicator.generated.ThemeParticipantListItem
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipantListItem as ModelThemeParticipantListItem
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
class ThemeParticipantListItemListMapper(context: Context) : BaseModelMapper<ListResult<ThemeParticipantListItem, HashMap<String, String>>, PagedListResult<ModelThemeParticipantListItem>>(context) {

    override fun apply(rawList: ListResult<ThemeParticipantListItem, HashMap<String, String>>): PagedListResult<ModelThemeParticipantListItem> {
        // Each element goes through the list-item getAsNative, which yields a participant or a
        // folder and throws IllegalArgumentException when both are null, failing the whole page.
        // Order is kept, and an empty result gives an empty list.
        val list = rawList.result.map { it.getAsNative() }
        val haveMore = rawList.haveMore
        return PagedListResult(list, haveMore)
    }
}

/*
 * Maps a paged service list of violations into a PagedListResult by passing each Violation through
 * the injected item mapper in server order and copying the haveMore flag unchanged.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.data.mapper

import io.reactivex.functions.Function

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString
import ru.gardetra.sbis.schedule_control.generated.Violation

/** Маппер сервисной модели [ListResultOfViolationMapOfStringString] в мобильную [PagedListResult]. */
class ViolationListMapper(
    private val itemMapper: Function<Violation, UniversalBindingItem>
) : Function<ListResultOfViolationMapOfStringString, PagedListResult<UniversalBindingItem>> {

    /**
     * An empty result yields an empty page, and the item mapper is called once per element.
     */
    override fun apply(model: ListResultOfViolationMapOfStringString): PagedListResult<UniversalBindingItem> {
        return PagedListResult<UniversalBindingItem>(
            model.result.map(itemMapper::apply),
            model.haveMore
        )
    }
}

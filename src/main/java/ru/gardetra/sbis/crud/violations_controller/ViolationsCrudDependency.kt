/*
 * Carries the caller-supplied mapper that turns a raw violation list result into a paged list of
 * items.
 */
package ru.gardetra.sbis.crud.violations_controller

import io.reactivex.functions.Function

import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString

class ViolationsCrudDependency<ITEM_MODEL>(val listItemMapper: Function<ListResultOfViolationMapOfStringString, PagedListResult<ITEM_MODEL>>)

/*
 * Adds a filter on a Path over this PathModel; it yields a FilterModel path by calling the generic
 * filter with Map<String, String> and Unit.
 */
package ru.gardetra.sbis.meetings.generated

public inline fun <reified Model : IBaseModel<Model, Map<String, String>, Unit>> Path<Model, String, PathModel<Model, IdOfMeetingRegistryItemViewModel, Map<String, String>, Unit>>.filter(
    value: Object<Map<String, String>, Unit>?
): Path<Model, String, FilterModel<Model, IdOfMeetingRegistryItemViewModel, Map<String, String>, Unit>> {
    // A null value is passed through to the generic filter unchanged.
    return filter<Map<String, String>, Unit>(value)
}

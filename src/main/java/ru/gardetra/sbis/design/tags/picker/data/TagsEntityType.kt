package ru.gardetra.sbis.design.tags.picker.data

/** Список доступных коллекций, на которые можно получить фильтры */
enum class TagsEntityType(val value: Int) {
    /**
     * Read value, not ordinal: MAIL has ordinal 2 but value 8.
     */
    CRM(3),
    MESSAGE(7),
    MAIL(8)
}

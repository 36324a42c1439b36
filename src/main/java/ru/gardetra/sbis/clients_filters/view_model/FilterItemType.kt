/*
 * Fixed kinds of filter rows. Each id becomes the default Filter id string.
 */
package ru.gardetra.sbis.clients_filters.view_model

enum class FilterItemType(val id: Int) {
    MY(0),
    MY_DEPARTMENT(1),
    OTHER_EMPLOYEES(2),
    REGION(3),
    CLIENT_TYPE(4),
    TAGS(5),
    EMPLOYEE(6)
}

/*
 * Employee filter options as Long bit flags, exposed through EnumWithValue.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class EmployeeFilterFlagsFlags(override val value: Long) : EnumWithValue {
    /**
     * Every value is a distinct power of two, so flags combine by OR: WITH_INVITED plus FLAT_LIST
     * gives 0x11.
     */
    WITH_INVITED(0x1),
    WITH_EXTERNAL(0x2),
    WITHOUT_CONTACTS(0x4),
    FLAT_SEARCH(0x8),
    FLAT_LIST(0x10),
    UNFOLD_INNER_DEPARTMENTS(0x20),
    SHOW_ONLY_DEPARTMENTS(0x40),
    SHOW_ONLY_EMPLOYEES(0x80),
    NOT_EMPTY_DEPARTMENTS(0x100),
    WITHOUT_WORKGROUPS(0x200),
    ONLY_WITH_ACCESS(0x400),
    START_REGULAR_SYNC(0x800),
    NEED_SYNC(0x1000),
    NEED_SHOW_UNALLOCATED(0x2000),
    RECURSIVE(0x4000),
    PERIODIC(0x8000),
    ONLY_BRANCH_OFFICE(0x10000),
}

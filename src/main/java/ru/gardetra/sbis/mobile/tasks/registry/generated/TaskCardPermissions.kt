/*
 * Names the flag set of task card permissions as one type.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import ru.gardetra.sbis.CXX.EnumFlags

typealias TaskCardPermissions = EnumFlags<TaskCardPermissionsFlags>

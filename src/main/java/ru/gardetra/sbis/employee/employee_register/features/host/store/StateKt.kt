/*
 * Declares a package-level nullable UUID constant, accessible from Java through the StateKt class.
 */
@file:JvmName("StateKt")

package ru.gardetra.sbis.employee.employee_register.features.host.store

import java.util.UUID

internal val ROOT_FOLDER_UUID: UUID? = null

/*
 * Defines the request key that the logical field component passes to its menu panel.
 */
@file:JvmName("LogicalFieldComponentKt")

package ru.gardetra.sbis.add_fields.impl.ui.logical_field

const val LOGICAL_FIELD_MENU_RESULT_KEY = "LogicalFieldViewMenuResultListener"

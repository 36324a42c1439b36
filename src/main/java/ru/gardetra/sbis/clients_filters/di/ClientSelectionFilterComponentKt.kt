/*
 * Qualifier names that separate the user and department UUID bindings.
 */
@file:JvmName("ClientSelectionFilterComponentKt")

package ru.gardetra.sbis.clients_filters.di

const val USER_ID = "USER_ID"

const val DEPARTMENT_ID = "DEPARTMENT_ID"

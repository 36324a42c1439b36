@file:JvmName("ExternalHostComponentKt")

package ru.gardetra.sbis.motivation.presentation.ui.host.di.scope

/**
 * Константа для имени признака необходимости добавления отступа сверху.
 */
const val NEED_ADD_DEFAULT_TOP_PADDING = "NEED_ADD_DEFAULT_TOP_PADDING"

/**
 * Константа для имени признака необходимости отображения header.
 */
const val NEED_SHOW_INTERNAL_TOOLBAR = "NEED_SHOW_INTERNAL_TOOLBAR"

/**
 * Константа для имени пользователя.
 */
const val USER_NAME = "USER_NAME"

/**
 * Константа для отдела пользователя.
 */
const val USER_DEPARTMENT = "USER_DEPARTMENT"

/**
 * Константа для адреса изображения пользователя.
 */
const val USER_IMAGEURL = "USER_IMAGEURL"

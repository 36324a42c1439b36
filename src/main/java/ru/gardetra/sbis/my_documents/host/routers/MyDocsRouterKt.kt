/*
 * Sets the back-stack size at or below which onBackPressed leaves the press unhandled.
 */
@file:JvmName("MyDocsRouterKt")

package ru.gardetra.sbis.my_documents.host.routers

internal const val MIN_BACK_STACK_FRAGMENT_COUNT = 1

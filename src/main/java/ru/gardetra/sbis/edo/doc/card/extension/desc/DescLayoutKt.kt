/*
 * Holds the capacity of DescLayout's pool of row containers.
 */
@file:JvmName("DescLayoutKt")

package ru.gardetra.sbis.edo.doc.card.extension.desc

internal const val ROW_VIEW_POOL_CAPACITY = 3

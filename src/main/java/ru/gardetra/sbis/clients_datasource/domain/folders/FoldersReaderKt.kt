/*
 * Declares file-private limits for flat folder lists: a depth of three levels and a size of 25.
 */
package ru.gardetra.sbis.clients_datasource.domain.folders

private const val FOLDERS_FLAT_LEVEL_SIZE = 3

private const val FOLDERS_FLAT_SIZE = 25

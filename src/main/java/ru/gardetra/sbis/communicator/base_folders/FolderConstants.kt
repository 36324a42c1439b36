package ru.gardetra.sbis.communicator.base_folders

import java.util.UUID

/** Идентификатор корневой папки реестра. */
@JvmField
val ROOT_FOLDER_UUID: UUID = UUID(0L, 0L)

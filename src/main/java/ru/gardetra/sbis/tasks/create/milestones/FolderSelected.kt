package ru.gardetra.sbis.tasks.create.milestones

import java.util.UUID

/**
 * Событие для информации о том, что выбран реестр этапов.
 *
 * @param uuid [UUID] реестра этапов.
 * @param title наименование реестра этапов.
 */
class FolderSelected(val uuid: UUID, val title: String) : MilestoneFolderSelection()

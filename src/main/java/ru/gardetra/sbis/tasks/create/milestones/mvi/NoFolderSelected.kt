package ru.gardetra.sbis.tasks.create.milestones.mvi

import kotlinx.parcelize.Parcelize

/** Ни одна папка не выбрана, отображается список этапов в соответствии с установленным фильтром. */
@Parcelize
internal object NoFolderSelected : MilestoneFolderSelection()

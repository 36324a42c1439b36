package ru.gardetra.sbis.tasks.impl.folders

import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayAction

/**
 * Действие, которое может быть инициировано при взаимодействии со списком папок.
 */
internal sealed class FoldersViewModelAction : TwoWayAction()

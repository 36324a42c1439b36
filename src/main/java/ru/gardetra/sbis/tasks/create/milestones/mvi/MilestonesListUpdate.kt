package ru.gardetra.sbis.tasks.create.milestones.mvi

/**
 * Информация об обновлении списка вех.
 */
sealed class MilestonesListUpdate

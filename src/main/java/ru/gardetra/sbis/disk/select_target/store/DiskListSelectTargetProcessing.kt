package ru.gardetra.sbis.disk.select_target.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Представляет возможные вариации процесса выбора места сохранения.
 *
 */
internal sealed interface DiskListSelectTargetProcessing : Parcelable {

    /**
     * Состояние до того, как список доступных мест сохранения определен.
     */
    @Parcelize
    data object Initialize : DiskListSelectTargetProcessing

    /**
     * Состояние во время работы с доступными местами сохранения.
     *
     * @property targets доступные места сохранения.
     */
    @Parcelize
    data class SelectingTarget(val targets: List<DiskListTarget>) : DiskListSelectTargetProcessing

    /**
     * Состояние во время работы с местом сохранения.
     *
     * @property target выбранное место сохранения.
     * @property availableTargets доступные места сохранения.
     * @property isFromSelectingTargetProcessing выбор места произошел с экрана выбора места сохранения.
     * Требуется, чтобы после сохранения или отмены процесса вернуться на экран выбора места сохранения.
     */
    @Parcelize
    data class JobOnTarget(
        val target: DiskListTarget,
        val availableTargets: List<DiskListTarget>,
        val isFromSelectingTargetProcessing: Boolean,
    ) : DiskListSelectTargetProcessing
}

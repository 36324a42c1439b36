package ru.gardetra.sbis.barcode_decl.barcodereader

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры автоматического включения вспышки по яркости кадра.
 *
 * @param isEnabled включено ли автоматическое управление вспышкой.
 * @param delayToOn сколько мс должно пройти с последнего переключения, чтобы включить вспышку.
 * @param delayToOff сколько мс должно пройти с последнего переключения, чтобы выключить вспышку.
 * @param flashAnalysisFramesCount сколько кадров подряд должны дать одно решение, чтобы переключить вспышку.
 * @param maxLumaToOnFlash средняя яркость кадра (0..1), ниже которой вспышка включается.
 * @param isUsingCentering считать яркость только по центральной половине кадра.
 */
@Parcelize
data class AutoFlashParams(
    var isEnabled: Boolean = false,
    val delayToOn: Long = 1000L,
    val delayToOff: Long = 3000L,
    val flashAnalysisFramesCount: Int = 5,
    val maxLumaToOnFlash: Double = 0.2,
    val isUsingCentering: Boolean = true
) : Parcelable

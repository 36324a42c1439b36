package ru.gardetra.sbis.certificate_copying.component

import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario

private const val IDLE_STATE_COOLDOWN_MILLIS = 5000L

/**
 * Возвращает копию данного CopyingInfo с определённым сценарием, если сценарий
 * [undefined][CopyingScenario.Undefined] и при этом есть
 * [облачная операция][CopyingInfo.hasCloudOperation].
 * Сценарий выбирается по направлению копирования.
 * Иначе возвращает данный CopyingInfo.
 */
private fun CopyingInfo.asDefined(): CopyingInfo {
    return when (scenario) {
        is CopyingScenario.Undefined -> {
            // Without a cloud operation an undefined scenario is returned unchanged, so callers
            // may still receive CopyingScenario.Undefined.
            if (hasCloudOperation) {
                // This branch has no else, so it must cover every CopyingDirection. A new
                // direction stops compilation here until it is mapped to a scenario.
                when (scenario.direction) {
                    CopyingDirection.IMPORT -> copy(scenario = CopyingScenario.OsrToAndroid)
                    CopyingDirection.EXPORT -> copy(scenario = CopyingScenario.MobileFromAndroid)
                }
            } else this
        }
        else -> this
    }
}

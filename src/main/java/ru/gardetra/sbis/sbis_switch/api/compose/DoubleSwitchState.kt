package ru.gardetra.sbis.sbis_switch.api.compose

import androidx.compose.runtime.Immutable
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sbis_switch.api.base.DoubleSwitchContract
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValidationStatus
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValueAnimation

/**
 * @param DoubleSwitchContract.value Значение переключателя.
 * @param DoubleSwitchContract.valueAnimation Тип анимации переключателя при смене состояния, подробнее см [SwitchValueAnimation].
 * @param DoubleSwitchContract.stateOnTitle Заголовок состояния переключателя в положении ВКЛ.
 * @param DoubleSwitchContract.stateOffTitle Заголовок состояния переключателя в положении ВЫКЛ.
 * @param DoubleSwitchContract.multiline Признак многострочности двойного переключателя.
 * @param DoubleSwitchContract.isViewEnabled Признак активности переключателя.
 * @param DoubleSwitchContract.resetValue Признак того, что был запрошен сброс переключателя.
 * @param DoubleSwitchContract.validationStatus Статус валидации двойного переключателя по умолчанию [SwitchValidationStatus.VALID].
 */
@Immutable
data class DoubleSwitchState(
    override val value: Boolean = false,
    override val valueAnimation: SwitchValueAnimation = SwitchValueAnimation.Spring,
    override val stateOnTitle: PlatformSbisString? = null,
    override val stateOffTitle: PlatformSbisString? = null,
    override val multiline: Boolean = false,
    override val isViewEnabled: Boolean = true,
    override val resetValue: Boolean? = null,
    override val validationStatus: SwitchValidationStatus = SwitchValidationStatus.VALID
) : DoubleSwitchContract

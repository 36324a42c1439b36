package ru.gardetra.sbis.sbis_switch.api.compose

import androidx.compose.runtime.Immutable
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sbis_switch.api.base.SwitchContract
import ru.gardetra.sbis.sbis_switch.api.base.SwitchTitlePosition
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValidationStatus
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValueAnimation

/**
 * @param SwitchContract.value Значение переключателя.
 * @param SwitchContract.valueAnimation Тип анимации переключателя при смене состояния, подробнее см [SwitchValueAnimation].
 * @param SwitchContract.title Заголовок переключателя.
 * @param SwitchContract.titlePosition Позиционирование заголовка переключателя, управление [SwitchTitlePosition].
 * @param SwitchContract.multiline Признак многострочности заголовка переключателя.
 * @param SwitchContract.isViewEnabled Признак активности переключателя.
 * @param SwitchContract.resetValue Признак того, что был запрошен сброс переключателя.
 * @param SwitchContract.validationStatus Статус валидации переключателя, по умолчанию [SwitchValidationStatus.VALID].
 */
@Immutable
data class SwitchState(
    override val value: Boolean = false,
    override val valueAnimation: SwitchValueAnimation = SwitchValueAnimation.Spring,
    override val title: PlatformSbisString? = null,
    override val titlePosition: SwitchTitlePosition = SwitchTitlePosition.END,
    override val multiline: Boolean = false,
    override val isViewEnabled: Boolean = true,
    override val resetValue: Boolean? = null,
    override val validationStatus: SwitchValidationStatus = SwitchValidationStatus.VALID
) : SwitchContract

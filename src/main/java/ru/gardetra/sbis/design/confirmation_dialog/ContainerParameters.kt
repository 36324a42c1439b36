package ru.gardetra.sbis.design.confirmation_dialog

import androidx.annotation.DimenRes
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.design_confirmation.R

/**
 * Параметры отображения контента в контейнере задающиеся пользователем
 * @property [customWidth] кастомная ширина контейнера
 * @property [dimType] тип задымления контейнера
 * @property [shouldDismissByTapOutside] true, если диалог нужно скрыть при тапе за его пределами
 * @property [isCancelable] можно ли закрыть диалог кнопкой "назад" и тапом за его пределами
 * @property [isAnimated] анимировать ли показ и скрытие контейнера
 */
internal data class ContainerParameters(
    @DimenRes internal val customWidth: Int = R.dimen.design_confirmation_dialog_width,
    internal var dimType: DimType = DimType.SOLID,
    internal val shouldDismissByTapOutside: Boolean = true,
    internal val isCancelable: Boolean = true,
    internal val isAnimated: Boolean = false
)

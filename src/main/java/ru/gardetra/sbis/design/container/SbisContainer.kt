package ru.gardetra.sbis.design.container

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/**
 * Плавающий контейнер, размещаемый на экране локаторами.
 */
interface SbisContainer {

    /** Модель контейнера. */
    val viewModel: ContainerViewModel

    /** Способ выделения контейнера на фоне экрана. */
    var dimType: DimType

    /** Закрывать ли контейнер касанием вне его. */
    var isCloseOnTouchOutside: Boolean

    /** Анимировать ли показ и закрытие контейнера. */
    var isAnimated: Boolean

    /**
     * Показать контейнер в [fragmentManager], разместив его локаторами [horizontalLocator] и [verticalLocator].
     */
    fun show(fragmentManager: FragmentManager, horizontalLocator: HorizontalLocator, verticalLocator: VerticalLocator)

    /**
     * Установить действие при закрытии контейнера.
     */
    fun setOnDismissListener(listener: (() -> Unit)?)

    /**
     * Закрыть контейнер.
     */
    fun dismiss()
}

package ru.gardetra.sbis.modalwindows.movable_container

/** Обработчик тапа по тени, закрывает контейнер, если это разрешено и вложенный фрагмент готов к закрытию **/
internal class ShadowClickAction(
    private val closeOnShadowClick: Boolean,
    private val delegate: ContainerMovableDelegateImpl
) : () -> Unit {
    override fun invoke() {
        // The flag is checked first, so the nested fragment is never asked when shadow-click
        // closing is off.
        if (closeOnShadowClick && delegate.isNestedFragmentReadyToClose()) {
            delegate.closeContainer()
        }
    }
}

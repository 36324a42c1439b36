package ru.gardetra.sbis.design.topNavigation.api.footer

/**
 * Элемент нижней части шапки.
 *
 * @property content содержимое.
 * @property behavior поведение при прокрутке.
 * @property placement расположение относительно графического фона.
 * @property id идентификатор элемента.
 */
data class SbisTopNavigationFooterItem(
    val content: SbisTopNavigationFooterContent,
    val behavior: SbisTopNavigationFooterBehavior = SbisTopNavigationFooterBehavior.INITIALLY_VISIBLE,
    val placement: SbisTopNavigationFooterPlacement = SbisTopNavigationFooterPlacement.DEFAULT,
    val id: String = content.javaClass.name
) {

    /** Ключ, по которому сохраняется смещение элемента при обновлении нижней части шапки. */
    internal val footerKey: String
        get() = id
}

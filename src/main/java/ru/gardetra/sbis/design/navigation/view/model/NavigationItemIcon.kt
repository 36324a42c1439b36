package ru.gardetra.sbis.design.navigation.view.model

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.res.SbisIcon
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons

/**
 * Класс иконки с возможностью добавления даты для дизайна "Календарь", а также с информацией о владельце иконки для
 * возможности отрисовки аватара пользователя вместо иконки.
 *
 * @property default иммутабельная иконка по умолчанию.
 * @property selected иммутабельная иконка в выбранном состоянии.
 * @property isVisible видимость иконки.
 * @property calendarDate целочисленное требуемое значение даты (должно находиться в диапазоне от 1 до 31 включительно).
 * @property photoData данные контакта, для которого надо отобразить аватар вместо дефолтной иконки
 */
data class NavigationItemIcon @JvmOverloads constructor(
    val default: SbisIcon,
    val selected: SbisIcon = default,
    val isVisible: Boolean = true,
    val calendarDate: Int? = null,
    val photoData: PersonData? = null,
) {

    /**
     * Вспомогательный конструктор для вызова центрального конструктора [default] иконкой дельта-навигации [icon].
     *
     * @property icon иконка дельта-навигации для инициализации [SbisIcon.Navigation.default] любого состояния.
     * @property selected иммутабельная иконка в выбранном состоянии.
     * @property isVisible видимость иконки.
     * @property calendarDate целочисленное требуемое значение даты (должно находиться в диапазоне от 1 до 31
     * включительно).
     * @property photoData данные контакта, для которого надо отобразить аватар вместо дефолтной иконки
     */
    @JvmOverloads
    constructor(
        icon: SbisNavigationIcons.Icon,
        selected: SbisNavigationIcons.Icon = icon,
        isVisible: Boolean = true,
        calendarDate: Int? = null,
        photoData: PersonData? = null,
    ) : this(SbisIcon.Navigation(icon), SbisIcon.Navigation(selected), isVisible, calendarDate, photoData)
}

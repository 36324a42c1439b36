package ru.gardetra.sbis.motivation_decl.features.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Аргументы открытия экрана раздела "Мотивация".
 *
 * @param swipeBackEnabled экран закрывается свайпом назад.
 * @param givenSpaceForStatus экрану нужен отступ сверху под статус-бар.
 * @param asRootFragment экран открыт корневым в своём контейнере.
 * @param hideBottomBar экран скрывает нижнюю панель навигации.
 * @param showAsInnerScreen экран открыт вложенным в иерархию раздела.
 */
@Parcelize
data class FragmentOpenArgs(
    val swipeBackEnabled: Boolean = false,
    val givenSpaceForStatus: Boolean = false,
    val asRootFragment: Boolean = false,
    val hideBottomBar: Boolean = false,
    val showAsInnerScreen: Boolean = false
) : Parcelable

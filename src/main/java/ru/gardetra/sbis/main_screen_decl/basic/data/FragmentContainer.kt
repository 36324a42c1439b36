package ru.gardetra.sbis.main_screen_decl.basic.data

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

/**
 * Контейнер для фрагментов содержимого.
 *
 * @property containerId идентификатор контейнера
 * @property fragmentManager менеджер фрагментов контейнера
 */
class FragmentContainer(
    @IdRes val containerId: Int,
    val fragmentManager: FragmentManager
)

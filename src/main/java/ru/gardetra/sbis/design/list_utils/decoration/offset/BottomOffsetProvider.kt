package ru.gardetra.sbis.design.list_utils.decoration.offset

import androidx.annotation.Px

/**
 * Отступ элемента снизу.
 */
class BottomOffsetProvider(@Px bottom: Int) : BaseOffsetProvider(bottom = bottom)

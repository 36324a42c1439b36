package ru.gardetra.sbis.motivation_screens.features.common.dots.model

import android.content.Context
import android.view.Gravity

/**
 * Дефолтная модель точек
 *
 * @param [id] Уникальный идентификатор
 * @param [gravity] Выравнивание
 * @param [customHeightProvider] Функция предоставления индивидуальной высоты для вью
 *
 */
internal class DefaultDotsModel(
    val id: Long? = null,
    override val gravity: Int = Gravity.CENTER,
    override val customHeightProvider: ((Context) -> Int)? = null
) : DotsModel

package ru.gardetra.sbis.base_components.adapter.vmadapter

import androidx.annotation.LayoutRes

/**
 * Описание ячейки [ViewModelAdapter] для одного класса моделей.
 *
 * @param layoutId разметка ячейки
 * @param bindingId идентификатор переменной BR, в которую передаётся модель
 * @param checker проверка моделей при обновлении списка
 */
data class CellInfo(
    @LayoutRes val layoutId: Int,
    val bindingId: Int,
    val checker: ItemChecker<*>
)

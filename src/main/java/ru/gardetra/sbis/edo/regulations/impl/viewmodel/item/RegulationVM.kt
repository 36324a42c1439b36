package ru.gardetra.sbis.edo.regulations.impl.viewmodel.item

import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Модель элемента списка, за которым стоит регламент (регламент, папка или скрытый узел).
 */
internal interface RegulationVM {

    /** Доменная модель регламента. */
    val regulation: Regulation
}

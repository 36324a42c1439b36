package ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks

import androidx.fragment.app.FragmentManager
import java.util.UUID

/**
 * Интерфейс для открытия компонента работы с маршрутом по нажатию на
 * кнопку "Попасть в маршрут"
 */
internal fun interface DocTimelinePassageComponentStarter {

    /**
     * @param fragmentManager [FragmentManager] фрагмента, в котором резмещается таймлайн
     * @param activeEventUuid идентификатор активного события ДТ, связанного с текущим ЭД
     */
    fun startPassageComponent(
        fragmentManager: FragmentManager,
        activeEventUuid: UUID
    )
}

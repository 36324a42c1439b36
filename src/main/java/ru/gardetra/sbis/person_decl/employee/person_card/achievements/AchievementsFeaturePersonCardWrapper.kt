package ru.gardetra.sbis.person_decl.employee.person_card.achievements

import androidx.annotation.WorkerThread
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * обертка для api компонента благодарностей
 */
interface AchievementsFeaturePersonCardWrapper : Feature {

    /**
     * Создаем фрагмент
     *
     * @property documentUUID - uuid документа
     * @property docType - тип документа
     * @property editState - Признак редактирования
     * @return Fragment для отображения
     */
    fun getFragment(
        documentUUID: UUID,
        docType: String,
        editState: Boolean
    ): Fragment

    /**
     * Создание фрагмента для создания благодарности
     *
     * @property recipientUUID - uuid получателя
     * @property givenSpaceForStatus - Признак необходимости отображения полоски статуса
     * @property swipeBackEnabled признак нужно ли включить поведение смахивания заметки вниз и назад.
     * @return Fragment для создания благодарности
     */
    fun createAchievementCreationFragment(
        recipientUUID: UUID,
        givenSpaceForStatus: Boolean,
        swipeBackEnabled: Boolean,
    ): Fragment

    /**
     * Проверка редактирования справки для кого
     *
     * @property recipientUUID - uuid получателя
     * @return Flow с доступностью редактирования
     */
    @WorkerThread
    fun checkEditStateFeature(recipientUUID: UUID): Flow<AchievementsFeatureAvailability> {
        // By default the flow emits NotAvailable once and then completes, so an implementation
        // that does not override this reports the feature as unavailable for every recipient.
        // Because of @WorkerThread, callers of an overriding implementation should call it off the
        // main thread.
        return flowOf(AchievementsFeatureAvailability.NotAvailable)
    }
}

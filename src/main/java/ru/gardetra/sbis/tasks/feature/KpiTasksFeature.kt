package ru.gardetra.sbis.tasks.feature

import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт функций, предоставляемых для модуля с реализацией работы со списком задач по показателю КПИ.
 */
interface KpiTasksFeature : Feature {

    /**
     * Создание нового фрагмента списка задач для показателя КПИ.
     * @param args Аргументы для входных данных задачи.
     *
     * @return новый экземпляр фрагмента.
     */
    fun createFragment(args: FragmentArgs): Fragment

    /**
     * Passed to createFragment and written to a Parcel, so every field must stay parcelable.
     * Because this is a data class, two instances with equal fields compare equal, and copy() can
     * change one field, such as a new statistics period, while keeping the rest. additionalGroup
     * may be null, in which case only mainGroup narrows the selection.
     */
    @Parcelize
    data class FragmentArgs(
        /**
         * ID нашей ПерсоныОснов.
         */
        val personId: UUID,

        /**
         * Id соответствующего показателя КПИ.
         */
        val kpiId: Long,

        /**
         * Дата начала для отбора по периоду статистики.
         */
        val statisticsBegin: LocalDate,

        /**
         * Дата окончания для отбора по периоду статистики.
         */
        val statisticsEnd: LocalDate,

        /**
         * Основная группа выборки задач.
         */
        val mainGroup: RegistryGroup,

        /**
         * Дополнительная группа выборки задач.
         */
        val additionalGroup: RegistryGroup?,
    ) : Parcelable {

        /**
         * ID группы выборки для реестра задач.
         */
        enum class RegistryGroup {
            /**
             * Все задачи.
             */
            ANY,

            /**
             * Полученные.
             */
            RECEIVED,

            /**
             * Завершенные.
             */
            COMPLETED,

            /**
             * Завершенные в срок.
             */
            COMPLETED_ON_TIME,

            /**
             * Завершенные не в срок.
             */
            COMPLETED_NOT_ON_TIME,

            /**
             * Срочные. В процессе.
             */
            IN_PROCESS_OVERDUE,

            /**
             * В процессе.
             */
            IN_PROCESS
        }

    }

}

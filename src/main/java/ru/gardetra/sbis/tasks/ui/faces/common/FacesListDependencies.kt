package ru.gardetra.sbis.tasks.ui.faces.common

import android.content.Context

import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.ListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultRecipientSelectorItemModel
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.tasks.di.TasksComponentProvider

/**
 * Реализация зависимостей списка лиц в виде [ListDependenciesFactory] / [SingleSelectionListDependenciesFactory].
 * Cодержит зависимости, общие для типов списков лиц.
 */
object FacesListDependencies {

    /**
     * Базовый тип множественного выбора лиц
     * @param F - фильтр, фильтрующий данные для списков лиц
     * @see [FacesFilter]
     */
    interface MultiChoice<F : FacesFilter>
        : ListDependenciesFactory<List<Face>, DefaultRecipientSelectorItemModel, F, Int> {
        /**
         * Multi and single choice share one mapper and one result helper, so rows look and resolve
         * the same in both modes.
         */
        override fun getMapperFunction(context: Context): ListMapper<List<Face>, DefaultRecipientSelectorItemModel> {
            return defaultMapper
        }

        /**
         * The context is ignored. The helper is read from the singleton component on every call
         * and is never cached here.
         */
        override fun getResultHelper(context: Context): ResultHelper<Int, List<Face>> {
            return defaultResultHelper
        }
    }

    /**
     * Базовый тип единичного выбора лица
     * @param F - фильтр, фильтрующий данные для списков лиц
     * @see [FacesFilter]
     */
    interface SingleChoice<F : FacesFilter>
        : SingleSelectionListDependenciesFactory<List<Face>, DefaultRecipientSelectorItemModel, F, Int> {
        /**
         * Kept the same as the multi-choice variant. Changing one without the other makes the two
         * selection modes show faces differently.
         */
        override fun getMapperFunction(context: Context): ListMapper<List<Face>, DefaultRecipientSelectorItemModel> {
            return defaultMapper
        }

        /**
         * The context is ignored. The helper is read from the singleton component on every call.
         */
        override fun getResultHelper(context: Context): ResultHelper<Int, List<Face>> {
            return defaultResultHelper
        }
    }

    /**
     * Переопределяем маппер, для преобразование [Face] к [DefaultRecipientSelectorItemModel]
     */
    private val defaultMapper: FacesMappers.ToRecipientSelectorItemModel
        get() = TasksComponentProvider.singletonComponent.faceToRecipientModelMapper

    /**
     * Обработчик результата выбора лиц.
     * @see [FacesResultHelper]
     */
    private val defaultResultHelper: FacesResultHelper
        get() = TasksComponentProvider.singletonComponent.facesRecipientsResultHelper
}

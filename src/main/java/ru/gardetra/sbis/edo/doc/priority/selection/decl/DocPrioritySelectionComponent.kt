package ru.gardetra.sbis.edo.doc.priority.selection.decl

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонент выбора приоритетов
 */
interface DocPrioritySelectionComponent {

    /**
     * Создать обработчик параметров StateModel, который создает фрагмент для выбора приоритетов документа.
     *
     * @param topNavigationConfig конфигурация топбара на фрагменте.
     * @param resultListener обработчик выбора приоритета в диалоге
     */
    fun createContentCreator(
        topNavigationConfig: DocPrioritySelectionTopNavigationConfig,
        resultListener: DocPrioritySelectionResultListener?
    ): ContentCreatorParcelable

    /**
     * Создать обработчик параметров StateModel, который создает фрагмент для выбора приоритетов документа.
     *
     * @param topNavigationConfig конфигурация топбара на фрагменте.
     * @param resultListener обработчик выбора приоритета в диалоге.
     * Должен поддерживать сериализацию, поскольку передается в [ContentCreator]
     * @see ContentCreator
     */
    fun createFragmentContentContainerCreator(
        topNavigationConfig: DocPrioritySelectionTopNavigationConfig,
        resultListener: DocPrioritySelectionResultListener?
    ): ContainerFragmentContentCreator

    /**
     * Создать фрагмент для выбора приоритетов документа.
     *
     * @param topNavigationConfig конфигурация топбара на фрагменте.
     * @param resultListener обработчик выбора приоритета в диалоге
     */
    fun createFragment(
        topNavigationConfig: DocPrioritySelectionTopNavigationConfig,
        resultListener: DocPrioritySelectionResultListener?
    ): Fragment

    /**
     * Создать и показать окно с выбором приоритетов.
     *
     * @param fragmentManager фрагмент-менеджер.
     * @param fragmentTag тег фрагмента диалогового окна.
     * @param topNavigationConfig конфигурация топбара на фрагменте.
     * @param anchorTag тег якоря, центр которого будет центром диалогового окна.
     * @param boundsViewId идентификатор контейнера, края которого будут границами диалогового окна по X.
     * @param resultListener обработчик выбора приоритета в диалоге.
     */
    fun show(
        fragmentManager: FragmentManager,
        fragmentTag: String = DOC_PRIORITY_SELECTION_CONTAINER_TAG,
        topNavigationConfig: DocPrioritySelectionTopNavigationConfig,
        anchorTag: String,
        @IdRes boundsViewId: Int = View.NO_ID,
        resultListener: DocPrioritySelectionResultListener? = null
    )

    /**
     * Фабрика, создающая компонент по фиче.
     *
     * @see SelectableDocPrioritiesSourceFactory
     * @see SelectableDocPriorityTermSourceFactory
     */
    interface Factory : Feature {

        /**
         * Создать компоненты выбора приоритетов на основе источника информации по приоритетам.
         *
         * @param source источник информации по приоритетам.
         */
        fun create(source: SelectableDocPrioritiesSource): DocPrioritySelectionComponent
    }
}

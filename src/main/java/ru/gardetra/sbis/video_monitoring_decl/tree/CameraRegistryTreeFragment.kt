package ru.gardetra.sbis.video_monitoring_decl.tree

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.video_monitoring_decl.model.CollectionFilter

/**
 * Интерфейс фрагмента дерева камер
 */
interface CameraRegistryTreeFragment {

    /**
     * Возвращает Id контейнера дерева камер
     *
     * @return Id контейнера дерева камер
     */
    @get:IdRes
    val containerId: Int

    /**
     * Поток событий изменения фильтра
     */
    val filterChangedEventsFlow: StateFlow<CollectionFilter>

    /**
     * Манагер фрагментов для работы с [CameraRegistryTreeFragment]
     *
     * @return [FragmentManager]
     */
    val treeFragmentManager: FragmentManager

    /**
     * Устанавливает слушатель выбора события в узле дерева камер.
     *
     * @param fragment Фрагмент, который будет считаться родительским для [CameraRegistryTreeFragment].
     * @param openFilter Callback для открытия фильтров списка камер на фрагменте [fragment].
     * @param performSearch Callback, вызываемый для выполнения поиска камер на фрагменте [fragment] и передачи запроса
     * поиска.
     */
    fun setTreeFragmentResultListener(
        fragment: Fragment,
        openFilter: () -> Unit,
        performSearch: (String) -> Unit
    )

    companion object {
        /**
         * Ищет фрагмент дерева камер.
         *
         * @param fragment Фрагмент, с помощью которого производится поиск.
         * @return Найденный фрагмент или null.
         */
        fun find(fragment: Fragment): CameraRegistryTreeFragment? {
            // The search starts at the parent, so the given fragment itself is never returned,
            // even if it implements this interface.
            var parent: Fragment? = fragment.parentFragment
            // Walks up the nesting chain until a match or a fragment attached directly to the
            // activity, whose parentFragment is null.
            while (parent != null && parent !is CameraRegistryTreeFragment) {
                parent = parent.parentFragment
            }
            // The safe cast gives null when the chain ends without a match.
            return parent as? CameraRegistryTreeFragment
        }
    }
}

package ru.gardetra.sbis.design.filter.decl

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem

/**
 * Поставщик каталога фильтра: отдельного экрана выбора значений, открываемого из фильтра.
 */
interface SbisFilterCatalogProvider<F : Fragment, DATA : Serializable> {

    /** Фабрика фрагмента каталога. */
    val fragmentFactory: SbisFilterCatalogFragmentFactory<F, DATA>

    /** Связь фильтра с фрагментом каталога. */
    val catalogDataController: SbisFilterCatalogDataController<F>

    /**
     * Отправка результатов каталога фильтру. Фрагмент каталога отправляет результаты в менеджер
     * фрагментов, в котором он открыт, по ключу "SBIS_FILTER_CATALOG_REQUEST_KEY_<тег фрагмента>".
     */
    object SelectionResultDispatcher {

        /** Ключ запроса результатов каталога. */
        const val REQUEST_KEY = "SBIS_FILTER_CATALOG_REQUEST_KEY"

        /** Ключ выбранных элементов в результате. */
        const val SELECTED_ITEMS_KEY = "SBIS_FILTER_CATALOG_SELECTED_ITEMS"

        /** Ключ признака завершённого выбора в результате. */
        const val IS_FINISHED_KEY = "SBIS_FILTER_CATALOG_IS_FINISHED"

        /** Ключ заголовка каталога в результате. */
        val filterCatalogChangedTitleKeySpec = StringKeySpec("SBIS_FILTER_CATALOG_CHANGED_TITLE")

        /** Сообщить фильтру о завершённом выборе [items] в каталоге [fragment]. */
        fun <T : Serializable> dispatchFinishedSelectionResult(fragment: Fragment, items: List<SbisFilterSelectorItem<T>>) =
            dispatch(fragment, Bundle().apply {
                putParcelableArrayList(SELECTED_ITEMS_KEY, items.asArrayList())
                putBoolean(IS_FINISHED_KEY, true)
            })

        /** Сообщить фильтру о промежуточном выборе [items] в каталоге [fragment]. */
        fun <T : Serializable> dispatchChangedSelectionResult(fragment: Fragment, items: List<SbisFilterSelectorItem<T>>) =
            dispatch(fragment, Bundle().apply {
                putParcelableArrayList(SELECTED_ITEMS_KEY, items.asArrayList())
                putBoolean(IS_FINISHED_KEY, false)
            })

        /** Сменить заголовок шапки фильтра на [title] каталога [fragment]. */
        fun dispatchChangedTitle(fragment: Fragment, title: String?) {
            fragment.parentFragmentManager.setFragmentResult(
                REQUEST_KEY,
                Bundle().also { filterCatalogChangedTitleKeySpec.put(it, title) }
            )
        }

        /** Выбранные элементы из результата [bundle]; null - результата выбора нет. */
        @Suppress("DEPRECATION")
        fun getSelectedItems(bundle: Bundle): List<SbisFilterSelectorItem<Serializable>>? =
            bundle.getParcelableArrayList<SbisFilterSelectorItem<Serializable>>(SELECTED_ITEMS_KEY)

        /** Завершён ли выбор в результате [bundle]. */
        fun isFinished(bundle: Bundle): Boolean = bundle.getBoolean(IS_FINISHED_KEY, false)

        private fun dispatch(fragment: Fragment, result: Bundle) {
            fragment.parentFragmentManager.setFragmentResult("${REQUEST_KEY}_${fragment.tag.orEmpty()}", result)
        }
    }

    /**
     * Строковое значение в [Bundle] под ключом [key].
     */
    class StringKeySpec(val key: String) {

        /** Значение из [bundle]; null - значения нет. */
        fun get(bundle: Bundle): String? = bundle.getString(key)

        /** Записать [value] в [bundle]. */
        fun put(bundle: Bundle, value: String?) = bundle.putString(key, value)
    }
}

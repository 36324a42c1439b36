package ru.gardetra.sbis.crud4.hierarchy_storage

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Фрагмент списка папки иерархической коллекции. Коллекцию его модели [viewModel] задаёт
 * [HierarchyListFragment], в котором он показывается.
 *
 * @param SOURCE_ITEM тип данных в коллекции
 * @param FILTER тип фильтра
 * @param PATH_MODEL тип мета данных для path
 * @param ID тип идентификатора элемента
 */
abstract class ListComponentFragment<SOURCE_ITEM : IdentifierProtocol<ID>, FILTER, PATH_MODEL, ID> : BaseFragment() {

    /** Модель представления списка. */
    abstract val viewModel: ListComponentViewViewModel<out ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, ID>

    /**
     * Фрагмент стал основным ([isForegroundFragment] = true) или перестал им быть в [HierarchyListFragment].
     */
    open fun setPriority(isForegroundFragment: Boolean) = Unit

    /** Сделать текущей папку [parentFolder] (`null` - корень). */
    open fun changeRoot(parentFolder: PATH_MODEL?) {
        viewModel.changeRoot(parentFolder)
    }

    /** "Назад" из вложенной папки возвращает в родительскую. */
    override fun onBackPressed(): Boolean {
        if (viewModel.onPath.value.isNullOrEmpty()) return false
        viewModel.goBackFolder()
        return true
    }

    /**
     * Передать результат [result] окна по ключу запроса из аргументов фрагмента.
     */
    protected fun emitResult(result: Parcelable) {
        val requestKey = arguments?.getString(REQUEST_KEY) ?: return
        parentFragmentManager.setFragmentResult(requestKey, bundleOf(RESULT_KEY to result))
    }

    /** Выполнить системное "назад", если состояние фрагмента ещё не сохранено. */
    protected fun safeBackPressed() {
        val activity = activity ?: return
        if (isStateSaved || activity.isFinishing) return
        activity.onBackPressedDispatcher.onBackPressed()
    }

    private companion object {
        const val REQUEST_KEY = "REQUEST_KEY"
        const val RESULT_KEY = "RESULT_KEY"
    }
}

package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.master_detail.SelectionHelper
import ru.gardetra.sbis.motivation_common.navigation.ReturnResultHelper
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult
import ru.gardetra.sbis.motivation_screens.features.common.data.SettlementTypeStorage
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.SettlementType
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.ItemHighlighter
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.SalaryListFragment
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.view.SalaryListView
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store.Intent
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store.SalaryListRouter
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store.SalaryListStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import java.util.Date

/**
 * Контроллер экрана со списком зарплат
 * @param fragment фрагмент, в котором реализован экран со списком зарплат
 * @param openArgs параметры открытия экрана со списком зарплат
 * @param store MVI-компонент, содержащий бизнес-логику экрана со списком зарплат
 * @param settlementTypeStorage хранилище вида отображения в таблице зарплат
 * @param viewFactory лямбда, создающая MVI-вью из корневой вью фрагмента
 * @param resultKeys ключи для возврата результата выбора
 */
class SalaryListController(
    private val fragment: SalaryListFragment,
    private val openArgs: FragmentOpenArgs,
    internal val store: SalaryListStore,
    internal val settlementTypeStorage: SettlementTypeStorage,
    viewFactory: (View) -> SalaryListView,
    resultKeys: ResultKeys
) : SelectionHelper, ItemHighlighter {

    internal var sharedPrefListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    /**
     * Reading parentFragmentManager throws if the fragment is not attached, so the controller must
     * be created while the fragment is attached. Selection results go to that manager under
     * resultKeys.
     */
    internal val returnResultHelper = ReturnResultHelper<SalaryListSelectionResult>(fragment.parentFragmentManager, resultKeys)

    /**
     * The navigator is handed the fragment together with a ViewModel buffer policy keyed by the
     * fragment class name. Navigation commands therefore go through the fragment's lifecycle
     * rather than being run directly by the store.
     */
    internal val router = SalaryListRouter().apply {
        attachNavigator(
            WeakLifecycleNavigator(
                fragment,
                BufferStatePolicy.ViewModel(
                    fragment.javaClass.name,
                    fragment
                )
            )
        )
    }

    /**
     * Возвращает данные о том, нужно ли отображать свайпбек при открытии экрана
     */
    fun swipeBackEnabled(): Boolean = openArgs.swipeBackEnabled && !fragment.isTablet()

    init {
        // The LiveData emits null once the fragment view is destroyed, so the safe calls skip it.
        // Each new view lifecycle gets its own binder observer, so a recreated view is rebound
        // from scratch.
        fragment.viewLifecycleOwnerLiveData.observeForever {
            it?.lifecycle?.addObserver(SalaryListBinderObserver(viewFactory, fragment, BinderLifecycleMode.CREATE_DESTROY, this))
        }
        // следить за изменением настроек вида таблицы зарплат
        sharedPrefListener = settlementTypeStorage.registerSettlementTypeListener(SettlementType.TOTAL) {
            store.accept(Intent.UpdateSettlementType(it))
        }

        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                sharedPrefListener?.let {
                    settlementTypeStorage.unregisterSettlementTypeListener(it)
                }
                sharedPrefListener = null
            }
        })
    }

    /**
     * Сброс выбора элемента
     */
    override fun cleanSelection() {
        // The selection and highlight calls below only send intents. State changes happen inside
        // the store.
        store.accept(Intent.CleanSelection)
    }

    /**
     * Подсветить элемент с определенной датой
     */
    override fun highlightItem(date: Date) {
        store.accept(Intent.HighlightItem(date))
    }

    /**
     * Запрос на подсветку выбранных элементов с учетом их дат
     */
    override fun shouldHighlightSelectedItems() {
        store.accept(Intent.ShouldHighlightSelectedItems)
    }
}

/*
 * Connects a list view model to the KPI screen layout and turns the list's path updates into MVI
 * events. The view has no model of its own to render, since it is typed with Unit. Construction
 * sets up the scroll behaviour and binds the list to the view model. Path changes only reach
 * dispatch after observeListVm is called with a lifecycle owner. The content stub is shown and
 * hidden apart from the list, and updateFilter hands the list a new filter.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.view

import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.view.BaseMviView

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.KpiFilter
import ru.gardetra.sbis.motivation.generated.KpiViewItem
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiFragmentBinding
import ru.gardetra.sbis.service.generated.PathModel

/**
 * MVI View чистого отображения экрана списка $["Мои показатели"].
 *
 * @property binding привязка к идентификаторам разметки.
 * @property listComponent вью-модель компонента списка.
 */
class KpiMVIView(
    private val binding: MotivationKpiFragmentBinding,
    private val listComponent: ListComponentViewViewModel<ItemWithSection<Item<*, *>>,
        KpiFilter,
        KpiViewItem,
        PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
        ParcelableTuple1<UUID>>
) : BaseMviView<Unit, Event>() {

    init {
        // The jump request returns index 0 on each list update, so the list shows its first item
        // until the user scrolls, after which the request is discarded.
        val scrollManager = listComponent.scrollManager
        // при обновлении списка переходим к первой позиции, пока пользователь не прокрутил список
        scrollManager.requestJumpOnUpdate(
            ScrollManager.JumpRequest(
                discardPolicy = ScrollManager.DiscardPolicy.DISCARD_AFTER_USER_SCROLL
            ) { 0 }
        )

        binding.motivationKpiList.list.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        binding.motivationKpiList.bindViewModel(listComponent)

        //отключаем индикатор подгрузки следующей порции списка
        binding.motivationKpiList.suppressLoadNextIndicator = true

    }

    /**
     * Подписаться на изменения пути списка.
     */
    fun observeListVm(lifecycleOwner: LifecycleOwner) {
        // Nothing is dispatched before this call; each path list emitted while the owner is active
        // becomes one PathChanged event.
        listComponent.onPath.observe(lifecycleOwner) { pathList ->
            dispatch(Event.PathChanged(pathList))
        }
    }

    /**
     * Скрыть страницу-заглушку.
     */
    fun hideContentStub() {
        binding.motivationKpiContentStub.isVisible = false
    }

    /**
     * Обновить фильтр.
     */
    fun updateFilter(filter: KpiFilter) {
        // The filter goes straight to reset; this view keeps no copy of it.
        listComponent.reset(filter)
    }

    /**
     * Показать страницу-заглушку.
     */
    fun showContentStub(text: String) {
        binding.motivationKpiContentStub.apply {
            // The stub uses the EMPTY case with the given text as its message and no details, and
            // content is set before the stub is made visible.
            content = StubViewCase.EMPTY.getContent(message = text, details = null)
            isVisible = true
        }
    }

    /**
     * Фабрика создания представления.
     */
    fun interface Factory : (
        View,
        ListComponentViewViewModel<ItemWithSection<Item<*, *>>,
                KpiFilter,
                KpiViewItem,
                PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
                ParcelableTuple1<UUID>>
    ) -> KpiMVIView
}

/*
 * Backs a KPI details screen by delegating list state and view callbacks to a ListScreenVMImpl and
 * toolbar behaviour to toolbarDelegate. The toolbar fields are overridden with values from the
 * header item. Back presses go out as a one-shot event. Lifecycle clearing and page refreshes are
 * forwarded to the interactor.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.list.base.presentation.getViewModel
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.KpiDetailsInteractor
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity.KpiDetailsEntity
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.cells.KpiIndicatorHeaderItemVM
import ru.gardetra.sbis.motivation.presentation.ui.global.toolbar.ToolbarContract
import ru.gardetra.sbis.motivation.presentation.ui.global.toolbar.ToolbarDelegate

/**
 * Unless a ListScreenVMImpl is passed in, one is obtained through owner.getViewModel from the same
 * interactor, entity and plainListVM this class holds.
 */
class KpiDetailsViewModel(
    private val toolbarDelegate: ToolbarDelegate,
    private val entity: KpiDetailsEntity,
    private val interactor: KpiDetailsInteractor,
    vm: KpiIndicatorHeaderItemVM,
    private val plainListVM: PlainListVM<KpiDetailsEntity>,
    owner: ViewModelStoreOwner,
    private val listScreenVMImpl: ListScreenVMImpl<KpiDetailsEntity> = owner.getViewModel(
        interactor,
        entity,
        plainListVM
    )
) : ViewModel(),
    ListScreenVM by listScreenVMImpl,
    View<KpiDetailsEntity> by listScreenVMImpl,
    ToolbarContract by toolbarDelegate,
    ListErrorHandler,
    StubUpdateHandler {

    val navigateBackCommand = SingleLiveEvent<Unit>()

    /**
     * Tapping the left icon only posts Unit to navigateBackCommand, and whoever observes that
     * event performs the navigation.
     */
    override var leftIconAction: ObservableField<(() -> Unit)?> =
        ObservableField { navigateBackCommand.value = Unit }

    override val leftIconVisibility = ObservableBoolean(true)

    /**
     * The title, right text and money flag are copied from vm once at construction, so later
     * changes to vm do not reach the toolbar.
     */
    override val title = ObservableField(vm.label)

    override val titlePaddingVisibility = ObservableBoolean(false)

    override val rightText = ObservableField(vm.value)

    /**
     * This holds a theme attribute id, not a resolved colour value.
     */
    override val rightTextColor = ObservableInt(ru.gardetra.sbis.design.R.attr.textColor)

    override val rightTextUnit = ObservableBoolean(vm.isMoney)

    override val rightTextVisibility = ObservableBoolean(true)

    init {
        plainListVM.hasFabPadding = true
    }

    /**
     * Clearing is forwarded only to the interactor.
     */
    public override fun onCleared() {
        interactor.onCleared()
    }

    override fun updatePage() {
        interactor.updatePage()
    }

    /**
     * Unlike updatePage, which goes to the interactor, state cleaning is handled by the list
     * delegate.
     */
    override fun cleanState() {
        listScreenVMImpl.cleanState()
    }
}

package ru.gardetra.sbis.edo.regulation.impl.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.edo.regulation.impl.R
import ru.gardetra.sbis.edo.regulation.impl.store.PhaseSelectionStore
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.regulation.generated.HPhaseKey
import ru.gardetra.sbis.regulation.generated.HPhaseViewModel
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Маппер моделей [HPhaseViewModel] в [Item] для флоу выбора фаз.
 *
 * @property store хранилище выбора фаз.
 */
internal class PhaseItemMapper(private val store: PhaseSelectionStore) :
    ItemInSectionMapper<Decorated<HPhaseViewModel, ParcelableTuple1<HPhaseKey>>, Item<out Any, out RecyclerView.ViewHolder>, ParcelableTuple1<HPhaseKey>> {

    /** ViewHolderHelper для отображения маппированных в [Item] моделей. */
    private val phaseVhh by lazy { PhaseVhh(store) }

    /** MutableSharedFlow, в который отсылаются фазы после загрузки (для использования в store). */
    private val _phasesLoaded = MutableSharedFlow<HPhaseViewModel>(extraBufferCapacity = Int.MAX_VALUE)

    /** Поток загруженных фаз. */
    val phasesLoaded: Flow<HPhaseViewModel> = _phasesLoaded.asSharedFlow()

    override fun mapSection(item: Decorated<HPhaseViewModel, ParcelableTuple1<HPhaseKey>>): SectionOptions =
        Options()

    override fun map(
        item: Decorated<HPhaseViewModel, ParcelableTuple1<HPhaseKey>>,
        actionDelegate: ItemActionDelegate<Decorated<HPhaseViewModel, ParcelableTuple1<HPhaseKey>>, ParcelableTuple1<HPhaseKey>>
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // A missing model yields a placeholder with an empty title and no click handler. It is
        // never emitted and never shown as selected.
        val vm = item.origin ?: return createFallbackItem()
        // With an Int.MAX_VALUE buffer, tryEmit never suspends or drops. A phase is emitted again
        // each time it is mapped, so collectors receive duplicates.
        _phasesLoaded.tryEmit(vm)
        val header = PhaseData(vm, vm.value.title)
        // Fully qualified because the section Options is already imported under that name.
        val options = ru.gardetra.sbis.list.view.item.Options(
            clickAction = {
                store.accept(PhaseSelectionStore.Intent.PhaseTapped(vm))
            }
        )
        return Item(header, phaseVhh, options = options)
    }

    /**
     * Создать Item, если не удалось прочитать модель.
     */
    private fun createFallbackItem(): Item<out Any, out RecyclerView.ViewHolder> =
        Item(PhaseData(null, ""), phaseVhh)

    /**
     * Данные фазы.
     *
     * @property vm модель фазы.
     * @property title значение, которое будет отображаться в списке.
     */
    data class PhaseData(
        val vm: HPhaseViewModel?,
        val title: String,
    )

    /**
     * ViewHolderHelper для отображения фазы в списке.
     */
    class PhaseVhh(
        private val store: PhaseSelectionStore
    ) : ViewHolderHelper<PhaseData, PhaseVhh.VH> {

        /**
         * Запускается при привязывании данных к VH вью айтема.
         *
         * @param data [PhaseData].
         * @param viewHolder [VH].
         */
        override fun bindToViewHolder(data: PhaseData, viewHolder: VH) {
            // Selection is read from the store when binding, not kept in PhaseData, so a changed
            // selection appears only after the item is bound again.
            val isSelected = data.vm != null && store.state
                .selectedPhases.containsKey(data.vm.identifier)
            viewHolder.bind(data.title, isSelected)
        }

        /**
         * Запускается при создании VH под вью айтема.
         */
        override fun createViewHolder(parentView: ViewGroup): VH {
            val view = LayoutInflater.from(parentView.context)
                .inflate(R.layout.edoregls_phase_sel_item, parentView, false)
            return VH(view)
        }

        /**
         * ViewHolder для отображения фазы в списке.
         */
        class VH(view: View) : RecyclerView.ViewHolder(view) {

            /** View для заголовка. */
            private val titleView: SbisTextView = view.findViewById<SbisTextView>(R.id.edoregls_phase_title)!!

            /** View для отображения знака "Выбрано". */
            private val selectionView: SbisTextView =
                view.findViewById<SbisTextView>(R.id.edoregls_phase_selection_mark)!!

            /**
             * Метод выполнения биндинга вью.
             * Заполнение данных в зависимости от переданной модели.
             *
             * @param title название фазы.
             * @param isSelected признак, выбрана ли фаза.
             */
            fun bind(title: String, isSelected: Boolean) {
                titleView.text = title
                selectionView.setSabyIcon(SabyIcon.Icon.yes)
                // The check icon is always set. Visibility alone decides whether it shows, and
                // GONE frees its space for the title.
                selectionView.visibility = if (isSelected) View.VISIBLE else View.GONE
            }
        }
    }
}

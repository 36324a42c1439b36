package ru.gardetra.sbis.tasks.create.milestones

import android.graphics.Color
import androidx.annotation.CallSuper
import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.document.decl.data.milestones.Milestone
import java.util.UUID

/**
 * Базовый [ItemViewModel] для наследников такого же как у [Milestone], нужен для переиспользования логики.
 */
internal sealed class MilestoneViewModel {

    /**
     * Данные вехи.
     *
     * Новое значение ожидается через метод [apply].
     * Начальное значение задаётся в конструкторе наследника.
     */
    lateinit var milestone: Milestone
        /**
         * Only applyInternal assigns it.
         */
        private set

    /**
     * Название.
     */
    val title = ObservableField("")

    /**
     * Цвет названия.
     */
    val titleColor = ObservableField(DEFAULT_TITLE_COLOR)

    /**
     * Слушатель нажатия на элемент списка.
     */
    var clickHandler: (MilestoneViewModel) -> Unit = EMPTY_ON_CLICK

    /**
     * Обработчик нажатия на элемент списка.
     */
    open val onClick: () -> Unit = { clickHandler(this) }

    /**
     * Использовать для адаптации.
     *
     * @param milestone данные вехи
     * @return эта же VM
     */
    fun apply(milestone: Milestone): MilestoneViewModel = apply {
        // Skips re-setting the observables when the new milestone equals the current one. This
        // reads milestone, so a subclass must have called applyInternal in its constructor first.
        if (milestone == this.milestone) {
            return@apply
        }
        applyInternal(milestone)
    }

    @CallSuper
    open fun applyInternal(milestone: Milestone) {
        this.milestone = milestone
        title.set(milestone.title)
        titleColor.set(
            try {
                // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". Any value it rejects
                // falls back to black instead of failing the whole item.
                Color.parseColor(milestone.color)
            } catch (e: Throwable) {
                DEFAULT_TITLE_COLOR
            }
        )
    }

    /**
     * UUID веха.
     */
    val uuid: UUID
        get() = milestone.uuid

    /**
     * Освободить ресурсы.
     */
    @CallSuper
    open fun release() {
        // The released model stops forwarding clicks to the old listener.
        clickHandler = EMPTY_ON_CLICK
    }

    /**
     * Класс с вспомогательными методами.
     */
    companion object : ItemChecker.ForViewModelMerge<MilestoneViewModel>() {

        private const val DEFAULT_TITLE_COLOR = Color.BLACK

        /**
         * Пустой слушатель клика.
         */
        val EMPTY_ON_CLICK: Function1<MilestoneViewModel, Unit> = {}

        /**
         * Является ли [viewModel] представлением [milestone].
         */
        fun areItemsTheSame(viewModel: MilestoneViewModel, milestone: Milestone): Boolean =
            viewModel.uuid == milestone.uuid

        override fun merge(model: MilestoneViewModel, applyingModel: MilestoneViewModel) {
            model.title.set(applyingModel.title.get())
            model.titleColor.set(applyingModel.titleColor.get())
        }

        /**
         * Identity is the milestone UUID, so a renamed or recoloured milestone still counts as the
         * same item.
         */
        override fun areItemsTheSame(model: MilestoneViewModel, applyingModel: MilestoneViewModel): Boolean =
            areItemsTheSame(model, applyingModel.milestone)
    }
}

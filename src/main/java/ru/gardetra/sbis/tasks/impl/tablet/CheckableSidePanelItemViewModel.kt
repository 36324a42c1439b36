package ru.gardetra.sbis.tasks.impl.tablet

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.tasks.feature.TasksCounters
import ru.gardetra.sbis.tasks.impl.common.TasksCountersViewModel

/**
 * Абстракция над моделями View-представления с возможностью определить состояние выбора/отмены.
 * Например, фильтры узла Профиль.
 *
 */
internal sealed class CheckableSidePanelItemViewModel : SidePanelItemViewModel() {
    /** Счетчики макета элемента. */
    val counters = TasksCountersViewModel()

    /** Текущее состояние выбора. */
    val isChecked = ObservableField(false)

    /**
     * Инициализация вью-модели значением заголовка,
     * палитрой цветов представления и счетчиками.
     *
     * @param title            значение заголовка.
     * @param titleColor       данные для отображения цветов заголовка.
     * @param counters         значения и цвета счетчиков макета.
     */
    fun applyInternal(title: String, titleColor: TasksColor, counters: TasksCounters) {
        applyInternal(title, titleColor)
        this.counters.merge(counters)
    }

    /** Обработчик нажатия: оповещает о клике и отмечает элемент выбранным. */
    final override val onClick: () -> Unit = {
        clickHandler(this)
        if (isChecked.get() != true) {
            // clickHandler runs before this, so it sees the previous check state. A click only
            // ever sets the item checked and never unchecks it.
            isChecked.set(true)
        }
    }

    /** Обработчик изменения состояния выбора. */
    var checkedChangedHandler: (CheckableSidePanelItemViewModel) -> Unit = EMPTY_ON_CHECKED_CHANGED

    /**
     * Nullable so release can drop the callback and skip the removal when release is called again.
     */
    private var checkedPropertyChangedCallback: CheckedChangedCallback?

    init {
        val callback = CheckedChangedCallback()
        isChecked.addOnPropertyChangedCallback(callback)
        checkedPropertyChangedCallback = callback
    }

    /**@SelfDocumented*/
    final override fun release() {
        super.release()
        // The handler is reset first, so a change to isChecked during or after release calls
        // nothing.
        checkedChangedHandler = EMPTY_ON_CHECKED_CHANGED
        checkedPropertyChangedCallback?.let {
            isChecked.removeOnPropertyChangedCallback(it)
        }
        checkedPropertyChangedCallback = null
    }

    /**
     * Колбэк для оповещения об изменении состояния выбора.
     */
    inner class CheckedChangedCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Fires on every change of isChecked, both to checked and to unchecked.
            checkedChangedHandler(this@CheckableSidePanelItemViewModel)
        }
    }

    companion object {
        val EMPTY_ON_CHECKED_CHANGED: (CheckableSidePanelItemViewModel) -> Unit = {}

        /**
         * m1 stays the live instance and takes m2's base fields and counters. Releasing m2 is left
         * to the caller.
         */
        fun merge(m1: CheckableSidePanelItemViewModel, m2: CheckableSidePanelItemViewModel) {
            SidePanelItemViewModel.merge(m1, m2)
            m1.counters.merge(m2.counters)
        }
    }
}

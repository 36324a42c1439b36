package ru.gardetra.sbis.design.chips.models

import androidx.annotation.Px

import ru.gardetra.sbis.design.theme.global_variables.InlineHeight

/**
 * Конфигурация для настройки компонента [ru.gardetra.sbis.design.chips.SbisChipsView].
 */
data class SbisChipsConfiguration(
    /** Режим выделения. */
    val selectionMode: SbisChipsSelectionMode = SbisChipsSelectionMode.Single,
    /** Настройка выключающая (true) или включающая (false) горизонтальную прокрутку. */
    val multiline: Boolean = false,
    /** Возможен ли на компоненте сценарий отсутствия выделенного чипса. */
        val allowEmptySelection: Boolean = true,
    /** Настройка [стиля][SbisChipsBackgroundStyle] компонента. */
    val style: SbisChipsBackgroundStyle = SbisChipsBackgroundStyle.Accented(SbisChipsStyle.DEFAULT),
    /** Настройка [режима отображения][SbisChipsViewMode] компонента. */
    val viewMode: SbisChipsViewMode = SbisChipsViewMode.FILLED,
    /** Размер: этот параметр влияет как на высоту компонента, так и на размер шрифта текста. */
    val size: InlineHeight = InlineHeight.X3S,
    /**
     * Максимальная ширина чипса
     * (автоматическая установка максимальной ширины чипса,
     * равная ширине компонента за вычетом левых, правых отступов и суммы двух отступов между элементами).
     * В случае, если у всех скроллируемых чипсов одинаковые [content][SbisChipsContent]
     * и надо использовать одну ширину для всех, то стоит переопределить эту настройку,
     * чтобы избежать вычисления ширин для одинаковых чипсов.
     * Аналогично если планируется использовать на месте более одного [SbisChipsView]
     */
    @Px val maxItemWidth: Int? = null,
    /** Отрисовка тени */
    val hasShadow: Boolean = false,
)

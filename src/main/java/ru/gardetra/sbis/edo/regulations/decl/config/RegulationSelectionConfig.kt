package ru.gardetra.sbis.edo.regulations.decl.config

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationSelectionFilterConfig

/** Конфигурация UI выбора регламентов. */
@Parcelize
data class RegulationSelectionConfig(
    /** Конфигурация фильтра регламентов. */
    val filterConfig: RegulationSelectionFilterConfig,
    /** Поведение UI множественного/одиночного выбора регламентов. */
    val selectionMode: RegulationSelectionMode,
    /** Механизм получения представления иконки для регламента. */
    val iconProvider: RegulationIconProvider? = null,
    /** Заголовок экрана. */
    val title: PlatformSbisString? = null,
    /** Отображать ли верхнюю навигацию экрана. */
    val hasTopNavigation: Boolean = true,
    /** Контрастный стиль поиска. */
    val isContrastSearch: Boolean = false,
    /** Разделитель под полем поиска. */
    val hasSearchDivider: Boolean = true,
    /** Подскажка в поиске. */
    val searchPlaceholder: PlatformSbisString? = null,
    /** Дополнительные кастомные кнопки. */
    val regulationCustomItems: List<RegulationCustomItem> = emptyList(),
    /** Используется ли компонент в перемещаемой панели. */
    val inMovablePanel: Boolean = false
) : Parcelable

package ru.gardetra.sbis.common.filters_panel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase

/**
 * Аргументы для фрагмента фильтров.
 *
 * @property recipientsSelectionUseCase сценарий выбора получателей сообщения
 * @property clientsSelectionUseCase сценарий выбора клиентов
 */
@Parcelize
internal class FiltersPanelFragmentArgs(
    val recipientsSelectionUseCase: RecipientSelectionUseCase?,
    val clientsSelectionUseCase: SelectionStatisticUseCase?,
    /**
     * Области видимости, для которых нужно показывать организации
     */
    val organizationsScopesAreas: List<String>? = null,
) : Parcelable

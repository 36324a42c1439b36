package ru.gardetra.sbis.edo.faces.selection.di.deps

import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceItemModel

/**
 * Слушатель результата выбора участников: одиночного, множественного и отмены.
 */
interface FacesSelectionResultListener :
    SelectionListener<FaceItemModel, FragmentActivity>,
    MultiSelectionListener<FaceItemModel, FragmentActivity>,
    SelectionCancelListener<FragmentActivity>

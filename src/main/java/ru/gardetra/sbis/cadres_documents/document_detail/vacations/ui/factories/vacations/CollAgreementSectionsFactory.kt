/*
 * Builds the list items for the detail screen of a CollAgreement vacation. createItems adds the
 * header, the optional cancellation info, the period with comment, the event date cell when there
 * is something to show, and the optional sum, in that order. The event cell is built lazily on
 * first use. Its texts are ObservableFields derived from editor.eventDate through mapDate, so they
 * refresh whenever that date changes. Picking a date in the picker writes it back to
 * editor.eventDate and then asks actionsHandler to recalculate.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.cadres_documents.document_detail.getOnlyDate
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.CollAgreement
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.EventDateCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CollAgreementVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.BaseVacationSectionsFactory
import ru.gardetra.sbis.cadres_documents.utils.dayOfWeek
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

/**
 * Фабрика секций отпуска типа [CollAgreement].
 *
 * @property editor редактор отпуска
 * @property actionsHandler обработчик действий
 *
 */
@ScreenScope
internal class CollAgreementSectionsFactory @Inject constructor(
    override val editor: CollAgreementVacationEditor,
    override val actionsHandler: VacationActionsHandler,
    private val resourceProvider: ResourceProvider
) : BaseVacationSectionsFactory<CollAgreement, CollAgreementVacationEditor>(editor, actionsHandler) {

    /**
     * Ячейка для указания даты события.
     */
    private val eventCell: BindingItem<EventDateCell> by lazy {
        val cell = EventDateCell(
            label = editor.eventLabel,
            inputViewModel = VacationInputViewModel(
                readOnly = editor.isReadOnly,
                text = editor.eventDate.mapDate { it.getOnlyDate() },
                onClick = {
                    val eventDate = editor.eventDate
                    actionsHandler.openDatePicker(eventDate.get()) { date ->
                        eventDate.set(date)
                        // Runs after set, so by then eventDate holds the picked date and every
                        // field derived from it through mapDate has already been updated
                        // synchronously by its change callback.
                        actionsHandler.calculateVacation()
                    }
                }
            ),
            text = editor.eventDate.mapDate { it.getOnlyDate() + ", " },
            day = editor.eventDate.mapDate {
                // The short weekday name comes from resources through the context and is
                // lowercased for display after the date text.
                CalendarUtils.getDayOfWeekShortName(resourceProvider.mContext, it.dayOfWeek).lowercase()
            }
        )
        val options = Options(hasDivider = true)
        // Chooses the BindingItem form: a cell that implements ViewHolderCallback gets its layout
        // wrapped in DataBindingViewHolderHelper with itself as callback, otherwise only the
        // layout id is passed.
        if (cell is ViewHolderCallback) {
            BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, cell), cell, options, cell)
        } else {
            BindingItem(cell, cell.layoutId, cell, options, cell)
        }
    }

    override fun createItems(): List<Item<out Any, out RecyclerView.ViewHolder>> {
        return mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>().apply {
            addHeader()
            addCancellationInfoIfRequired()
            addPeriodWithComment()
            // The cell is added when the label is not blank or a date is set, so a blank label
            // with a null date omits it and the lazy cell is never built.
            if (editor.eventLabel.get().isNotBlank() || editor.eventDate.get() != null) add(eventCell)
            addVacationSumIfRequired(editor.sum, resourceProvider)
        }
    }

    /**
     * Поле, значение которого пересчитывается из даты при каждом её изменении.
     */
    private inline fun <R> ObservableField<Date>.mapDate(crossinline transform: (Date) -> R): ObservableField<R> {
        val newField = ObservableField<R>()
        get()?.let { newField.set(transform(it)) }
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                // A null date fails this check, so clearing the source leaves the derived field
                // with its last value.
                if (value is Date) {
                    newField.set(transform(value))
                }
            }
        })
        return newField
    }
}

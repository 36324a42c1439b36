/*
 * Builds a description element for an expense report card that shows the document's company name
 * through a data-bound layout. When the company text view is first attached, it looks up the
 * enclosing ExpenseReportFragment. Outside view mode it styles the text as a link, makes it call
 * onClickCompany, and gives the fragment a callback that replaces the text. Otherwise the text is
 * unaccented and has no click handler. The listener removes itself after the first attach, so this
 * decision is made once per inflated view.
 */
package ru.gardetra.sbis.calendar.expense_report.edo_config.view_extension

import android.view.View
import androidx.fragment.app.findFragment
import ru.gardetra.sbis.calendar.expense_report.data.ModeCard
import ru.gardetra.sbis.calendar.expense_report.databinding.ExpenseReportCompanyElementItemBinding
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.ExpenseReportFragment
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportDto

/**
 * Фабрика описания фрагмента с информацией об организации расходного отчета.
 */
internal class OurOrgDescElementFactory : DescElement.Factory<ExpenseReportDto> {

    override fun createDescElement(doc: ExpenseReportDto): DescElement {
        // The company name is captured when the element is created. Later changes reach the view
        // only through the setNewTextCompany callback.
        val data = ElementData(doc.companyName)
        return DescElement(
            { _, inflater, parent ->
                ExpenseReportCompanyElementItemBinding.inflate(inflater, parent, false).apply {
                    viewModel = data
                    // The owning fragment can only be found once the view is attached to a window,
                    // so the lookup waits for the attach event.
                    expenseReportDescOurOrgElement.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            //Оборачиваем каждый TextView в OnAttachStateChangeListener, что бы иметь возможность получить
                            //fragment, к которому он принадлежит.
                            val view = v as? SbisTextView
                            view?.apply {
                                // A view that is not inside a fragment makes findFragment throw
                                // IllegalStateException. That case is treated as no fragment and
                                // falls through to the unaccented branch.
                                val fragment = try {
                                    findFragment<ExpenseReportFragment>()
                                } catch (ex: IllegalStateException) {
                                    null
                                }
                                val click: View.OnClickListener?
                                val color: Int
                                // For example, a fragment in VIEW mode gets grey, non-clickable
                                // text, while any other mode gets link-coloured, clickable text.
                                if (fragment != null && fragment.modeCard != ModeCard.VIEW) {
                                    color = TextColor.LINK.getValue(context)
                                    click = View.OnClickListener {
                                        fragment.onClickCompany()
                                    }
                                    // This overwrites any callback set earlier on the fragment, so
                                    // only the most recently attached company view receives text
                                    // updates.
                                    fragment.setNewTextCompany = {
                                        text = it
                                    }
                                } else {
                                    color = StyleColor.UNACCENTED.getTextColor(context)
                                    click = null
                                }
                                setTextColor(color)
                                setOnClickListener(click)
                            }
                            // The listener is removed even when the view is not an SbisTextView,
                            // so styling never runs again on a later re-attach.
                            v.removeOnAttachStateChangeListener(this)
                        }

                        override fun onViewDetachedFromWindow(v: View) = Unit
                    })
                }.root
            },
            DescElement.Width.MatchParent()
        )
    }

    /**
     * Bound to the layout as its viewModel, holding only the organisation title.
     */
    data class ElementData(val ourOrgTitle: String)
}

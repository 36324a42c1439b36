/*
 * Turns each consultation list element into a RecyclerView item. Separators become sticky items
 * bound to the separator layout, and consultations become clickable items bound to a
 * ConsultationViewModelBindingModel. The assisted context resolves theme dimensions and the
 * closed-rating icon, and listDateFormatter formats the element date. create builds the binding
 * model and falls back to empty when there is no view model. mapSection only defers to the base
 * mapper.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.mapper

import android.content.Context

import androidx.annotation.WorkerThread
import androidx.recyclerview.widget.RecyclerView

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.communicator.declaration.crm.CrmRateInfoData
import ru.gardetra.sbis.communicator.declaration.crm.prepareClosedSabyIcon
import ru.gardetra.sbis.communicator_support_consultation_list.R
import ru.gardetra.sbis.consultations.generated.ConsultationListElementModel
import ru.gardetra.sbis.consultations.generated.ConsultationViewModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.R.attr as ThemeRes
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.LayoutIdViewFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Маппер [ConsultationListElementModel] в [ConsultationViewModelBindingModel] и в [ConsultationListSeparatorModel]
 */
class SupportConsultationMapper @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val listDateFormatter: ListDateFormatter,
    @Assisted val clickAction: (ConsultationListElementModel) -> Unit,
) : ItemInSectionMapper<ConsultationListElementModel, Item<out Any, out RecyclerView.ViewHolder>> {

    /**
     * Gathers the display fields: name, relevant message text and sender collage, the rating icon,
     * the closed flag, the formatted time and the unread count.
     */
    private fun create(
        id: UUID,
        consultationViewModel: ConsultationViewModel?,
        date: Date?,
        listDateFormatter: ListDateFormatter,
    ): ConsultationViewModelBindingModel {
        // A missing view model produces the blank model from empty, whose id is random rather than
        // the element id.
        if (consultationViewModel == null) return empty() // невалидные данные
        // The result is used as a pair: first is the icon text and second its colour. The rate is
        // converted to CrmRateInfoData only when present; otherwise null is passed.
        val preparedIconInfo = prepareClosedSabyIcon(
            consultationViewModel.rate?.let { rate -> CrmRateInfoData(rate.type, rate.value) },
            context
        )
        return ConsultationViewModelBindingModel(
            id = id,
            name = consultationViewModel.name,
            text = consultationViewModel.relevantMessage?.text,
            personData = consultationViewModel.relevantMessage?.personCollage?.let { crmOperatorPersonCollage ->
                PersonData(
                    null,
                    crmOperatorPersonCollage.photoUrl,
                    crmOperatorPersonCollage.initials?.let {
                        // The initials stub exists only when both initials and a background colour
                        // are present. If either is null, PersonData gets null for the stub.
                        crmOperatorPersonCollage.backgroundColorHex?.let { backgroundColorHex ->
                            InitialsStubData(it, backgroundColorHex)
                        }
                    },
                )
            },
            iconText = preparedIconInfo.first,
            iconColor = preparedIconInfo.second,
            iconTextSize = context.getDimenPx(
                if (consultationViewModel.rate == null) {
                    // Unrated consultations use the medium icon size, and rated ones use 2xl.
                    ThemeRes.iconSize_m
                } else {
                    ThemeRes.iconSize_2xl
                }
            ),
            isClosed = consultationViewModel.isClosed,
            time = listDateFormatter.formatDate(date),
            unreadCounter = consultationViewModel.relevantMessage?.unreadCounter,
        )
    }

    /**
     * Placeholder for invalid data, with a blank name, zero colour and size, no time and not
     * closed.
     */
    private fun empty() = ConsultationViewModelBindingModel(
        id = UUID.randomUUID(),
        name = "",
        text = null,
        personData = null,
        iconText = null,
        iconColor = 0,
        iconTextSize = 0,
        isClosed = false,
        time = null,
        unreadCounter = null,
    )

    /**
     * Consultation rows call the injected clickAction, not defaultClickAction, and pass it the
     * whole element.
     */
    override fun map(
        item: ConsultationListElementModel,
        defaultClickAction: (ConsultationListElementModel) -> Unit,
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // The separator field is read with !!, so it must be set whenever this check is true.
        return if (item.value.isConsultationListSeparator()) {
            // Marked sticky and enabled, with an empty click handler.
            BindingItem(
                ConsultationListSeparatorModel(
                    item.id,
                    item.value.getFieldConsultationListSeparator()!!.text
                ),
                DataBindingViewHolderHelper(
                    LayoutIdViewFactory(R.layout.communicator_support_consultation_separator)
                ),
                options = Options({ }, isSticky = true, isEnabled = true)
            )
        } else {
            // Every non-separator element goes through create, including one without a
            // consultation view model.
            BindingItem(
                create(
                    item.id,
                    item.value.getFieldConsultationViewModel(),
                    item.date,
                    listDateFormatter
                ),
                DataBindingViewHolderHelper(
                    LayoutIdViewFactory(R.layout.communicator_support_consultation_item)
                ),
                options = Options({ clickAction(item) }, isEnabled = true)
            )
        }
    }

    /**
     * Adds no behaviour of its own. It only marks section mapping as worker-thread work.
     */
    @WorkerThread
    override fun mapSection(model: ConsultationListElementModel): SectionOptions {
        return super.mapSection(model)
    }
}

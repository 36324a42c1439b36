/*
 * Turns signer records from the signature service into SignatureVM list models along two paths.
 * apply converts a whole paged service result and keeps its haveMore flag and metadata. map
 * converts a single CRUD3 model into a bindable list item. Both paths share innFormat and the same
 * field rules: a null organization becomes an empty string, and isMy is true only for the MINE
 * sign type.
 */
package ru.gardetra.sbis.attachments.signature_list.data

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.functions.Function

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.generated.SignInfo
import ru.gardetra.sbis.attachments.generated.SignType
import ru.gardetra.sbis.attachments.generated.SignViewModel
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Маппер из сервиса подписи в VM элемента списка подписантов
 */
internal class SignatureListVMMapper(
    private val context: Context,
    private val itemViewType: Int
) : Function<ListResult<SignInfo, HashMap<String, String>>, PagedListResult<SignatureVM>>,
    ItemInSectionMapper<SignViewModel, Item<*, out RecyclerView.ViewHolder>> {

    override fun apply(m: ListResult<SignInfo, HashMap<String, String>>): PagedListResult<SignatureVM> =
        PagedListResult(
            result = m.result
                .map {
                    // Each service record becomes one SignatureVM, so the mapped list keeps the
                    // order and size of the service result; the item type comes from the
                    // constructor value.
                    SignatureVM(
                        id = it.signId.toString(),
                        listItemType = itemViewType,
                        companyName = it.organization.orEmpty(),
                        inn = innFormat(it.inn),
                        fullName = it.fio,
                        isMy = it.type == SignType.MINE
                    )
                },
            haveMore = m.haveMore,
            metadata = m.metadata
        )

    override fun map(
        crudModel: SignViewModel,
        defaultClickAction: (SignViewModel) -> Unit
    ): Item<*, out RecyclerView.ViewHolder> {
        // Here the item type is fixed to 1 rather than taken from itemViewType.
        val vm = SignatureVM(
            id = crudModel.id.toString(),
            listItemType = 1,
            companyName = crudModel.organization.orEmpty(),
            inn = innFormat(crudModel.inn),
            fullName = crudModel.fio,
            isMy = crudModel.type == SignType.MINE
        )

        // The same VM serves as both the item data and its binding model for the
        // attachments_signature layout, with a custom background requested through Options.
        return BindingItem(vm, R.layout.attachments_signature, vm, Options(customBackground = true))
    }

    /**
     * An INN that is neither null nor blank is inserted into the localized prefix string, so
     * "1234" yields that resource formatted with "1234"; null, "" or "   " all give an empty
     * string.
     */
    private fun innFormat(inn: String?) =
        if (!inn.isNullOrBlank()) {
            context.getString(R.string.attachments_signature_inn_prefix, inn)
        } else {
            String()
        }
}

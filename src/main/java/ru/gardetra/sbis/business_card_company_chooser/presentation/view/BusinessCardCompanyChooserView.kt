/*
 * Builds the chooser's list screen on top of the fragment's binding. At construction it sets a
 * linear layout manager, attaches the adapter, adds spacing decorations and fills the adapter with
 * the links from params. The adapter receives the clicks wrapper and the lifecycle scope, and this
 * class itself dispatches no intents.
 */
package ru.gardetra.sbis.business_card_company_chooser.presentation.view

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.arkivanov.mvikotlin.core.view.BaseMviView

import ru.gardetra.sbis.business_card_company_chooser.contract.BusinessCardCompanyChooserParams
import ru.gardetra.sbis.business_card_company_chooser.contract.internal.BusinessCardCompanyChooserStore
import ru.gardetra.sbis.business_card_company_chooser.databinding.BusinessCardCompanyChooserFragmentBinding
import ru.gardetra.sbis.business_card_company_chooser.presentation.adapter.BusinessCardCompanyChooserAdapter
import ru.gardetra.sbis.business_card_decl.model.BusinessCardLink
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.offset.BottomOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.LastItemPredicate
import ru.gardetra.sbis.design.utils.ThemeUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Имплементация вью выбора визитки
 */
internal class BusinessCardCompanyChooserView(
    private val binding: BusinessCardCompanyChooserFragmentBinding,
    private val scope: LifecycleCoroutineScope,
    private val clicksWrapper: ClicksWrapper,
    params: BusinessCardCompanyChooserParams
) : BaseMviView<BusinessCardCompanyChooserStore.State, BusinessCardCompanyChooserStore.Intent>() {

    /**
     * Created on its first access, which happens inside initListView.
     */
    private val companyChooserAdapter: BusinessCardCompanyChooserAdapter by lazy {
        BusinessCardCompanyChooserAdapter(clicksWrapper, scope)
    }

    /**
     * The list is configured before data is set, and both steps use the same lazily created
     * adapter.
     */
    init {
        initListView()
        setAdapterData(params.list)
    }

    /**
     * Применяет лейаут декораторы к списку.
     *
     * @param list - список
     */
    private fun decorateList(list: RecyclerView) {
        // Resolved from a theme attribute, so the spacing in pixels follows the current theme.
        val verticalSpace = ThemeUtil.getDimenPx(list.context, R.attr.offset_2xl)
        with(Decoration()) {
            // Every item gets verticalSpace on three sides and zero on the fourth, in the order
            // the provider takes its arguments.
            setOffsets(BaseOffsetProvider(verticalSpace, verticalSpace, verticalSpace, 0))
            list.addItemDecoration(this)
        }
        // A second decoration adds an extra bottom offset only to the last item, so the list ends
        // with a gap below the final card.
        Decoration().apply { setOffsets(BottomOffsetProvider(verticalSpace)) }
            .apply { setPredicate(LastItemPredicate()) }.let { list.addItemDecoration(it) }
    }

    private fun initListView() {
        binding.businessCardCompanyChooserList.layoutManager = LinearLayoutManager(binding.businessCardCompanyChooserList.context)
        binding.businessCardCompanyChooserList.adapter = companyChooserAdapter
        decorateList(binding.businessCardCompanyChooserList)
    }

    /**
     * Устанавливает список визиток
     *
     * @param dataList - список визиток [BusinessCardLink]
     */
    private fun setAdapterData(dataList: List<BusinessCardLink>) {
        companyChooserAdapter.setContent(dataList)
    }
}

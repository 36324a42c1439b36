/*
 * Binds a motivational news item. The header comes from the content data, plus a single-person
 * view and a person-collage view, each shown only when its model is non-null. Both person bindings
 * get bind() even with null, and visibility then hides the empty one.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.holder

import android.view.View

import ru.gardetra.sbis.news.adapter.binding.motivation.MotivationPersonCollageViewBinding
import ru.gardetra.sbis.news.adapter.binding.motivation.MotivationPersonViewBinding
import ru.gardetra.sbis.news.adapter.holder.ContentHeaderViewHolder
import ru.gardetra.sbis.news.databinding.NewsMotivationListItemBinding
import ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM

/**
 * Холдер для отображения списка мотивационных новостей.
 *
 * @param binding            ссылка на инстанс созданного биндинга.
 * @param clickHandlerVariableId id переменной в xml для object of type [ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler].
 * @param actionHandler        обработка клика по item, в том числе по preview.
 */
class MotivationListViewHolder(
        binding: NewsMotivationListItemBinding,
        clickHandlerVariableId: Int,
        actionHandler: ItemActionHandler
) : BaseNewsListViewHolder<MotivationListVM>(
        binding,
        clickHandlerVariableId,
        actionHandler
) {

    private val mHeaderVH = ContentHeaderViewHolder(itemView, true, true)
    private val mPersonVH = MotivationPersonViewBinding(
            binding.newsPersonContainer,
            false,
            null
    )
    private val mCollageVH =
            MotivationPersonCollageViewBinding(binding.newsPersonCollageContainer)

    override fun executeBind(dataModel: MotivationListVM?) {
        super.executeBind(dataModel)
        // Throws if executeBind receives null. After this line, dataModel is smart-cast to
        // non-null.
        dataModel!!

        // If the content data or its header is missing, the header views keep whatever was last
        // bound to them.
        dataModel.contentData?.header?.let { mHeaderVH.setData(it) }

        mPersonVH.bind(dataModel.singlePerson)
        mCollageVH.bind(dataModel.multiPerson)

        // Visibility is set after binding, so a reused row hides the person block whose model is
        // now null.
        mPersonVH.root.visibility = if (dataModel.singlePerson != null) View.VISIBLE else View.GONE
        mCollageVH.root.visibility = if (dataModel.multiPerson != null) View.VISIBLE else View.GONE
    }
}

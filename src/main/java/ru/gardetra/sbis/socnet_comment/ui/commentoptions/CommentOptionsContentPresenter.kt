/*
 * Serves the comment menu from a single mapping: the mapper turns the transfer model into top and
 * bottom option lists once, when the presenter is constructed. Both lists are then returned from
 * that result. A click on an option is converted to a CommentOption and posted, together with the
 * transfer model, to CommentOptionsEventDispatcher; then the view is asked to close.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions

import io.reactivex.functions.Function
import ru.gardetra.sbis.modalwindows.bottomsheet.check.SimpleBottomSheetOption
import ru.gardetra.sbis.modalwindows.optionscontent.BaseOptionsContentPresenter
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentOptionsModel
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionEventData
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionsEventDispatcher
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel

/**
 * Реализация [CommentOptionsContentContract.Presenter].
 *
 * @property commentOptionsTransferModel Входная модель условные данные для [BaseOptionsContentPresenter].
 * @property mCommentOptionsTransferModelToOptionsModelMapper          Преобразователь данных для окна.
 *
 */
internal class CommentOptionsContentPresenter(
    private val commentOptionsTransferModel: CommentOptionsTransferModel,
    private val mCommentOptionsTransferModelToOptionsModelMapper: @JvmSuppressWildcards Function<CommentOptionsTransferModel, CommentOptionsModel>
) : BaseOptionsContentPresenter<CommentOptionsContentContract.View, SimpleBottomSheetOption>(), CommentOptionsContentContract.Presenter {

    /**
     * Mapped eagerly at construction, so mapper errors surface when the component creates the
     * presenter.
     */
    private val optionsModel = mCommentOptionsTransferModelToOptionsModelMapper.apply(commentOptionsTransferModel)

    /**
     * checked is ignored; the same top list is returned either way.
     */
    override fun createOptions(checked: Boolean) = optionsModel.topOptions

    /**
     * Returns null for both a null and an empty bottom list, so the fragment shows no bottom row
     * in either case.
     */
    override fun createBottomOptions() = optionsModel.bottomOptions?.takeIf { it.isNotEmpty() }?.let { optionsModel.bottomOptions }

    override fun onOptionClick(option: SimpleBottomSheetOption) {
        val selectedCommentOption = CommentOption.fromOptionValue(option.optionValue)
        CommentOptionsEventDispatcher.post(CommentOptionEventData(selectedCommentOption, commentOptionsTransferModel))
        // When no view is attached, mView is null: the event is still posted, but nothing is
        // closed.
        mView?.closeDialog()
    }
}

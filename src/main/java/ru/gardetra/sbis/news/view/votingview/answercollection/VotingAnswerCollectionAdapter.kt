/*
 * Feeds interview answer items into a CollectionView and picks a holder for each item's view type:
 * a user answer, a separator, a count of added answers, or a check or radio answer option.
 * setInterviewVM supplies both the list and the interview that binding needs, and while no
 * interview is set, onBindViewHolder binds nothing. Answer views get the configuration and
 * attachment settings only once, when their holder is created. Whether they are check or radio
 * views is also fixed at that moment, from the interview's multiple-choice flag. recycleViews
 * drops the interview, so the next setInterviewVM reloads the list.
 */
package ru.gardetra.sbis.news.view.votingview.answercollection

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.collection_view.adapter.AbstractListViewAdapter
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewItemVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewItemViewType
import ru.gardetra.sbis.news.view.votingview.model.InterviewUserAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewUserAnswersDiffVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.news.view.votingview.votingitem.AbstractVotingItemView
import ru.gardetra.sbis.news.view.votingview.votingitem.CheckVotingItemView
import ru.gardetra.sbis.news.view.votingview.votingitem.InterviewItemEventListener
import ru.gardetra.sbis.news.view.votingview.votingitem.InterviewUserAnswerItemView
import ru.gardetra.sbis.news.view.votingview.votingitem.RadioVotingItemView
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * Адаптер для списка ответов голосования
 *
 */
class VotingAnswerCollectionAdapter(
    private val context: Context,
    private val answerCollectionConfiguration: InterviewAnswerCollectionConfiguration
) : AbstractListViewAdapter<BaseInterviewItemVM, CollectionView.ViewHolder>() {
    /**
     * The interview currently shown. Binding reads its permissions, and answer holder creation
     * reads its multiple-choice flag. It is null after recycleViews.
     */
    private var interviewVM: InterviewVM? = null
    /**
     * These settings reach answer views only in createAnswerHolder, so views created before
     * configureAttachments keep the values they were created with.
     */
    private var attachmentOpenHelper: AttachmentOpenHelper? = null
    private var attachmentViewPool: RecyclerView.RecycledViewPool? = null

    /**
     * The enum ordinal is used as the view type, and onCreateViewHolder turns it back into the
     * enum by index, so both sides depend on the same enum order.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.ordinal
    }

    /**
     * Настроить работу с аттачментами в элементах списка (ответах). Ответы, сообщения о добавлении новых ответов
     * не поддерживают аттачменты.
     * @param openHelper Хелпер для просмотра вложений.
     * @param pool Пул переиспользования для оптимизации скроллинга вложений.
     */
    fun configureAttachments(openHelper: AttachmentOpenHelper?, pool: RecyclerView.RecycledViewPool?) {
        attachmentOpenHelper = openHelper
        attachmentViewPool = pool
    }

    /**
     * Applies respondent list visibility, text color, description line limit and attachment
     * settings to a newly created answer view. Nothing calls it again on rebind.
     */
    private fun configure(
        view: AbstractVotingItemView,
        interviewAnswerCollectionConfiguration: InterviewAnswerCollectionConfiguration,
        attachmentOpenHelper: AttachmentOpenHelper?,
        attachmentViewPool: RecyclerView.RecycledViewPool?
    ) {
        with(view) {
            setPersonListViewVisible(interviewAnswerCollectionConfiguration.showRespondentsBelow)
            setTextColor(interviewAnswerCollectionConfiguration.textColor)
            setShortAnswers(interviewAnswerCollectionConfiguration.shortAnswers)
            configureAttachments(attachmentOpenHelper, attachmentViewPool)
        }
    }

    /**
     * In full mode Int.MAX_VALUE leaves the description without a line limit.
     */
    private fun AbstractVotingItemView.setShortAnswers(isShort: Boolean) {
        // В коротком режиме описание варианта ограничено двумя строками
        tvDescription.maxLines = if (isShort) 2 else Int.MAX_VALUE
    }

    /**
     * The holder type and the item type both come from getItemViewType for the same position, so
     * the casts below match. Separator items have no data to bind.
     */
    override fun onBindViewHolder(holder: CollectionView.ViewHolder, position: Int) {
        // Without an interview none of the holders can be filled, so the holder is left unbound.
        val interviewVM = interviewVM ?: return
        val answerModel = getItem(position)
        when (holder.viewType) {
            InterviewItemViewType.ITEM_USER_ANSWERS_DIFF.ordinal -> (holder as DiffHolder).setDiff((answerModel as InterviewUserAnswersDiffVM).count)
            InterviewItemViewType.ITEM_USER_ANSWER.ordinal -> (holder as UserAnswerViewHolder).setData(interviewVM, answerModel as InterviewUserAnswerVM)
            InterviewItemViewType.ITEM_ANSWER_CHECK.ordinal, InterviewItemViewType.ITEM_ANSWER_RADIO.ordinal -> (holder as InterviewAnswerViewHolder).setData(
                interviewVM,
                answerModel as BaseInterviewAnswerVM
            )
            InterviewItemViewType.ITEM_USER_ANSWERS_SEPARATOR.ordinal -> {}
        }
    }

    /**
     * viewType must be an ordinal produced by getItemViewType, otherwise indexing values() goes
     * out of range.
     */
    override fun onCreateViewHolder(parent: CollectionView, viewType: Int): CollectionView.ViewHolder {
        return when(InterviewItemViewType.values()[viewType]) {
            InterviewItemViewType.ITEM_USER_ANSWER -> createUserAnswerHolder(context)
            InterviewItemViewType.ITEM_USER_ANSWERS_SEPARATOR -> createSeparatorHolder(context, parent as ViewGroup)
            InterviewItemViewType.ITEM_USER_ANSWERS_DIFF -> createDiffHolder(context)
            InterviewItemViewType.ITEM_ANSWER_CHECK, InterviewItemViewType.ITEM_ANSWER_RADIO -> createAnswerHolder(
                context,
                answerCollectionConfiguration
            )
        }
    }

    private fun createUserAnswerHolder(context: Context): UserAnswerViewHolder {
        return UserAnswerViewHolder(
            InterviewUserAnswerItemView(
                context
            )
        )
    }

    /**
     * Check views are used only when the interview is present and allows several choices, so a
     * null interview gives radio views. The choice is made once per created holder, not on each
     * bind.
     */
    private fun createAnswerHolder(
        context: Context,
        interviewAnswerCollectionConfiguration: InterviewAnswerCollectionConfiguration
    ): InterviewAnswerViewHolder {
        val view = if (interviewVM?.isMultipleChoosingAvailable == true)
            CheckVotingItemView(context)
        else RadioVotingItemView(context)
        configure(view, interviewAnswerCollectionConfiguration, attachmentOpenHelper, attachmentViewPool)
        return InterviewAnswerViewHolder(view)
    }

    private fun createSeparatorHolder(context: Context, parent: ViewGroup): SeparatorHolder {
        return SeparatorHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.news_interview_user_answer_separator, parent, false)
        )
    }

    /**
     * The added-answers notice is a text view built in code: full width, an X2L start margin,
     * regular Roboto, the link color and the XS font size in pixels.
     */
    private fun createDiffHolder(context: Context): DiffHolder {
        val view = SbisTextView(context)
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = Offset.X2L.getDimenPx(context)
        }
        view.typeface = TypefaceManager.getRobotoRegularFont(context)
        view.setTextColor(TextColor.LINK.getValue(context))
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XS.getScaleOffDimen(context))
        return DiffHolder(view)
    }

    /**
     * Clearing the interview first means a later setInterviewVM with any non-null model counts as
     * a change and reloads the list.
     */
    override fun recycleViews() {
        interviewVM = null
        super.recycleViews()
    }

    fun setInterviewVM(interviewVM: InterviewVM?) {
        // oldValue is true when the new model equals the stored one by ==. A different model, null
        // included, replaces the list with its answers. An equal model keeps the adapter's list
        // and writes the adapter's items back into the model's answers. For example, passing the
        // same interview twice leaves the list unchanged and sets its answers to the current
        // items.
        val oldValue = interviewVM == this.interviewVM
        this.interviewVM = interviewVM
        if (!oldValue) {
            setData(interviewVM?.answers)
        } else {
            interviewVM?.answers = items
        }
    }


    class InterviewAnswerViewHolder(private val itemView: AbstractVotingItemView) :
        CollectionView.ViewHolder(itemView) {

        /**
         * If model is null, the statistics visibility, canAnswer and canComment keep the values
         * from the previous bind. When a model is given, the permissions come from the interview
         * and commenting comes from the answer.
         */
        fun setData(model: InterviewVM?, data: BaseInterviewAnswerVM) {
            itemView.apply {
                model?.let {
                    setStatisticsLayoutVisible(model.canShowResult)
                    canAnswer = model.canAnswer
                    canComment = data.canComment
                }
                votingAnswer = data
                setChecked(data.isChecked, true)
                // The cast requires the parent of view to implement InterviewItemEventListener, as
                // VotingAnswerCollectionLayout does. Otherwise it throws ClassCastException.
                setOnVotingItemClickListener(view.parent as InterviewItemEventListener)
            }
        }

        /**
         * The click listener is removed before recycle, so a recycled view no longer reports
         * clicks to its old parent.
         */
        override fun onRecycle() {
            super.onRecycle()
            itemView.apply {
                setOnVotingItemClickListener(null)
                recycle()
            }
        }
    }

    class UserAnswerViewHolder(private val itemView: InterviewUserAnswerItemView) :
        CollectionView.ViewHolder(itemView) {

        override fun onRecycle() {
            super.onRecycle()
            itemView.apply {
                interviewItemEventListener = null
                recycle()
            }
        }

        /**
         * The display mode follows the interview's multiple-choice flag. An item that is not a
         * user answer sets viewModel to null. A parent that is not a listener leaves the listener
         * null instead of throwing.
         */
        fun setData(interviewVM: InterviewVM, data: BaseInterviewItemVM) {
            itemView.apply {
                mode = if (interviewVM.isMultipleChoosingAvailable)
                    InterviewUserAnswerItemView.Mode.MULTIPLE_SELECTION else
                    InterviewUserAnswerItemView.Mode.SINGLE_SELECTION
                viewModel = data as? InterviewUserAnswerVM
                interviewItemEventListener = view.parent as? InterviewItemEventListener
            }
        }
    }

    class SeparatorHolder(view: View) : CollectionView.ViewHolder(view)

    /**
     * Shows the number of added answers through a string resource that takes count as its format
     * argument.
     */
    class DiffHolder(private val textView: SbisTextView) : CollectionView.ViewHolder(textView) {
        fun setDiff(count: Int) {
            textView.text = this.textView.resources.getString(R.string.news_interview_user_answers_diff_string, count)
        }
    }
}

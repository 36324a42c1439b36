/*
 * Hosts a vertical list of interview answer options as its own CollectionView, filled by a
 * VotingAnswerCollectionAdapter. Its configuration comes from XML attributes or theme defaults and
 * is shared with the adapter, which applies it to answer views as they are created. Assigning
 * viewModel pushes the interview into the adapter. As the event listener of its item views, it
 * runs each click through a selection processor. It passes up only clicks that changed the
 * selection, plus every comment text change, to a parent that is also a listener.
 */
package ru.gardetra.sbis.news.view.votingview.answercollection

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.view.votingview.answercollection.selection.InterviewAnswerSelectionProcessorFactory
import ru.gardetra.sbis.news.view.votingview.answercollection.selection.SelectionResult
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewRespondentVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewUserAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.news.view.votingview.votingitem.InterviewCheckableItem
import ru.gardetra.sbis.news.view.votingview.votingitem.InterviewItemEventListener
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * Контейнер, содержащий список доступных пользователю вариантов ответов опроса.
 *
 */
class VotingAnswerCollectionLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), CollectionView,
    InterviewItemEventListener {
    /**
     * The adapter holds this same instance, so a change made by setShortAnswers is seen only by
     * views the adapter creates afterwards.
     */
    private val viewConfiguration: InterviewAnswerCollectionConfiguration
    private val adapter: VotingAnswerCollectionAdapter

    /**
     * Every assignment goes to the adapter, even when it repeats the same model. In that case the
     * adapter writes its items back into the model's answers.
     */
    var viewModel: InterviewVM? = null
        set(value) {
            field = value
            adapter.setInterviewVM(value)
        }

    var onInterviewRespondentClickListener: OnInterviewRespondentClickListener? = null
    var votingCommentChangeHandler: VotingCommentChangeHandler? = null

    /**
     * Each added child gets full width and wraps its own height. The true flag tells
     * addViewInLayout not to request a layout pass.
     */
    override fun addChildInLayout(child: View, index: Int) {
        addViewInLayout(
            child,
            index,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ),
            true
        )
    }

    init {
        orientation = VERTICAL
        // Dividers are drawn only between children, not before the first one or after the last.
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable =
            ContextCompat.getDrawable(context, R.drawable.news_interview_answer_divider_drawable)
        // With attributes, the two flags default to the same values as the data class, but the
        // text color falls back to black. Without attributes, the text color is the unaccented
        // style color.
        if (attributeSet != null) {
            viewConfiguration = context.theme.obtainStyledAttributes(
                attributeSet, R.styleable.VotingAnswerCollectionLayout,
                0, 0
            ).run {
                try {
                    InterviewAnswerCollectionConfiguration(
                        getBoolean(
                            R.styleable.VotingAnswerCollectionLayout_itemsLayoutShowPersonView, false
                        ),
                        getBoolean(
                            R.styleable.VotingAnswerCollectionLayout_itemsLayoutMinimizedItems,
                            true
                        ),
                        getColor(
                            R.styleable.VotingAnswerCollectionLayout_itemTextColor,
                            Color.BLACK
                        )
                    )
                } finally {
                    // The typed array is recycled even if reading an attribute throws.
                    recycle()
                }
            }
        } else {
            viewConfiguration = createDefaultConfiguration()
        }
        // The adapter needs the finished configuration, so it is created after it. attachView
        // binds the adapter to this layout as its CollectionView.
        adapter = VotingAnswerCollectionAdapter(context, viewConfiguration)
        adapter.attachView(this)
    }

    private fun createDefaultConfiguration(): InterviewAnswerCollectionConfiguration {
        return InterviewAnswerCollectionConfiguration(
            textColor = StyleColor.UNACCENTED.getTextColor(context)
        )
    }

    /**
     * Настроить работу с аттачментами в элементах списка (ответах). Ответы, сообщения о добавлении новых ответов
     * не поддерживают аттачменты.
     * @param openHelper Хелпер для просмотра вложений.
     * @param attachmentsViewPool Пул переиспользования для оптимизации скроллинга вложений.
     */
    fun configureAttachments(
        openHelper: AttachmentOpenHelper?,
        attachmentsViewPool: RecyclerView.RecycledViewPool?
    ) {
        // Only answer views created after this call receive these settings.
        adapter.configureAttachments(openHelper, attachmentsViewPool)
    }

    fun setRecycledViewPool(pool: CollectionView.RecycledViewPool?) {
        adapter.setRecycledViewPool(pool)
    }

    /**
     * A processor is created for each click from the current viewModel and handles the click with
     * this layout as context. A NotChanged result stops the event here. Any other result goes to
     * the parent, but only if the parent is an InterviewItemEventListener.
     */
    override fun onItemClicked(item: InterviewCheckableItem) {
        InterviewAnswerSelectionProcessorFactory.create(viewModel)
            .processSelection(item, this).let { result ->
            if (result != SelectionResult.NotChanged) {
                (parent as? InterviewItemEventListener)?.onItemClicked(item)
            }
        }
    }

    override fun onUserCommentTextChanged() {
        (parent as? InterviewItemEventListener)?.onUserCommentTextChanged()
    }

    /**
     * Clears the adapter's interview and recycles its views, so the next viewModel assignment
     * reloads the list.
     */
    fun recycle() {
        adapter.recycleViews()
    }

    /**
     * Only answer views created later get the new line limit, and existing views keep theirs.
     */
    fun setShortAnswers(isShort: Boolean) {
        viewConfiguration.shortAnswers = isShort
    }

    interface OnInterviewRespondentClickListener {
        fun onRespondentPreviewClicked(interviewRespondentVM: InterviewRespondentVM)
        fun onRespondentCollageClicked(answerModel: BaseInterviewAnswerVM)
    }

    interface VotingCommentChangeHandler {
        fun onCommentChanged(answerModel: BaseInterviewAnswerVM)
        fun onArbitraryAnswerTextChanged(answer: InterviewUserAnswerVM)
    }
}

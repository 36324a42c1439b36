/*
 * Binds one poll model to a fixed layout and forwards the user's actions on it to an
 * OnVotingActionListener. Init inflates the layout once, reads XML attributes for line limits,
 * text colour and whether the finish button or the finish date shows, and wires the click and text
 * handlers. setData stores the model, then setupViews pushes it into the title, question,
 * attachments, date, confirm, finish and total controls. Every handler reads the listener and
 * model fields only when the event fires, so nothing is forwarded until both are set, and they may
 * be set in either order.
 */
package ru.gardetra.sbis.news.view.votingview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.util.VotingUtil
import ru.gardetra.sbis.news.view.votingview.answercollection.VotingAnswerCollectionLayout
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewUserAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.news.view.votingview.votingitem.AbstractVotingItemView
import ru.gardetra.sbis.news.view.votingview.votingitem.InterviewCheckableItem
import ru.gardetra.sbis.news.view.votingview.votingitem.InterviewItemEventListener
import ru.gardetra.sbis.news.view.votingview.votingitem.InterviewUserAnswerItemView
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.util.AttachmentActionHelper
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * Голосование на новости.
 */
class VotingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), InterviewItemEventListener {

    /**
     * Current model from setData; the helpers and handlers read this field rather than taking it
     * as an argument, so null here silences all forwarded events.
     */
    private var viewModel: InterviewVM? = null
    private var votingActionListener: OnVotingActionListener? = null
    /**
     * Starts as black, may be replaced by the viewTextColor attribute, and is applied only to the
     * question text in setupViews.
     */
    private var itemTextColor = DEFAULT_TEXT_COLOR
    private lateinit var votingAnswerCollectionLayout: VotingAnswerCollectionLayout
    private lateinit var buttonConfirmChoice: SbisButton
    private lateinit var buttonTotal: SbisButton
    private lateinit var tvVoteName: SbisTextView
    private lateinit var tvVoteDescription: SbisTextView
    private lateinit var votingAttachments: AttachmentsView
    private lateinit var tvVoteFinishDate: SbisTextView
    private lateinit var tvVoteFinishButton: SbisTextView

    /**
     * Results can be opened only for non-anonymous polls, so an anonymous poll can show the total
     * button while its clicks do nothing.
     */
    private fun isTotalButtonAvailable(model: InterviewVM?): Boolean =
        model != null && !model.isAnonymous

    /**
     * Visibility depends only on canShowResult, independent of anonymity checked above.
     */
    private fun isTotalButtonVisible(model: InterviewVM?): Boolean =
        model != null && model.canShowResult

    init {
        // Inflates with this as parent; each requireViewById below throws if the layout lacks that
        // id, so the lateinit fields are always set after init.
        LayoutInflater.from(context).inflate(R.layout.news_voting_view, this)

        votingAnswerCollectionLayout = requireViewById(R.id.news_voting_items_container)
        buttonConfirmChoice = requireViewById(R.id.news_button_confirm_choice)
        buttonTotal = requireViewById(R.id.news_button_total)
        tvVoteName = requireViewById(R.id.news_tv_vote_name)
        tvVoteDescription = requireViewById(R.id.news_tv_vote_description)
        votingAttachments = requireViewById(R.id.news_voting_image_list)
        tvVoteFinishDate = requireViewById(R.id.news_tv_vote_finish_date)
        tvVoteFinishButton = requireViewById(R.id.news_vote_finish_button)

        // Настраиваем стандартные аттрибуты кастомной вьюхи
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.VotingView, 0, 0)
        var isExpanded: Boolean
        var isFinishButtonVisible: Boolean
        try {
            // With no attribute given, minimizedItems is true, which caps the name at 2 lines and
            // the question at 5 and shortens the answers at the end of init.
            isExpanded = a.getBoolean(R.styleable.VotingView_minimizedItems, true)
            isFinishButtonVisible = a.getBoolean(R.styleable.VotingView_showFinishButton, false)
            itemTextColor = a.getColor(R.styleable.VotingView_viewTextColor, itemTextColor)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle()
        }

        tvVoteName.maxLines = if (isExpanded) 2 else Integer.MAX_VALUE
        tvVoteDescription.maxLines = if (isExpanded) 5 else Integer.MAX_VALUE
        // The finish button and the finish date start out mutually exclusive; setupViews later
        // overrides both from showFinishButton and showDate whenever non-null data arrives.
        tvVoteFinishButton.visibility = if (isFinishButtonVisible) View.VISIBLE else View.GONE
        tvVoteFinishDate.visibility = if (isFinishButtonVisible) View.GONE else View.VISIBLE

        // Установим действие на кнопку-подтверждение
        buttonConfirmChoice.setOnClickListener {
            // The keyboard is hidden only when the event was actually forwarded.
            if (votingActionListener != null && viewModel != null) {
                votingActionListener!!.onChoiceConfirmed(viewModel!!)
                KeyboardUtils.hideKeyboard(this)
            }
        }

        // Установием действие на кнопку-завершение
        tvVoteFinishButton.setOnClickListener {
            if (votingActionListener != null && viewModel != null) {
                votingActionListener!!.onVoteFinished(viewModel!!)
            }
        }

        // Установим действие на кнопку-результат
        buttonTotal.setOnClickListener {
            if (votingActionListener != null && isTotalButtonAvailable(viewModel)) {
                // Снимаем фокус и скрываем клавиатуру
                val focusedChild = findFocus()
                if (focusedChild != null) {
                    focusedChild.clearFocus()
                    KeyboardUtils.hideKeyboard(focusedChild)
                }
                if (viewModel != null) {
                    votingActionListener!!.onVoteTotalClicked(viewModel!!)
                }
            }
        }

        // Установим действие для EditText всех ответов
        votingAnswerCollectionLayout.votingCommentChangeHandler = object : VotingAnswerCollectionLayout.VotingCommentChangeHandler {
            // Comment and free-text edits inside the answer collection reach the outer listener
            // paired with the current model.
            override fun onCommentChanged(answerModel: BaseInterviewAnswerVM) {
                if (votingActionListener != null && viewModel != null) {
                    votingActionListener!!.onCommentChanged(viewModel!!, answerModel)
                }
            }

            override fun onArbitraryAnswerTextChanged(answer: InterviewUserAnswerVM) {
                if (votingActionListener != null && viewModel != null) {
                    votingActionListener!!.onArbitraryAnswerTextChanged(viewModel!!, answer)
                }
            }
        }

        // The same attribute flag that limits the title lines also shortens the answers.
        votingAnswerCollectionLayout.setShortAnswers(isExpanded)
    }

    private fun setupViews(data: InterviewVM?) {
        // Установим полное наименование голосования
        votingAnswerCollectionLayout.viewModel = data
        tvVoteName.text = data?.voteName ?: ""
        tvVoteDescription.visibility =
            if (data == null || data.voteQuestion.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvVoteDescription.text = data?.voteQuestion ?: ""
        tvVoteDescription.setTextColor(itemTextColor)

        // Устанавливаем вложения
        updateAttachmentView()

        // Устанавливаем дату, текст кнопки голосования и дату завершения голосования
        if (data != null) {
            // The date header shows only for an unfinished poll that is in progress or viewed by
            // an admin; for example, any finished poll shows the "vote finished" string instead.
            tvVoteFinishDate.text =
                // Если не завершено и голосование идет либо пользователь администратор
                if (!data.isFinished && (data.isInProgress || data.isAdmin))
                    data.dateHeader
                else
                    context.resources.getString(R.string.news_vote_finished)

            // Если есть возможность голосовать и голосование идет, то показываем кнопку
            if (data.isInProgress && !data.isFinished && data.canAnswer) {
                // Shown only while the poll is in progress, unfinished and answerable; whether it
                // is enabled is then decided by the model's dirty state.
                buttonConfirmChoice.visibility = View.VISIBLE
                updateConfirmChoiceButton()
            } else {
                buttonConfirmChoice.visibility = View.GONE
            }

            // Определим нужно ли показывать кнопку Сбросить или Завершить
            tvVoteFinishButton.setText(
                if (data.isInProgress) R.string.news_vote_finish else R.string.news_vote_reset
            )
            // These replace the attribute-based visibility set in init.
            tvVoteFinishButton.visibility = if (data.showFinishButton) View.VISIBLE else View.GONE
            tvVoteFinishDate.visibility = if (data.showDate) View.VISIBLE else View.GONE
        } else {
            // With null data only the date and confirm button are reset; the finish button keeps
            // its last state, and attachments are left as they were.
            tvVoteFinishDate.text = ""
            buttonConfirmChoice.visibility = View.GONE
        }

        // Установим кнопку "Результат голосования"
        if (isTotalButtonVisible(data)) {
            // The answer count and the availability flag both go to VotingUtil.makeString to build
            // the button title.
            val text = VotingUtil.makeString(context, if (data != null) data.totalAnswerCount else 0, isTotalButtonAvailable(data))
            buttonTotal.setTitle(text)

            buttonTotal.visibility = View.VISIBLE
        } else {
            buttonTotal.visibility = View.GONE
        }
    }

    /**
     * Reads the field, not the setupViews argument, which works because setData assigns the field
     * first; a null model leaves the attachment list untouched.
     */
    private fun updateAttachmentView() {
        val voting = viewModel
        if (voting != null) {
            if (voting.hasAttachment()) {
                votingAttachments.submitList(voting.attachments)
                votingAttachments.setVisibility(View.VISIBLE)
            } else {
                // Null is submitted so a rebound view does not keep the previous poll's
                // attachments.
                votingAttachments.submitList(null)
                votingAttachments.setVisibility(View.GONE)
            }
        }
    }

    private fun updateConfirmChoiceButton() {
        // Re-evaluated on every bind, answer click and comment edit, since each can change whether
        // the model reports unsaved voting changes.
        buttonConfirmChoice.isEnabled = viewModel != null && viewModel!!.isVotingDirty()
    }

    /**
     * Настраивает обработчики событий для вложений в голосовании.
     *
     * @param openHelper          вспомогательный класс для открытия вложений
     * @param attachmentsViewPool Пул для вложений файлов
     */
    fun configureAttachments(
        openHelper: AttachmentOpenHelper?,
        attachmentsViewPool: RecyclerView.RecycledViewPool?
    ) {
        // Both arguments are optional; a null one leaves the earlier setting in place, and both
        // are passed on to the answer collection as well.
        if (attachmentsViewPool != null) {
            votingAttachments.setViewPool(attachmentsViewPool)
        }
        if (openHelper != null) {
            votingAttachments.setActionListener(object : AttachmentActionHelper(openHelper, context) {
                // Attachments are looked up when an action happens, so the helper follows whatever
                // model is bound at that moment.
                override fun getAttachments(): List<AttachmentModel>? = viewModel?.attachments
            })
        }
        votingAnswerCollectionLayout.configureAttachments(openHelper, attachmentsViewPool)
    }

    /**
     * Метод обработки нажатия на вариант ответа.
     *
     * @param item Вариант ответа
     */
    override fun onItemClicked(item: InterviewCheckableItem) {
        // Обновим состояние кнопки "подтвердить выбор" т.к. возможно изменился выбор варианта ответа
        updateConfirmChoiceButton()
        // The confirm button is refreshed before dispatch because the click may have changed the
        // selection.
        KeyboardUtils.hideKeyboard(this@VotingView)

        val listener = votingActionListener
        val vm = viewModel
        // Other item types only get the button refresh and keyboard hiding; the two known types
        // forward only when listener, model and the item's answer are all non-null.
        when (item) {
            is AbstractVotingItemView -> {
                val answer = item.votingAnswer
                if (listener != null && vm != null && answer != null) {
                    listener.onCheckedAnswerChanged(vm, answer)
                }
            }
            is InterviewUserAnswerItemView -> {
                val userAnswer = item.viewModel
                if (listener != null && vm != null && userAnswer != null) {
                    listener.onSetUserAnswer(vm, userAnswer)
                }
            }
        }
    }

    /**
     * Метод обработки изменения текста в комменатрии [EditText].
     */
    override fun onUserCommentTextChanged() {
        // Typing a comment can change the dirty state, so the confirm button's enabled flag is
        // recomputed.
        updateConfirmChoiceButton()
    }

    /**
     * Освобождает внутренние представления списка ответов.
     */
    fun recycleChildViews() {
        // Delegates to the answer collection, which owns the child item views.
        votingAnswerCollectionLayout.recycle()
    }

    fun setData(viewModel: InterviewVM?) {
        // The field must be set before setupViews, since updateAttachmentView and
        // updateConfirmChoiceButton read it.
        this@VotingView.viewModel = viewModel
        setupViews(viewModel)
    }

    fun setRecycledViewPool(pool: CollectionView.RecycledViewPool?) {
        votingAnswerCollectionLayout.setRecycledViewPool(pool)
    }

    /**
     * Passing null stops all forwarding; the handlers still refresh the confirm button and hide
     * the keyboard.
     */
    fun setVotingActionListener(votingActionListener: OnVotingActionListener?) {
        this.votingActionListener = votingActionListener
    }

    companion object {
        private const val DEFAULT_TEXT_COLOR = Color.BLACK
    }
}

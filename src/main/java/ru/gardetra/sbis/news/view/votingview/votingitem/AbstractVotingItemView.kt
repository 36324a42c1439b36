/*
 * Binds one answer of a voting or interview list, a BaseInterviewAnswerVM, to a row view:
 * description, percent text and progress bar, a comment field or comment text, attachments and
 * respondents. Assigning a different votingAnswer triggers updateView, which refreshes each
 * section in turn. Subclasses supply the layout and react to check changes through onSetChecked.
 * Text typed into the comment field is stored in userComment and written to the answer 300 ms
 * after the last edit by commentRunnable, which also notifies the parent
 * VotingAnswerCollectionLayout. recycle flushes an edit that is still waiting.
 */
package ru.gardetra.sbis.news.view.votingview.votingitem

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.view.votingview.answercollection.VotingAnswerCollectionLayout
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewRespondentVM
import ru.gardetra.sbis.news.view.votingview.respondent.InterviewRespondentItemView
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.util.AttachmentActionHelper
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewUtil

/**
 * Базовая реализация для элементов списка результатов
 * или вариантов для интервью / опросов
 *
 */
abstract class AbstractVotingItemView(context: Context) : RelativeLayout(context), View.OnClickListener, InterviewCheckableItem {
    /**
     * Листенер нажатий на элемент списка вариантов для интервью / голосования
     */
    private var onVotingItemClickListener: InterviewItemEventListener? = null

    /**
     * Признак того, что на вариант можно ответить.
     * Учитывается при показе поля ввода комментария.
     */
    var canAnswer = false

    /**
     * Признак того, что к ответу можно оставить комментарий
     */
    var canComment = false
    /**
     * All lateinit views are bound in init(), which the constructor runs, so they are set before
     * any public method can be called.
     */
    private lateinit var textViewPercentCount: SbisTextView
    private lateinit var progressBar: ProgressBar
    private lateinit var statisticsLayout: RelativeLayout
    lateinit var tvDescription: SbisTextView
        private set
    private lateinit var userCommentTextView: SbisTextView
    private lateinit var respondentsContainer: LinearLayout
    private lateinit var personCollageView: PersonCollageLineView
    private lateinit var attachmentsView: AttachmentsView
    lateinit var userCommentEditText: SbisEditText
        private set
    /**
     * Read only by updateView, so changing it takes effect on the next assignment of a different
     * votingAnswer.
     */
    private var isPersonViewVisible = false
    /**
     * True while commentRunnable is queued and has not yet delivered the comment; recycle uses it
     * to decide whether to flush.
     */
    private var hasPendingAction = false
    /**
     * Latest text of the comment field, or null when the field is empty.
     */
    private var userComment: String? = null
    /**
     * Writes to whatever answer is bound when it runs. If the parent is not a
     * VotingAnswerCollectionLayout, the comment is still stored but hasPendingAction stays true.
     */
    private val commentRunnable = Runnable {
        votingAnswer?.let {
            votingAnswer!!.userComment = userComment
            val layout = parent
            if (layout is VotingAnswerCollectionLayout) {
                layout.votingCommentChangeHandler?.onCommentChanged(votingAnswer!!)
                hasPendingAction = false
            }
        }
    }
    private val textWatcher = object : TextWatcher {
        // Debounce interval in milliseconds. Only an edit followed by 300 ms of quiet reaches the
        // answer.
        private val DELAY: Long = 300

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // no op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // no op
        }

        override fun afterTextChanged(s: Editable?) {
            val currentValue = s?.toString().orEmpty()
            // An empty field is stored as null, not as an empty string.
            this@AbstractVotingItemView.userComment = if (currentValue.length > 0) currentValue else null

            // Dropping the earlier post means a burst of keystrokes produces one update. Typing
            // "abc" quickly sends only "abc", 300 ms after the last key.
            userCommentEditText.removeCallbacks(commentRunnable)
            // postDelayed reports whether the runnable was queued, so the flag is false if posting
            // failed.
            hasPendingAction = userCommentEditText.postDelayed(commentRunnable, DELAY)
        }
    }
    var votingAnswer : BaseInterviewAnswerVM? = null
        set(value) {
            // The comparison uses equals, so assigning an equal answer object does not refresh the
            // view.
            val different = field != value
            field = value
            if (different) updateView()
        }
    /**
    Для отображения респондентов и их комментариев
     */
    private fun getInterviewRespondentItemView(vm: InterviewRespondentVM): InterviewRespondentItemView {
        // The row is clickable only if the parent layout provides an
        // onInterviewRespondentClickListener; otherwise a null listener is set.
        val view = InterviewRespondentItemView(context)
        view.setRespondentPhotoData(vm.respondentData)
        view.setRespondentName(vm.respondentName)
        view.setRespondentComment(vm.respondentComment, vm.commentColor)
        view.setOnClickListener(itemsLayout?.onInterviewRespondentClickListener?.let {
            View.OnClickListener { _ -> it.onRespondentPreviewClicked(vm) }
        })

        return view
    }

    /**
     * Null while the view is detached or hosted by any other parent, which disables respondent
     * click handling.
     */
    private val itemsLayout: VotingAnswerCollectionLayout?
        get() = (parent as? VotingAnswerCollectionLayout)

    init {
        init()
    }

    /**
    Инициализация UI элемента
     */
    @SuppressLint("ClickableViewAccessibility")
    open fun init() {
        val layoutInflater = LayoutInflater.from(context)

        // This runs while the base constructor executes, so a subclass's getLayoutResId must not
        // depend on properties that the subclass initializes itself. The layout must contain every
        // id looked up below, or requireViewById throws.
        layoutInflater.inflate(getLayoutResId(), this)

        tvDescription = requireViewById(R.id.news_tv_description)
        userCommentEditText = requireViewById(R.id.news_comment_input_field)
        userCommentTextView = requireViewById(R.id.news_comment_view)
        progressBar = requireViewById(R.id.news_chart)
        personCollageView = requireViewById(R.id.news_person_list_view)
        textViewPercentCount = requireViewById(R.id.news_textview_percent)
        respondentsContainer = requireViewById(R.id.news_respondents_container)
        statisticsLayout = requireViewById(R.id.news_statisticts_layout)
        attachmentsView = requireViewById(R.id.news_image_list)

        // The comment field gets its own touch handling, separate from the click listener on the
        // whole row.
        userCommentEditText.setOnTouchListener(InterviewOnTouchListener())
        setOnClickListener(this)
    }

    override fun isChecked(): Boolean = votingAnswer?.isChecked == true

    /**
     * Сообщаем листенеру о нажатии на элемент

     */
    override fun onClick(view: View) {
        // Clicks anywhere on the row that are not consumed by a child are reported with this view
        // as the item.
        onVotingItemClickListener?.onItemClicked(this)
    }

    /**
     * Немедленно применяет отложенное изменение комментария, если оно есть
     */
    fun recycle() {
        // handler is null when the field is detached; the runnable is then still run directly. In
        // both cases the comment is applied synchronously.
        if (hasPendingAction) {
            userCommentEditText.handler?.removeCallbacks(commentRunnable)
            commentRunnable.run()
        }
    }

    @CallSuper
    override fun setChecked(isChecked: Boolean) {
        // The one-argument form counts as a user action: programmatically is false, so the answer
        // is marked as a draft.
        setChecked(isChecked, false)
    }

    fun setOnVotingItemClickListener(listener: InterviewItemEventListener?) {
        onVotingItemClickListener = listener
    }

    fun setPersonListViewVisible(viewVisibility: Boolean) {
        // Does not refresh anything; it only affects the next updateView.
        isPersonViewVisible = viewVisibility
    }

    fun setStatisticsLayoutVisible(visible: Boolean) {
        statisticsLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTextColor(@ColorInt color: Int) {
        tvDescription.setTextColor(color)
    }

    fun setTvTypeface() {
        // Bold when the bound answer is checked, regular otherwise. It is not called automatically
        // on check changes.
        tvDescription.typeface = if (isChecked()) {
            TypefaceManager.getRobotoBoldFont(context)
        } else {
            TypefaceManager.getRobotoRegularFont(context)
        }
    }

    /**
     * Выставляет признак выбора варианта.
     * Если выбор сделан не программно, ответ помечается как черновик.
     */
    fun setChecked(isChecked: Boolean, programmatically: Boolean) {
        // Does nothing when no answer is bound, so onSetChecked is not called either.
        votingAnswer?.let {
            it.isChecked = isChecked
            onSetChecked(isChecked)
            // The draft flag is only ever set to true here, never cleared.
            if (!programmatically) {
                it.isDraft = true
            }
        }
    }

    private fun safelySetTextToCommentField(inputText: String?) {
        // The watcher is detached so that programmatic text does not schedule commentRunnable or
        // overwrite userComment.
        userCommentEditText.removeTextChangedListener(textWatcher)
        userCommentEditText.setText(inputText)
        userCommentEditText.addTextChangedListener(textWatcher)
        // Puts the cursor at the end. Null text gives position 0.
        userCommentEditText.setSelection(inputText?.length ?: 0)
    }

    private fun updateAttachmentView() {
        votingAnswer?.let {
            if (votingAnswer!!.hasAttachment()) {
                attachmentsView.submitList(votingAnswer!!.attachments)
                attachmentsView.visibility = View.VISIBLE
            } else {
                // Submitting null clears any attachments kept from a previously bound answer.
                attachmentsView.submitList(null)
                attachmentsView.visibility = View.GONE
            }
        }
    }


    /**
     * Настраиваем вью аттачментс
     *
     */
    fun configureAttachments(attachmentOpenHelper : AttachmentOpenHelper?, attachmentsViewPool: RecyclerView.RecycledViewPool?) {
        // Without a pool, neither the pool nor the action listener is configured.
        attachmentsViewPool ?: return
        attachmentsView.setViewPool(attachmentsViewPool)
        attachmentOpenHelper ?: return // a valid opener must be defined for setting the listener
        attachmentsView.setActionListener(object : AttachmentActionHelper(attachmentOpenHelper, context) {
            // The attachments are read when an action happens, so the listener follows later
            // rebinding of votingAnswer.
            override fun getAttachments(): List<AttachmentModel>? = votingAnswer?.attachments
        })
    }

    /**
     * Выставляет правый отступ поля ввода комментария с учётом ширины поля процентов.

     */
    private fun updateCommentEditTextMargins(percentCountWidth: Int) {
        val layoutParams = userCommentEditText.layoutParams

        (layoutParams as? LinearLayout.LayoutParams)?.let {
            // For a percent field 40 px wide, the right margin becomes 40 px plus the XS offset.
            // Nothing changes unless the field sits in a LinearLayout.
            it.rightMargin = percentCountWidth + Offset.XS.getDimenPx(context)
            userCommentEditText.layoutParams = it
        }
    }

    private fun updateDescription() {
        tvDescription.text = votingAnswer?.text
    }

    /**
     * Выставляет или скрывает текст комментария / поле ввода комментария.
     * Поле ввода показывается для выбранного черновика, если можно отвечать и комментировать,
     * а текст комментария - для непустого комментария не черновика.
     * При [isPersonListViewVisible] оба скрыты.

     */
    fun updateUserComment(isPersonListViewVisible: Boolean) {
        votingAnswer?.let { answer ->
            val comment = answer.userComment
            val isDraft = answer.isDraft
            // For example, with the person list hidden, canAnswer and canComment true, and a
            // checked draft answer, the edit field is shown and the comment text is hidden. For a
            // non-draft answer with comment "ok", the text is shown and the field is hidden.
            val isEditable = !isPersonListViewVisible && canAnswer && canComment && isDraft
            val isCommentEmpty = comment.isNullOrEmpty()

            userCommentEditText.visibility = if (isEditable && isChecked()) View.VISIBLE else View.GONE
            userCommentTextView.visibility =
                if (isPersonListViewVisible || isDraft || isCommentEmpty) View.GONE else View.VISIBLE
            userCommentTextView.text = comment
            // The field is filled even when hidden, so it already holds the current comment when
            // it is shown later.
            safelySetTextToCommentField(comment)
        }
    }

    /**
     * Отображает коллаж или список респондентов.
     * Если [isPersonViewVisible] равен false или отображать нечего - всё скрываем

     */
    private fun updatePersonListView(isPersonViewVisible: Boolean) {
        // Precedence: hidden flag first, then the collage manager, then the respondents list. The
        // two views are never visible together.
        votingAnswer?.let { answer ->
            if (!isPersonViewVisible) {
                personCollageView.setOnClickListener(null)
                personCollageView.visibility = View.GONE
                respondentsContainer.visibility = View.GONE
            } else if (votingAnswer!!.personCollageViewManager !== null) {
                SocnetPersonCollageLineViewUtil.setPersonCollageManager(personCollageView,
                    votingAnswer!!.personCollageViewManager!!)
                personCollageView.setOnClickListener(itemsLayout?.onInterviewRespondentClickListener?.let {
                    View.OnClickListener { _ -> it.onRespondentCollageClicked(answer) }
                })
                personCollageView.visibility = View.VISIBLE
                respondentsContainer.visibility = View.GONE
            } else if (votingAnswer!!.respondents !== null) {
                // Clears rows from the previous binding before adding the current respondents.
                respondentsContainer.removeAllViews()
                votingAnswer!!.respondents?.forEach {
                    respondentsContainer.addView(getInterviewRespondentItemView(it), LayoutParams.MATCH_PARENT)
                }
                personCollageView.setOnClickListener(null)
                personCollageView.visibility = View.GONE
                respondentsContainer.visibility = View.VISIBLE
            } else {
                personCollageView.setOnClickListener(null)
                personCollageView.visibility = View.GONE
                respondentsContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Устанавливаем прогресс бар. [isLeading] - процент относится к лидирующему варианту голосования

     */
    private fun updateProgressBar(percent: Int, isLeading: Boolean) {
        // A leading answer fills the primary progress; any other answer fills the secondary
        // progress. With 60 and leading, progress is 60 and secondary is 0. With 25 and not
        // leading, progress is 0 and secondary is 25.
        progressBar.progress = if (isLeading) percent else 0
        progressBar.secondaryProgress = if (isLeading) 0 else percent
    }

    /**
     * Установить пропорции для отображения прогресс бара, а также ширину поля отображения процентов голосов

     */
    private fun updateStatisticsLayout() {
        votingAnswer?.let {
            textViewPercentCount.text = votingAnswer!!.percentCountString
            // The width is precomputed by the model, so every row can give the percent column the
            // same width.
            val newWidth = votingAnswer!!.measuredPercentCountWidth

            // set the measured width of the percent field
            updateWidth(textViewPercentCount, newWidth)
            // update the comment field margin
            updateCommentEditTextMargins(newWidth)
            // update progress bar values
            updateProgressBar(votingAnswer!!.percent, votingAnswer!!.isLeading)
        }
    }

    /**
     * Обновляем внешний вид элемента списка. [votingAnswer] может быть пустым - в таком случае ничего не обновляем

     */
    private fun updateView() {
        // Each step does nothing when votingAnswer is null. The percent width is applied before
        // the comment section, so the field's margin is already set when it becomes visible.
        updateStatisticsLayout()
        updateDescription()
        updateUserComment(this.isPersonViewVisible)
        updateAttachmentView()
        updatePersonListView(this.isPersonViewVisible)
    }

    /**
     * Sets the width of [targetView].
     */
    private fun updateWidth(targetView: View, newWidth: Int) {
        val layoutParams = targetView.layoutParams
        // Requires the view to already have layout params, which holds for views inflated from the
        // layout.
        layoutParams.width = newWidth
        targetView.requestLayout()
    }

    /**
     * Inflated into this view during construction.
     */
    @LayoutRes
    abstract fun getLayoutResId() : Int

    /**
     * Called after the answer's isChecked is updated and before the draft flag is set.
     */
    abstract fun onSetChecked(isChecked: Boolean)

}

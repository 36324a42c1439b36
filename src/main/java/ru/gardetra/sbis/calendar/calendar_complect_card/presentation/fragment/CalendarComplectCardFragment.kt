/*
 * Shows a card for either a reporting complect or a calendar event, depending on which newInstance
 * variant supplied the arguments. A lazily built Dagger component receives those arguments and
 * provides the presenter, which then drives the view through the contract methods: progress, error
 * stub, menu visibility, card content and the comment input. User input flows back through
 * presenter.handleMenuClick, handleNewAction, confirmAction and onResume. The view binding exists
 * only between onCreateView and onDestroyView. The disposer holds the comment text subscription
 * from onResume until onPause. Keyboard callbacks lift the comment panel and pad the content so it
 * stays above the keyboard.
 */
package ru.gardetra.sbis.calendar.calendar_complect_card.presentation.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.graphics.ColorUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.calendar.calendar_complect_card.contract.internal.ComplectCardContract
import ru.gardetra.sbis.calendar.calendar_complect_card.data.ActionOption
import ru.gardetra.sbis.calendar.calendar_complect_card.data.EventCardArgs
import ru.gardetra.sbis.calendar.calendar_complect_card.databinding.CalendarComplectCardDocFlowItemBinding
import ru.gardetra.sbis.calendar.calendar_complect_card.databinding.CalendarComplectCardFragmentBinding
import ru.gardetra.sbis.calendar.calendar_complect_card.di.ComplectCardComponent
import ru.gardetra.sbis.calendar.calendar_complect_card.di.DaggerComplectCardComponent
import ru.gardetra.sbis.calendar.calendar_complect_card.presentation.actions.ActionSelectListener
import ru.gardetra.sbis.calendar.calendar_complect_card.presentation.actions.ActionsBottomSheetOptionsMenuFragment
import ru.gardetra.sbis.calendar.calendar_complect_card.presentation.view.MetaInfoLineView
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.reporting.getColorForState
import ru.gardetra.sbis.reporting.getTitleForState
import ru.gardetra.sbis.reporting.complect_card_controller.ReportingComplectCard
import ru.gardetra.sbis.reporting.complect_card_controller.ReportingDocflowStage
import ru.gardetra.sbis.reporting.ReportingMetaData

/**
 * Фрагмент карточки комплекта отчётности в Календаре.
 */
class CalendarComplectCardFragment : BasePresenterFragment<ComplectCardContract.View, ComplectCardContract.Presenter>(), ComplectCardContract.View, ActionSelectListener, AdjustResizeHelper.KeyboardEventListener {

    companion object {
        const val TAG = "COMPLECT_CARD_TAG"

        private const val ARG_COMPLECT_UUID = "ARG_COMPLECT_UUID"
        private const val ARG_EVENT_CARD = "ARG_EVENT_CARD"
        private const val ARG_REPORT_NOTIFICATION = "ARG_REPORT_NOTIFICATION"
        /**
         * Prepended to the receiver icon name so it can be matched against enum constant names in
         * fillReceiverFields.
         */
        private const val ICON_PREFIX = "smi_"

        /**
         * Создаёт фрагмент карточки комплекта для отчёта.
         * @param complectUUID идентификатор комплекта.
         * @param notificationUUID идентификатор уведомления отчёта.
         */
        fun newInstance(complectUUID: UUID, notificationUUID: NotificationUUID?): CalendarComplectCardFragment {
            // Only the complect UUID and the notification are stored, so the component receives
            // null for the event card arguments. The notification UUID itself may also be null.
            return CalendarComplectCardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_COMPLECT_UUID, complectUUID)
                    putSerializable(ARG_REPORT_NOTIFICATION, notificationUUID)
                }
            }
        }

        /**
         * Создаёт фрагмент карточки события.
         * @param eventCardArgs данные, необходимые для отображения полей.
         */
        fun newInstance(eventCardArgs: EventCardArgs): CalendarComplectCardFragment {
            // No complect UUID or notification is stored, so the component receives null for both
            // and only the event card arguments are set.
            return CalendarComplectCardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_EVENT_CARD, eventCardArgs)
                }
            }
        }
    }

    //region Binding
    private var _binding: CalendarComplectCardFragmentBinding? = null
    /**
     * Throws if accessed before onCreateView or after onDestroyView, so any callback arriving
     * outside that window would crash.
     */
    private val binding get() = _binding!!
    //endregion

    private val component: ComplectCardComponent by lazy {
        // Built on first access, normally from inject(). It needs the fragment to be attached and
        // to have arguments, which means it must be created through newInstance. A missing key is
        // cast to null rather than failing.
        DaggerComplectCardComponent.factory()
                .create(CalendarCommonComponent.getInstance(requireContext()),
                        requireArguments().getSerializable(ARG_COMPLECT_UUID) as UUID?,
                        requireArguments().getSerializable(ARG_REPORT_NOTIFICATION) as NotificationUUID?,
                        requireArguments().getSerializable(ARG_EVENT_CARD) as EventCardArgs?)
    }

    /**
     * clear() on pause and destroyView keeps the container reusable for the next onResume.
     * dispose() in onDestroy ends it for good.
     */
    private val disposer = CompositeDisposable()

    override fun inject() {
        component.inject(this)
    }

    override fun getPresenterView(): CalendarComplectCardFragment = this

    override fun createPresenter(): ComplectCardContract.Presenter = component.presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CalendarComplectCardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Stages without a date are dropped before indexing, so the first dated stage gets the
     * highlighted style. For example, with [A(no date), B, C], B is styled as first and C gets the
     * top margin. A null or all-undated list leaves the container empty, and it is then hidden.
     */
    private fun fillDocFlowStages(complectDocflow: List<ReportingDocflowStage>?) {
        binding.complectDocStages.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        complectDocflow?.filter { it.date != null }?.forEachIndexed { index, stage ->
            getDocFlowItem(inflater, stage.caption, stage.date, index == 0).apply {
                binding.complectDocStages.addView(this)
            }
        }
        binding.complectDocStages.visibility = if (binding.complectDocStages.childCount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun fillMetaInfo(metaInfo: ArrayList<ReportingMetaData>?) {
        binding.complectCardMetaInfoContainer.removeAllViews()
        metaInfo?.forEach { data ->
            val metaInfoLineView = MetaInfoLineView(requireContext())

            // Forces the colour opaque whatever alpha data.color carries. For example, a colour
            // with alpha 0 would otherwise render invisible.
            val foregroundColorSpan = ColorUtils.setAlphaComponent(data.color, 255)
                    .let { ForegroundColorSpan(it) }

            // The same span instances are applied to both the caption and the value, so both
            // halves share one font weight and one colour.
            val customTypefaceSpan = (if (data.bold) {
                TypefaceManager.getRobotoBoldFont(requireContext())
            } else {
                TypefaceManager.getRobotoRegularFont(requireContext())
            }).let(::CustomTypefaceSpan)

            val captionSpannable = SpannableString(data.caption.orEmpty()).apply {
                setSpan(customTypefaceSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(foregroundColorSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val valueSpannable = SpannableString(data.value.orEmpty()).apply {
                setSpan(customTypefaceSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(foregroundColorSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            metaInfoLineView.setMetaInfo(captionSpannable, valueSpannable)
            binding.complectCardMetaInfoContainer.addView(metaInfoLineView)
        }
        binding.complectCardMetaInfoContainer.visibility = if (binding.complectCardMetaInfoContainer.childCount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * An empty or null icon name hides the photo. The colour filter is set even when the enum
     * lookup fails and the photo has just been hidden.
     */
    private fun fillReceiverFields(iconName: String?, receiverName: String?) {
        if (iconName.isNullOrEmpty()) {
            binding.complectReceiverPhoto.visibility = View.GONE
        } else {
            binding.complectReceiverPhoto.visibility = View.VISIBLE
            // The photo view is hidden when there is no constant with this name. For example,
            // iconName "Foo" must match the constant smi_Foo exactly.
            val icon = SbisMobileIcon.Icon.values().firstOrNull { it.name == ICON_PREFIX + iconName }
            if (icon != null) {
                IconicUtils.setIcon(binding.complectReceiverPhoto, icon)
            } else {
                binding.complectReceiverPhoto.visibility = View.GONE
            }
            binding.complectReceiverPhoto.setColorFilter(TextColor.DEFAULT.getValue(binding.complectSbisToolbar.context))
        }
        // A null name writes an empty string, so a name from an earlier show call does not linger.
        binding.complectReceiverName.text = receiverName.orEmpty()
    }

    /**
     * Inflated against the stages container for correct parameters but not attached, because
     * callers add the view themselves. Its layout params are then replaced. The first item gets
     * the default text colour and no margin. Later items keep the layout's colours and get top
     * spacing.
     */
    private fun getDocFlowItem(inflater: LayoutInflater, caption: String?, date: Date?, isFirst: Boolean): View {
        val docFlowItemBinding = CalendarComplectCardDocFlowItemBinding
                .inflate(inflater, binding.complectDocStages, false)
        docFlowItemBinding.docFlowCaption.text = caption
        docFlowItemBinding.docFlowDate.text = DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)

        val itemLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        if (isFirst) {
            val color = TextColor.DEFAULT.getValue(requireContext())
            docFlowItemBinding.docFlowCaption.setTextColor(color)
            docFlowItemBinding.docFlowDate.setTextColor(color)
        } else {
            itemLayoutParams.topMargin = resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_padding_fab)
        }

        docFlowItemBinding.root.layoutParams = itemLayoutParams

        return docFlowItemBinding.root
    }

    private fun initViews() {
        // Back navigation is delegated to the activity rather than handled here.
        binding.complectSbisToolbar.leftPanel.setOnClickListener { requireActivity().onBackPressed() }
        binding.complectSbisToolbar.rightPanel2.setOnClickListener { presenter.handleMenuClick() }
        // This initial state is overridden as soon as onResume subscribes, because the text change
        // stream emits the current text at once. With an empty input, the button therefore ends up
        // disabled.
        binding.sendButton.isActivated = true
        // The keyboard is hidden and focus cleared before confirming. The panel is made INVISIBLE
        // rather than GONE, so it keeps its space in the layout.
        binding.sendButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(binding.commentInput)
            binding.commentInput.clearFocus()
            presenter.confirmAction(binding.commentInput.text.toString())
            binding.commentLayout.visibility = View.INVISIBLE
        }
        // Content is preset here, but visibility is controlled only by visibleError.
        binding.calendarComplectCardStubView.setContent(StubViewCase.NO_CONNECTION.getContent())
    }

    /**
     * Fallback used by both show methods when the card has no event state.
     */
    private fun setNotCreatedStatus() {
        binding.complectStatus.text = getString(ru.gardetra.sbis.calendar.reporting.common.R.string.reporting_common_event_state_not_created)
        binding.complectStatus.setTextColor(StyleColor.UNACCENTED.getTextColor(requireContext()))
    }

    /**
     * With an 800 px keyboard, the comment panel moves up by 800 and both containers get 800 px of
     * bottom padding, so the last content can still scroll above the panel.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        binding.commentLayout.translationY = -keyboardHeight.toFloat()
        binding.calendarComplectCardScroll.setPadding(0, 0, 0, keyboardHeight)
        binding.calendarComplectCardLayout.setPadding(0, 0, 0, keyboardHeight)
        return true
    }

    /**
     * Undoes every change made in onKeyboardOpenMeasure.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        binding.commentLayout.translationY = 0f
        binding.calendarComplectCardScroll.setPadding(0, 0, 0, 0)
        binding.calendarComplectCardLayout.setPadding(0, 0, 0, 0)
        return true
    }

    override fun initAttacher(holder: AttachmentListViewHolder<AttachmentCardListView>) {
        // Hands the card's attachment list view to the holder so attachments render inside this
        // card.
        holder.setAttachmentListView(binding.complectCardAttachmentList)
    }

    /**
     * Показать состояние загрузки.
     * @param isVisible состояние
     */
    override fun progressBarVisibility(isVisible: Boolean) {
        binding.calendarComplectCardPreogressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Показать ошибку
     * @param content - контент, содержащий текст, иконку, описание.
     */
    override fun visibleError(content: StubViewContent?) {
        // Null content hides the stub and leaves the card content as it is.
        if (content != null) {
            binding.calendarComplectCardStubView.visibility = View.VISIBLE
            binding.calendarComplectCardStubView.setContent(content)
        } else {
            binding.calendarComplectCardStubView.visibility = View.GONE
        }
    }

    /**
     * Отображение/сокрытие меню
     * @param visible - видимость меню
     */
    override fun setMenuVisibility(visible: Boolean) {
        binding.complectSbisToolbar.rightPanel2.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Показать поле для ввода комментария к действию.
     * @param action выбранное пользователем действие.
     */
    override fun showCommentInput(action: ActionOption) {
        // The chosen action's name becomes the hint, telling the user what the comment is for.
        binding.commentInput.hint = action.name
        binding.commentLayout.visibility = View.VISIBLE
        // Deferred until after the layout pass, so focus and the keyboard are requested on a view
        // that is already visible.
        binding.commentLayout.post {
            binding.commentInput.requestFocus()
            KeyboardUtils.showKeyboardPost(binding.commentInput)
        }
    }

    /**
     * Отобразить основную информацию комплекта.
     * @param complectCard данные комплекта.
     */
    override fun showComplectCard(complectCard: ReportingComplectCard) {
        // A null receiver yields null for both values, which hides the photo and clears the name.
        val iconCaption = complectCard.receiver?.iconData?.caption
        val receiverCaption = complectCard.receiver?.caption
        fillReceiverFields(iconCaption, receiverCaption)

        // проставляем статус уведомления, меняем цвет подписи
        complectCard.eventState?.also { state ->
            binding.complectStatus.text = getTitleForState(state, requireContext())
            // also returns the state itself, so the elvis branch runs only when eventState is
            // null.
            binding.complectStatus.setTextColor(getColorForState(state, requireContext()))
        } ?: setNotCreatedStatus()

        // For example, caption "Report" and period "Q1" give "Report Q1".
        val complectCardCaption = complectCard.caption + " " + complectCard.periodName
        binding.complectCaption.text = complectCardCaption
        binding.complectSender.text = complectCard.sender?.caption

        fillDocFlowStages(complectCard.docflowSticker)
        fillMetaInfo(complectCard.metaInfo)
        // The scroll content is revealed only after every section has been filled.
        binding.calendarComplectCardScroll.visibility = View.VISIBLE
    }

    /**
     * Отобразить карточку события.
     * @param eventCardArgs данные, необходимые для отображения полей.
     */
    override fun showEventCard(eventCardArgs: EventCardArgs) {
        // The inspection caption takes the receiver's place on an event card.
        fillReceiverFields(eventCardArgs.iconName, eventCardArgs.inspCaption)

        // проставляем статус уведомления, меняем цвет подписи
        eventCardArgs.eventState?.also { state ->
            binding.complectStatus.text = getTitleForState(state, requireContext())
            binding.complectStatus.setTextColor(getColorForState(state, requireContext()))
        } ?: setNotCreatedStatus()

        binding.complectCaption.text = eventCardArgs.caption
        binding.complectSender.text = eventCardArgs.orgsCaption

        // The event card shows a single stage: the due date under a fixed header, styled as the
        // first item. It has no meta info, so that container is hidden.
        binding.complectDocStages.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        getDocFlowItem(inflater,
                getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_reporting_header_due_date),
                eventCardArgs.date, true)
                .apply {
                    binding.complectDocStages.addView(this, 0)
                }

        binding.complectDocStages.visibility = View.VISIBLE
        binding.complectCardMetaInfoContainer.visibility = View.GONE
        binding.calendarComplectCardScroll.visibility = View.VISIBLE
    }

    override fun clearComment() {
        // While subscribed, this emits an empty text, which disables the send button.
        binding.commentInput.setText("")
    }

    override fun forceHideKeyboard() {
        // Repeats the send button's hiding steps for cases the presenter initiates.
        binding.commentLayout.visibility = View.INVISIBLE
        KeyboardUtils.hideKeyboard(binding.commentInput)
        binding.commentInput.clearFocus()
    }

    override fun onSelectAction(action: ActionOption) {
        // The selected action goes straight to the presenter, which decides what follows, such as
        // asking for a comment.
        presenter.handleNewAction(action)
    }

    /**
     * Показать меню с доступными действиями.
     * @param actions коллекция доступных действий для пользователя
     */
    override fun onOpenActionsList(actions: List<ActionOption>) {
        // Shown through childFragmentManager, so the sheet belongs to this fragment rather than to
        // the activity.
        ActionsBottomSheetOptionsMenuFragment.newInstance(actions).show(childFragmentManager, "ActionsBottomSheetOptionsMenuFragment.TAG")
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        // Re-subscribed on each resume and cleared on pause, so only one subscription is active at
        // a time. All four flags follow the text state, so empty input leaves the button disabled,
        // unclickable and unfocusable.
        disposer += RxTextView.textChanges(binding.commentInput)
                .map { inputText ->
                    inputText.isNotEmpty()
                }
                .subscribe { isActivated ->
                    binding.sendButton.apply {
                        this.isEnabled = isActivated
                        this.isActivated = isActivated
                        this.isClickable = isActivated
                        this.isFocusable = isActivated
                    }
                }
    }

    override fun onPause() {
        // Hidden before pausing, so the keyboard does not stay open over another screen.
        KeyboardUtils.hideKeyboard(requireView())
        disposer.clear()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Final disposal; the container cannot be reused after this.
        disposer.dispose()
    }

    override fun onDestroyView() {
        // The subscription is cleared and the keyboard hidden while the binding is still valid,
        // because _binding is set to null just after super returns.
        disposer.clear()
        KeyboardUtils.hideKeyboard(binding.commentInput)
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Builds the rows of a webinar card. onCreateViewHolder turns each ContentViewType into a layout
 * and a holder, and sends any type it does not match to ViewHolderFactory. The general-info holder
 * gets two callbacks: one opens images from the description, the other opens the recorded video in
 * the viewer slider. The adapter keeps the RecyclerView it is attached to and the first
 * EVENT_LOCATION holder attached to a window. That holder gets a map fragment from the
 * FragmentManager when it attaches and loses it when the adapter detaches. Touch-intercept
 * requests from the map are passed to the RecyclerView.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.diffutil.UniversalDiffCallback
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.base.attachments.AttachmentOpenHelper
import ru.gardetra.sbis.meeting.cards.base.holders.EventLocationOnMapHolder
import ru.gardetra.sbis.meeting.cards.base.holders.MeetingBaseViewHolder
import ru.gardetra.sbis.meeting.cards.base.holders.factory.ViewHolderFactory
import ru.gardetra.sbis.meeting.cards.base.listeners.CardActionsListener
import ru.gardetra.sbis.meeting.cards.base.listeners.InterceptTouchListener
import ru.gardetra.sbis.meeting.cards.base.listeners.ItemClickListener
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meeting.databinding.MeetingEventLocationOnMapBinding
import ru.gardetra.sbis.meeting.databinding.MeetingWebinarCardGeneralInfoBinding
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponentProvider
import ru.gardetra.sbis.meetings_common.ui.listeners.PersonClickListener
import ru.gardetra.sbis.richtext.span.view.image.ImageAttributesVM
import ru.gardetra.sbis.richtext.view.RichViewLayout
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Адаптер карточки вебинара
 *
 * @param context [Context] дополнительный контекст
 * @param actionsHandler [CardActionsListener]
 */
internal class WebinarCardAdapter(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val actionsHandler: CardActionsListener?,
    private val attachmentOpener: AttachmentOpenHelper? = null
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<out UniversalBindingItem>>() {

    /**
     * Builds the holders for view types that onCreateViewHolder does not match itself.
     */
    private val viewHolderFactory = ViewHolderFactory(context)
    /**
     * Set once in onViewAttachedToWindow by the first attached EVENT_LOCATION holder, and cleared
     * in onDetachedFromRecyclerView together with its map fragment.
     */
    private var mapHolder: EventLocationOnMapHolder? = null
    /**
     * Used by the map's touch callback, and null while detached, so requests made then are
     * dropped.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Given to the description text of the general-info row. Only ImageAttributesVM clicks open
     * anything, and nothing happens when attachmentOpener is null.
     */
    private val singleViewClickListener = RichViewLayout.SingleViewClickListener { vm, _ ->
        attachmentOpener?.let {
            if (vm is ImageAttributesVM) it.open(context, vm)
        }
    }

    /** Обработчик нажатия на превью записи, открывает видео в слайдере */
    private val recordedVideoPreviewClickListener = { view: View, videoFileUUID: UUID, videoFileName: String ->
        context.startActivity(
            MeetingSingletonComponentProvider.get(view.context.applicationContext)
                .dependency
                .createViewerSliderIntent(
                    view.context,
                    ViewerSliderArgs(
                        RegularAttachmentViewerArgs(RegularAttachmentParams(
                            "FileSD",
                            AttachmentId(videoFileUUID)),
                            name = videoFileName
                        )
                    )
                )
        )
    }

    /**
     * Compares the current mContent with the incoming list, so that setting new content updates
     * only the rows that differ.
     */
    override fun createDiffUtilCallback(list: List<UniversalBindingItem>): DiffUtil.Callback =
        UniversalDiffCallback(mContent, list, null)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Removes the map fragment and forgets the holder, so that a later attach sets up a new
     * fragment in onViewAttachedToWindow instead of reusing the old one.
     */
    override fun onDetachedFromRecyclerView(view: RecyclerView) {
        mapHolder?.run {
            removeMapFragment(fragmentManager)
            mapHolder = null
        }
        recyclerView = null
        super.onDetachedFromRecyclerView(view)
    }

    /**
     * Overridden only to make the lookup public, so code that holds the adapter can find an item's
     * position.
     */
    public override fun getPositionForItem(item: UniversalBindingItem): Int =
        super.getPositionForItem(item)

    /**
     * i is the integer view type, and ContentViewType.fromValue turns it back into the enum. Any
     * unknown value falls through to viewHolderFactory.
     */
    override fun onCreateViewHolder(
        group: ViewGroup,
        i: Int
    ): UniversalViewHolder<out UniversalBindingItem> = when (ContentViewType.fromValue(i)) {
        ContentViewType.WEBINAR_GENERAL_INFO -> {
            val itemViewBinding =
                UniversalBindingAdapter.createBinding(
                    R.layout.meeting_webinar_card_general_info,
                    group
                ) as MeetingWebinarCardGeneralInfoBinding
            WebinarGeneralInfoViewHolder(
                itemViewBinding,
                actionsHandler,
                recordedVideoPreviewClickListener,
                singleViewClickListener
            )
        }
        ContentViewType.WEBINAR_SPEAKER_ITEM -> {
            val binding = UniversalBindingAdapter
                .createBinding(
                    R.layout.meeting_webinar_speaker_item, group
                )
            // The cast requires actionsHandler to be a non-null PersonClickListener for speaker
            // rows. Otherwise creating the holder throws.
            MeetingBaseViewHolder(binding, actionsHandler as PersonClickListener)
        }
        ContentViewType.WEBINAR_CONTACT_ITEM -> {
            val itemViewBinding =
                UniversalBindingAdapter.createBinding(
                    R.layout.meeting_webinar_contact_item,
                    group
                )
            MeetingBaseViewHolder(itemViewBinding, actionsHandler as PersonClickListener)
        }
        ContentViewType.WEBINAR_ORGANIZER_ITEM -> {
            val itemViewBinding =
                UniversalBindingAdapter.createBinding(
                    R.layout.meeting_webinar_organizer_item,
                    group
                )
            // Organizer rows instead require actionsHandler to be an ItemClickListener.
            MeetingBaseViewHolder(itemViewBinding, actionsHandler as ItemClickListener)
        }
        ContentViewType.EVENT_LOCATION -> {
            val itemViewBinding =
                UniversalBindingAdapter.createBinding(
                    R.layout.meeting_event_location_on_map,
                    group
                ) as MeetingEventLocationOnMapBinding
            // No map is attached here. The fragment is added only when the holder's view reaches
            // the window.
            EventLocationOnMapHolder(itemViewBinding)
        }
        else -> viewHolderFactory.createViewHolder(group, i, actionsHandler)
    }

    override fun onViewAttachedToWindow(holder: UniversalViewHolder<out UniversalBindingItem>) {
        super.onViewAttachedToWindow(holder)
        // The mapHolder == null check means only the first attached location holder gets the map
        // fragment. Any later holder stays without a map until the adapter is detached.
        if (holder.itemViewType == ContentViewType.EVENT_LOCATION.value && mapHolder == null) {
            mapHolder = holder as EventLocationOnMapHolder
            mapHolder?.apply {
                setFragmentMap(fragmentManager, object : InterceptTouchListener {
                    override fun onInterceptTouchEvent(intercept: Boolean) {
                        // Passing true stops the list from taking the gesture, so dragging inside
                        // the map pans it instead of scrolling the card.
                        recyclerView?.requestDisallowInterceptTouchEvent(intercept)
                    }
                })
            }
        }
    }
}

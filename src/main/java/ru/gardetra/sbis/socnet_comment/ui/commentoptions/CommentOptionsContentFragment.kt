/*
 * Shows a comment's action menu as bottom-sheet content: a single horizontal row of top options, a
 * rating action block added as a child fragment, and an optional second row of bottom options.
 * Arguments written by newInstance are read lazily. The transfer model feeds a Dagger component
 * whose presenter supplies both option lists. A click in either row goes to the presenter, which
 * posts the event and calls closeDialog. closeDialog dismisses an enclosing
 * BaseContainerDialogFragment or asks a Closeable parent to close. The fragment must be built
 * through newInstance, because the transfer model and action block settings are read with non-null
 * assertions.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions

import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.modalwindows.bottomsheet.check.SimpleBottomSheetOption
import ru.gardetra.sbis.modalwindows.optionscontent.AbstractOptionSheetContentFragment
import ru.gardetra.sbis.modalwindows.optionscontent.DialogContentCreator
import ru.gardetra.sbis.socnet_comment.R
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.di.CommentOptionsComponent
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.di.DaggerCommentOptionsComponent
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel
import ru.gardetra.sbis.socnet_rating.SocnetRatingPlugin
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings

/**
 * Окно выбора действия над комментарием.
 *
 * @property optionsTransferModel модель, с данными о комментарии, для которой нужно отрисовать меню
 */
class CommentOptionsContentFragment :
    AbstractOptionSheetContentFragment<CommentOptionsContentContract.View, CommentOptionsContentContract.Presenter, SimpleBottomSheetOption>(),
    CommentOptionsContentContract.View,
    Container.Closeable {

    /**
     * Cached after first access; LazyThreadSafetyMode.NONE skips locking, so this must only be
     * read from one thread. Throws if the arguments were not set through newInstance.
     */
    private val optionsTransferModel: CommentOptionsTransferModel by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable(TRANSFER_MODEL_KEY)!!
    }

    /**
     * Not cached, so each access unparcels the value from the arguments again. It is read only in
     * createView, when the action block is created.
     */
    private val actionBlockSettings: ActionBlockSettings
        get() = requireArguments().getParcelable(ACTION_BLOCK_SETTINGS_KEY)!!

    private val commentUuid: UUID
        get() = optionsTransferModel.messageUuid

    /**
     * Nullable because newInstance leaves the key out when the tag is null; arguments? also yields
     * null if there is no bundle at all.
     */
    private val objectActionTag: String?
        get() = arguments?.getString(OBJECT_ACTION_TAG_KEY)

    private val anchorViewTag: String?
        get() = arguments?.getString(ANCHOR_VIEW_TAG_KEY)

    /**
     * Built on first use from createPresenter; it depends on optionsTransferModel, so the
     * arguments must already be set by then.
     */
    private val component: CommentOptionsComponent by lazy {
        DaggerCommentOptionsComponent.builder()
            .themeContext(SbisThemedContextFactory.createFrom(this))
            .commentOptionsTransferModel(optionsTransferModel)
            .build()
    }

    /**
     * Nothing is injected here; the presenter is taken from component in createPresenter.
     */
    override fun inject() {
    }

    override fun createPresenter(): CommentOptionsContentContract.Presenter = component.presenter

    override fun getPresenterView(): CommentOptionsContentContract.View = this

    override fun closeContainer() {
        closeDialog()
    }

    override fun closeDialog() {
        // Диалог может быть вложен в BaseContainerDialogFragment, тогда закрываем его напрямую
        val baseContainerDialogFragment =
            parentFragment as? BaseContainerDialogFragment
                ?: activity as? BaseContainerDialogFragment
        // The parent fragment is checked before the activity; the Closeable lookup below uses the
        // same order.
        if (baseContainerDialogFragment != null) {
            baseContainerDialogFragment.dismissAllowingStateLoss()
        } else {
            // Иначе просим закрыть контейнер родительский фрагмент или активити, реализующие Closeable.
            val container = parentFragment as? Container.Closeable
                ?: activity as? Container.Closeable
                ?: throw IllegalStateException("Parent fragment or activity should implement ${Container.Closeable::class.java.canonicalName}.")
            // When neither the parent fragment nor the activity implements Container.Closeable,
            // the IllegalStateException above is thrown instead of closing.
            container.closeContainer()
        }
    }

    /**
     * createView calls this for the bottom row too, so both rows get the same divider.
     */
    override fun configureRecyclerView(view: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        super.configureRecyclerView(view, adapter)

        // задаю разделитель между опциями
        val dividerDrawable = object : ShapeDrawable() {
            // The width is the border thickness and the height is a small inline height, so the
            // divider draws as a short vertical line in the separator colour.
            init {
                intrinsicWidth = BorderThickness.S.getDimenPx(requireContext())
                intrinsicHeight = InlineHeight.X4S.getDimenPx(requireContext())
                paint.color = SeparatorColor.DEFAULT.getValue(requireContext())
            }

            // Centres the divider vertically in the bounds the decoration gives it. For example,
            // bounds from top 0 to bottom 40 with intrinsicHeight 16 give diff 12, so the divider
            // is drawn from 12 to 28.
            override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
                val diff = ((bottom - top).toFloat() - intrinsicHeight) / 2
                super.setBounds(
                    left,
                    top + diff.toInt(),
                    right,
                    bottom - diff.toInt()
                )
            }
        }
        // VERTICAL orientation draws the drawable between neighbouring items in a row, which suits
        // the single-row layout from createLayoutManager.
        val verticalDivider = FlexboxItemDecoration(requireContext().applicationContext).apply {
            setOrientation(FlexboxItemDecoration.VERTICAL)
            setDrawable(dividerDrawable)
        }
        view.addItemDecoration(verticalDivider)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // каждый элемент занимает ширину по своему контенту. FlexboxLayoutManager позволяет расположить их в одну строку
        return FlexboxLayoutManager(requireContext().applicationContext).apply {
            // NOWRAP keeps every option on one line, even if together they are wider than the
            // list.
            flexWrap = FlexWrap.NOWRAP
        }
    }

    /**
     * The checked flag is not passed on; the top row uses CommentOptionsAdapter with its default
     * item views.
     */
    override fun createOptionsAdapter(
        list: MutableList<out SimpleBottomSheetOption>,
        checked: Boolean,
        listener: BottomSheetOptionsAdapter.Listener<SimpleBottomSheetOption>
    ): BottomSheetOptionsAdapter<SimpleBottomSheetOption> {
        return CommentOptionsAdapter(list, listener)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.createView(inflater, container, savedInstanceState)
        // блок действий добавляется, только если он ещё не был добавлен
        if (childFragmentManager.findFragmentByTag(ACTION_BLOCK_TAG) == null) {
            // The tag lets the check above find the block again after recreation.
            // commitAllowingStateLoss lets the commit go through even after state has been saved,
            // at the risk of losing it.
            childFragmentManager.beginTransaction()
                .add(
                    R.id.socnet_comment_action_block_container,
                    SocnetRatingPlugin.feature.getActionBlockFragment(
                        commentUuid.toString(),
                        actionBlockSettings,
                        objectActionTag,
                        anchorViewTag
                    ),
                    ACTION_BLOCK_TAG
                )
                .commitAllowingStateLoss()
        }
        // The bottom row appears only when the presenter returns a non-empty list and the layout
        // contains the bottom list. Otherwise the list and the separator keep the visibility set
        // in the layout.
        getPresenter().createBottomOptions()?.let { list ->
            view.findViewById<RecyclerView>(R.id.socnet_comment_bottom_options_list)?.let { recyclerView ->
                val adapter = CommentOptionsAdapter(
                    list,
                    { option, _, _ ->
                        getPresenter().onOptionClick(option)
                    },
                    BottomCommentOptionsItemViewProvider()
                )
                // Reuses the top list's setup, so the bottom row gets the same vertical divider.
                configureRecyclerView(recyclerView, adapter)
                recyclerView.visibility = View.VISIBLE
                view.findViewById<View>(R.id.socnet_comment_additional_options_separator)
                    ?.visibility = View.VISIBLE
            }
        }
        return view
    }

    /**
     * The top row of options, looked up in the layout returned by getLayoutRes.
     */
    override fun getOptionsRecyclerView(view: View) =
        view.findViewById<RecyclerView>(R.id.socnet_comment_top_options_list)

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.socnet_comment_options_content

    /**
     * Класс создателя фрагмента с опциями.
     */
    class OptionContentCreator(
        private val optionsTransferModel: CommentOptionsTransferModel,
        private val actionBlockSettings: ActionBlockSettings,
        fragmentTag: String?,
        private val anchorViewTag: String?
    ) : DialogContentCreator(fragmentTag) {

        /**
         * The creator's fragment tag is passed on as objectActionTag, so the action block receives
         * the tag of the dialog content.
         */
        override fun createFragment(): Fragment {
            return newInstance(
                optionsTransferModel,
                actionBlockSettings,
                objectActionTag = getFragmentTag(),
                anchorViewTag = anchorViewTag
            )
        }

        /**
         * Reads values in the order writeToParcel writes them. The third string is whatever the
         * base writeToParcel wrote, given back as fragmentTag. Reordering either side breaks
         * restoring.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(CommentOptionsTransferModel::class.java.classLoader)!!,
            parcel.readParcelable(ActionBlockSettings::class.java.classLoader)!!,
            parcel.readString(),
            parcel.readString()
        )

        /**
         * The order must match the parcel constructor: two parcelables, then the base class
         * fields, then anchorViewTag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(optionsTransferModel, flags)
            parcel.writeParcelable(actionBlockSettings, flags)
            super.writeToParcel(parcel, flags)
            parcel.writeString(anchorViewTag)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so the class exposes the static CREATOR field that
         * Parcelable requires.
         */
        companion object CREATOR : Parcelable.Creator<OptionContentCreator> {
            override fun createFromParcel(parcel: Parcel): OptionContentCreator {
                return OptionContentCreator(parcel)
            }

            override fun newArray(size: Int): Array<OptionContentCreator?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val TRANSFER_MODEL_KEY = "TRANSFER_MODEL"
        private const val ACTION_BLOCK_SETTINGS_KEY = "ACTION_BLOCK_SETTINGS"
        private const val OBJECT_ACTION_TAG_KEY = "OBJECT_ACTION_TAG"
        private const val ANCHOR_VIEW_TAG_KEY = "ANCHOR_VIEW_TAG"
        /**
         * Tag of the child action block; it comes from this class's name, so it stays the same
         * across recreation.
         */
        private val ACTION_BLOCK_TAG = CommentOptionsContentFragment::class.java.canonicalName

        @JvmStatic
        fun newInstance(
            optionsTransferModel: CommentOptionsTransferModel,
            actionBlockSettings: ActionBlockSettings,
            objectActionTag: String? = null,
            anchorViewTag: String? = null
        ): CommentOptionsContentFragment = CommentOptionsContentFragment().apply {
            // The capacity of 4 matches the four possible keys. Null tags are left out, so the tag
            // getters return null for them.
            arguments = Bundle(4).apply {
                putParcelable(TRANSFER_MODEL_KEY, optionsTransferModel)
                putParcelable(ACTION_BLOCK_SETTINGS_KEY, actionBlockSettings)
                objectActionTag?.let { putString(OBJECT_ACTION_TAG_KEY, objectActionTag) }
                anchorViewTag?.let { putString(ANCHOR_VIEW_TAG_KEY, anchorViewTag) }
            }
        }
    }
}

/*
 * Shows a dialog where the user picks a status icon from a grid and types a title, then hands the
 * result to a host that implements EditStatusListener. The factory methods pack the status id, an
 * optional icon name, the title, the working flag and the dialog type into arguments. onCreate
 * unpacks these and builds the adapter, and onCreateDialog then inflates the layout and wires the
 * views to that adapter. Across recreation only the adapter's selected position is saved; on first
 * creation the initial icon is selected instead. On accept, the chosen icon and title are
 * validated and either passed to the listener, which closes the dialog, or rejected with a toast.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.iconics.typeface.IIcon

import ru.gardetra.sbis.base_components.fragment.dialog.BaseDialogFragment
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.person_decl.status.model.Status
import ru.gardetra.sbis.status.R
import ru.gardetra.sbis.status.data.icon
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.adapter.IconAdapter
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.adapter.IconSpaceItemDecoration

/**
 * Диалог изменения иконки и заголовка статуса.
 */
class EditStatusDialogFragment : BaseDialogFragment() {

    /**
     * Callback that receives the accepted values; the host is looked up in onAttach.
     */
    interface EditStatusListener {
        /**
         * Вызывается при клике на кнопку "Принять" в диалоге редактирования статуса.
         *
         * @param statusId  идентификатор статуса.
         * @param icon      иконка статуса.
         * @param title     строковое описание статуса.
         * @param isWorking рабочий ли статус.
         */
        fun onEditAccept(statusId: Long, icon: IIcon, title: String, isWorking: Boolean)
    }

    /**
     * Holds DIALOG_TYPE_CREATE or DIALOG_TYPE_EDIT from the arguments; any other value leaves the
     * layout's own title text.
     */
    private var mDialogType = 0
    /**
     * Stays -1 when built by newInstance(isWorking), and is passed back unchanged to the listener.
     */
    private var mStatusId: Long = 0
    /**
     * Initial icon from the arguments, used whenever the adapter reports no selected icon.
     */
    private var mIcon: IIcon? = null
    private var mTitle: String? = null
    private var mIsWorking = false
    private lateinit var mEditStatusListener: EditStatusListener
    private lateinit var mAdapter: IconAdapter
    private lateinit var mTitleView: AppCompatEditText

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked before the activity, so a listening parent fragment wins;
        // if neither implements the interface, attaching fails with an exception.
        mEditStatusListener = when {
            parentFragment is EditStatusListener -> parentFragment as EditStatusListener
            activity is EditStatusListener -> activity as EditStatusListener
            else -> throw IllegalStateException("Caller activity or fragment must implement EditStatusListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = arguments
        if (arguments != null) {
            mStatusId = arguments.getLong(EXTRA_STATUS_ID)

            // The key is only written when the status had an icon name; otherwise mIcon stays null
            // and accept fails validation until the user picks an icon.
            if (arguments.containsKey(EXTRA_ICON)) {
                val iconName = arguments.getString(EXTRA_ICON)
                mIcon = if (iconName != null) {
                    iconName.icon
                } else {
                    null
                }
            }

            mTitle = arguments.getString(EXTRA_TITLE)
            mIsWorking = arguments.getBoolean(EXTRA_IS_WORKING)
            mDialogType = arguments.getInt(EXTRA_DIALOG_TYPE)
        }

        // The adapter must exist here, before onCreateDialog and the restore below, because both
        // read or write its selection.
        mAdapter = IconAdapter(icons, iconColor)
        // Runs after the adapter is built so the restored selection lands on this adapter.
        onRestoreInstanceState(savedInstanceState)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activityOrThrow throws if the fragment is not attached to an activity.
        val dialog = Dialog(activityOrThrow)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val window = dialog.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val contentView = LayoutInflater.from(activityOrThrow).inflate(R.layout.status_dialog_fragment_edit_status, null)
        dialog.setContentView(contentView)

        initViews(contentView)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DialogFragment creates the dialog before this call, so the dialog exists here; with this
        // setting a tap outside does not close it, leaving only the close button or back.
        dialog?.setCanceledOnTouchOutside(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the grid selection is written here; the title and the other fields come back from
        // the arguments.
        outState.putInt(KEY_SELECTED_POSITION, mAdapter.selectedPosition)
    }

    private val activityOrThrow: Activity
        get() = activity ?: throw IllegalStateException("Could not get context!")

    private val iconColor: ColorStateList
        get() = ContextCompat.getColorStateList(activityOrThrow, R.color.status_item_icon_color)
                ?: throw IllegalStateException("No resource found for iconName color!")

    private val icons: Array<IIcon>
        get() {
            val iconNames = resources.getStringArray(R.array.status_edit_icons)
            // Every name in the array resource must resolve to an icon, otherwise the !! throws
            // while building the adapter.
            return Array(iconNames.size) { iconNames[it].icon!! }
        }

    /**
     * The user's grid choice takes precedence; the icon from the arguments is the fallback.
     */
    private val selectedIcon: IIcon?
        get() {
            val selectedIcon = mAdapter.selectedIcon
            return selectedIcon ?: mIcon
        }

    private fun initViews(view: View) {
        initDialogTitle(view)
        initButtons(view)
        mTitleView = view.findViewById(R.id.status_title_edit_text)!!

        val title = mTitle
        // isEmpty covers both null and "". The cursor is placed after the last character, for
        // example at 5 for "Lunch".
        if (!TextUtils.isEmpty(title)) {
            mTitleView.setText(title)
            mTitleView.setSelection(title!!.length)
        }

        initIconList(view)
    }

    private fun initDialogTitle(view: View) {
        val title = view.findViewById<TextView>(R.id.dialog_edit_status_title)!!
        when (mDialogType) {
            DIALOG_TYPE_CREATE -> title.setText(R.string.status_create_title)
            DIALOG_TYPE_EDIT -> title.setText(R.string.status_edit_title)
        }
    }

    private fun initButtons(view: View) {
        view.findViewById<View>(R.id.edit_status_accept)!!.setOnClickListener { onAcceptClick() }
        view.findViewById<View>(R.id.edit_status_close)!!.setOnClickListener { dismiss() }
    }

    private fun initIconList(view: View) {
        val iconView = view.findViewById<RecyclerView>(R.id.icon_list)!!
        // The column count of the grid comes from an integer resource.
        iconView.layoutManager = GridLayoutManager(activityOrThrow, resources.getInteger(R.integer.status_edit_icon_list_span_count))
        iconView.addItemDecoration(IconSpaceItemDecoration(activityOrThrow.resources
                .getDimensionPixelSize(R.dimen.status_edit_icon_list_item_space)))
        iconView.adapter = mAdapter
    }

    private fun onAcceptClick() {
        val icon = selectedIcon
        val title = mTitleView.text.toString()

        // validate has already checked that icon is non-null, which the !! below relies on.
        if (validate(icon, title)) {
            mEditStatusListener.onEditAccept(mStatusId, icon!!, title, mIsWorking)
            dismiss()
        } else {
            // The dialog stays open so the user can correct the input.
            SbisPopupNotification.pushToast(requireContext(), R.string.status_edit_status_error)
        }
    }

    private fun validate(icon: IIcon?, title: String?): Boolean {
        // A title of only spaces, such as "   ", fails; a valid title is passed on as typed,
        // without trimming.
        return icon != null && title != null && !title.isBlank()
    }

    private fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // On first creation the initial icon is selected; after recreation the saved position
        // replaces it.
        if (savedInstanceState == null) {
            mAdapter.setSelectedIcon(mIcon)
        } else {
            mAdapter.selectedPosition = savedInstanceState.getInt(KEY_SELECTED_POSITION)
        }
    }

    companion object {

        /** Тэг фрагмента.  */
        val TAG: String = EditStatusDialogFragment::class.java.simpleName

        /**
         * Keys are prefixed with TAG, for example "EditStatusDialogFragment.EXTRA_TITLE".
         */
        private val EXTRA_STATUS_ID = "$TAG.EXTRA_STATUS_ID"
        private val EXTRA_ICON = "$TAG.EXTRA_ICON"
        private val EXTRA_TITLE = "$TAG.EXTRA_TITLE"
        private val EXTRA_IS_WORKING = "$TAG.EXTRA_IS_WORKING"
        private val EXTRA_DIALOG_TYPE = "$TAG.EXTRA_DIALOG_TYPE"

        private val KEY_SELECTED_POSITION = "$TAG.SELECTED_POSITION"

        private val DIALOG_TYPE_CREATE = 1
        private val DIALOG_TYPE_EDIT = 2

        /**
         * Create mode: id -1, with no icon or title, so the user must choose both.
         */
        fun newInstance(isWorking: Boolean): EditStatusDialogFragment {
            val args = Bundle()
            args.putLong(EXTRA_STATUS_ID, -1)
            args.putBoolean(EXTRA_IS_WORKING, isWorking)
            args.putInt(EXTRA_DIALOG_TYPE, DIALOG_TYPE_CREATE)

            val fragment = EditStatusDialogFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(status: Status): EditStatusDialogFragment {
            val args = Bundle()
            args.putLong(EXTRA_STATUS_ID, status.privateId)

            // The key is omitted for a null icon name, which matches the containsKey check in
            // onCreate.
            if (status.iconName != null) {
                args.putString(EXTRA_ICON, status.iconName)
            }

            args.putString(EXTRA_TITLE, status.title)
            args.putBoolean(EXTRA_IS_WORKING, status.isWorking)
            args.putInt(EXTRA_DIALOG_TYPE, DIALOG_TYPE_EDIT)

            val fragment = EditStatusDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

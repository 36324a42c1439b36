/*
 * Shows arbitrary content as a bottom sheet inside an AppCompat dialog. Each setContentView
 * overload passes the content to wrapInBottomSheet, which inflates the Material bottom-sheet
 * container, puts the content into its sheet frame, attaches a BottomSheetBehavior and wires the
 * dimmed outside area. The cancel flags are shared by the public setters, the behavior's hideable
 * flag and the outside-tap handler, and the behavior exists only after setContentView has run. The
 * companion builds a ready dialog with a close row and a RecyclerView list, and picks a
 * bottom-sheet theme when none is given.
 */
package ru.gardetra.sbis.design_dialogs.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.gardetra.sbis.design.design_dialogs.databinding.DesignDialogsBottomPanelWithListBinding
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Диалог-шторка на основе [BottomSheetBehavior].
 *
 * @property mBehavior Поведение шторки: закрываемость, высота.
 * @property mCanceledOnTouchOutside Признак возможности закрыть по тапу вне области контента.
 * @property mCanceledOnTouchOutsideSet Флаг инициации параметра для возможности закрыть по тапу вне области контента.
 * @property mCancelable Признак возможности закрыть.
 * @property mBottomSheetCallback Обратка вовзращающая состояние шторки.
 * @constructor
 * @param context Контекст конструируемого диалога.
 * @param theme Тема oттображаемого диалога.
 * @param cancelable Признак отменяемости диалога.
 * @param cancelListener Обработка события отмены диалога.
 */
internal class CustomBottomSheetDialog : AppCompatDialog {
    /**
     * Null until setContentView runs wrapInBottomSheet; setCancelable null-checks it, while the
     * callback uses !! because it is only registered on an existing behavior.
     */
    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var mCanceledOnTouchOutside = true
    private var mCancelable = true
    /**
     * While false, mCanceledOnTouchOutside is not yet authoritative and
     * shouldWindowCloseOnTouchOutside reads the value from the theme.
     */
    private var mCanceledOnTouchOutsideSet = false

    private val mBottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, @BottomSheetBehavior.State newState: Int) {
                // Dragging the sheet fully down hides it, and here that closes the dialog;
                // hideable follows mCancelable, so a non-cancelable sheet cannot be dragged into
                // this state.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                    // Moves the behavior out of the hidden state after dismissing, so the sheet is
                    // not left hidden if this dialog instance is shown again.
                    mBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        }

    /**
     * A theme of 0 means resolve one through getThemeResId; JvmOverloads also gives Java a
     * context-only constructor.
     */
    @JvmOverloads
    constructor(context: Context, @StyleRes theme: Int = 0) : super(context, getThemeResId(context, theme)) {
        // Hide the title bar for any style configuration.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * This constructor does not go through getThemeResId, and it stores cancelable so the sheet's
     * hideable flag matches it once the behavior is created.
     */
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(
        context, cancelable, cancelListener
    ) {
        // Hide the title bar for any style configuration.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        mCancelable = cancelable
    }

    /**
     * Keeps the behavior's hideable flag equal to mCancelable; before setContentView the value is
     * only stored and applied later in wrapInBottomSheet.
     */
    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        if (mCancelable != cancelable) {
            mCancelable = cancelable
            if (mBehavior != null) {
                mBehavior!!.isHideable = cancelable
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stretches the window across the screen so the wrapping container and its touch_outside
        // area can cover the space around the sheet.
        val window = window!!
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        // Turning outside-tap closing on also makes the dialog cancelable, because the outside-tap
        // handler checks mCancelable before anything else.
        if (cancel && !mCancelable) {
            mCancelable = true
        }
        mCanceledOnTouchOutside = cancel
        // From now on the explicit value is used instead of the theme attribute.
        mCanceledOnTouchOutsideSet = true
    }

    @SuppressLint("PrivateResource")
    private fun wrapInBottomSheet(layoutResId: Int, view: View?, params: ViewGroup.LayoutParams?): View {
        val container = View.inflate(context, R.layout.design_bottom_sheet_dialog, null) as ViewGroup
        var childView = view
        // Inflating against the container without attaching gives the child layout params suited
        // to it; a passed view always takes precedence over a layout id.
        if (layoutResId != 0 && view == null) {
            childView = layoutInflater.inflate(layoutResId, container, false)
        }
        val bottomSheet = container.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        // Removes the sheet frame's own background so only the content's background is visible.
        bottomSheet.background = null
        val behavior = BottomSheetBehavior.from(bottomSheet)
        mBehavior = behavior
        behavior.setBottomSheetCallback(mBottomSheetCallback)
        mBehavior!!.isHideable = mCancelable
        // Opens fully expanded; with skipCollapsed, a downward drag goes straight to hidden, which
        // the callback turns into dismiss.
        mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        mBehavior!!.skipCollapsed = true
        if (params == null) {
            bottomSheet.addView(childView)
        } else {
            bottomSheet.addView(childView, params)
        }
        // A tap on the area around the sheet cancels only when the dialog is cancelable, currently
        // showing and outside-tap closing is enabled.
        container.findViewById<View>(R.id.touch_outside)!!.setOnClickListener {
            if (mCancelable && isShowing && shouldWindowCloseOnTouchOutside()) {
                cancel()
            }
        }
        return container
    }

    /**
     * On the first call without an explicit setter, reads android:windowCloseOnTouchOutside from
     * the theme, defaulting to true, then caches it for later calls.
     */
    private fun shouldWindowCloseOnTouchOutside(): Boolean {
        if (!mCanceledOnTouchOutsideSet) {
            val attributes = context.obtainStyledAttributes(
                intArrayOf(
                    android.R.attr.windowCloseOnTouchOutside
                )
            )
            mCanceledOnTouchOutside = attributes.getBoolean(0, true)
            attributes.recycle()
            mCanceledOnTouchOutsideSet = true
        }
        return mCanceledOnTouchOutside
    }

    /**
     * The layout id is wrapped first, so the window's content is the sheet container, not the bare
     * layout.
     */
    override fun setContentView(@LayoutRes layoutResId: Int) {
        super.setContentView(wrapInBottomSheet(layoutResId, null, null))
    }

    override fun setContentView(view: View) {
        super.setContentView(wrapInBottomSheet(0, view, null))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(wrapInBottomSheet(0, view, params))
    }

    /**
     * Статические константы/методы.
     */
    companion object {
        /**
         * Создает [CustomBottomSheetDialog] с окраской согласно теме, в которой показывается панель.
         *
         * @param context Контекст, из которого создается панель.
         * @param adapter Адаптер с данными, которые будут выведены на экран.
         * @param isClosePanelEnabled Активность зоны для закрытия панели действий.
         * @return Настроенный лист с действиями.
         */
        @JvmStatic
        @JvmOverloads
        fun createBottomSheetDialog(
            context: Context,
            adapter: RecyclerView.Adapter<*>,
            isClosePanelEnabled: Boolean = true
        ): CustomBottomSheetDialog {
            // Theme 0, so the dialog resolves bottomSheetDialogTheme or the Material default.
            val bottomSheetDialog = CustomBottomSheetDialog(context)
            with(LayoutInflater.from(context)) {
                val binding = DesignDialogsBottomPanelWithListBinding.inflate(this, null, false)
                binding.bottomPanelCloseIcon.setSabyIcon(SabyIcon.Icon.multiplication)
                with(binding) {
                    // Uses dismiss rather than cancel, so a cancel listener is not invoked by the
                    // close icon.
                    bottomPanelCloseIcon.setOnClickListener { bottomSheetDialog.dismiss() }
                    // GONE removes the close row from layout entirely, so the list starts at the
                    // top.
                    bottomPanelClose.visibility = if (isClosePanelEnabled) View.VISIBLE else View.GONE
                    bottomPanelList.apply {
                        // Tells RecyclerView that changes in adapter content do not change its own
                        // size.
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(context)
                        this.adapter = adapter
                    }
                }
                // Goes through the single-view overload, so the binding root is wrapped and the
                // behavior is created at this point.
                bottomSheetDialog.setContentView(binding.root)
            }
            return bottomSheetDialog
        }

        /**
         * Определить ID темы оформления потомка [BottomSheetBehavior].
         */
        private fun getThemeResId(context: Context, themeId: Int = 0): Int {
            // Example: with 0, a theme defining bottomSheetDialogTheme yields that style's id,
            // otherwise Theme_Design_Light_BottomSheetDialog; any nonzero id is returned
            // unchanged.
            if (themeId == 0) {
                // Тема из атрибута bottomSheetDialogTheme, иначе тема по умолчанию
                val outValue = TypedValue()
                val isBottomSheetDialogThemeResolved = context.theme.resolveAttribute(
                    R.attr.bottomSheetDialogTheme, outValue, true
                )
                return if (isBottomSheetDialogThemeResolved) {
                    outValue.resourceId
                } else {
                    R.style.Theme_Design_Light_BottomSheetDialog
                }
            }
            return themeId
        }
    }
}

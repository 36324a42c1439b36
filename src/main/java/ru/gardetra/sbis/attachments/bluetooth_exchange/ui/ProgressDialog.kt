/*
 * Shows the progress of a background operation in a confirmation dialog that has one cancel
 * button. Its content is a ProgressView with a percentage label and a horizontal bar. The dialog
 * is built lazily and then reused by show and hide. When the content view is created,
 * BinderOnViewCreated gets the container fragment and waits for its view lifecycle. It then binds
 * the view model's progressState to the label and the bar. Cancel goes through
 * ConfirmationButtonCallbackImpl, which calls cancelProgress and dismisses the container. The
 * binder, content factory and callback are Parcelable and hold only ViewModel.Provider, and they
 * get a view model from a fragment each time they need one.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.ui

import android.content.Context
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.CANCEL_BUTTON
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Диалоговое окно отображения прогресса какой-либо фоновой операции
 *
 * @property message заголовок диалога
 * @property comment описание диалога
 * @property viewModelProvider модель предоставления ViewModel
 * @property tag тег диалога, используемый в fragment манаджере
 */
internal class ProgressDialog(
    private val message: CharSequence,
    private val comment: CharSequence,
    private val viewModelProvider: ViewModel.Provider,
    private val tag: String
) {
    /**
     * Built once per ProgressDialog, on the first show or hide call, so hide closes the same
     * dialog object, which carries the same tag, that show opened.
     */
    private val confirmationDialog: ConfirmationDialog<ConfirmationButtonId> by lazy {
        // One binder instance serves every content creation of this dialog, and each call rebinds
        // against the fragment it is given.
        val onViewCreated = BinderOnViewCreated(viewModelProvider)
        // The content callback first creates the ProgressView and then passes the container to the
        // binder. The binder does not touch the view at once; it waits for the view lifecycle,
        // because the lookup by id needs the view to be in the fragment's hierarchy.
        ConfirmationDialog(
            contentProvider = BaseContentProvider(
                title = message,
                message = comment,
                customContent = { context, container -> ContentProvider()(context).also { onViewCreated(container) } }
            ),
            buttons = { listOf(CANCEL_BUTTON) },
            style = ConfirmationDialogStyle.PRIMARY,
            tag = tag,
            buttonCallback = ConfirmationButtonCallbackImpl(viewModelProvider)
        )
    }

    /** Показать диалог */
    fun show(fragmentManager: FragmentManager) {
        confirmationDialog.show(fragmentManager)
    }

    /** Скрыть диалог */
    fun hide(fragmentManager: FragmentManager) {
        confirmationDialog.close(fragmentManager)
    }

    /**
     * Отображает прогресс фоновой операции
     *
     * @property viewModelProvider модель представления состояния прогресса
     */
    @Parcelize
    class BinderOnViewCreated(
        private val viewModelProvider: ViewModel.Provider
    ) : Function1<Fragment, Unit>, Parcelable {

        /**
         * The lookup works only because ContentProvider gives the view this same fixed id.
         * requireViewById throws if no view with that id is found.
         */
        private fun viewProvider(view: View): ProgressView =
            view.requireViewById<ProgressView>(R.id.attachmentsui_progress_dialog_content_view_id)

        override fun invoke(fragment: Fragment) {
            // The view model is fetched once for each invoke, before the view exists, and every
            // binding made from this invoke reuses it.
            val viewModel = viewModelProvider.provide(fragment)
            // Under this mode the binding starts at ON_CREATE and stops at ON_DESTROY of the
            // lifecycle it is attached to.
            val mode = BinderLifecycleMode.CREATE_DESTROY
            // Each invoke binds only the next view lifecycle and then stops listening, so binding
            // is redone once when the dialog view is recreated. A null owner means the view is
            // gone and is skipped.
            fragment.viewLifecycleOwnerLiveData.observeForever(object : Observer<LifecycleOwner?> {
                override fun onChanged(owner: LifecycleOwner?) {
                owner ?: return
                fragment.viewLifecycleOwnerLiveData.removeObserver(this)
                // Only ON_CREATE and ON_DESTROY matter here; every other event falls into the
                // empty branch.
                owner.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_CREATE -> {
                                // At ON_CREATE of the view lifecycle the fragment's view already
                                // exists, so requireView returns it rather than throwing.
                                val progressView = viewProvider(fragment.requireView())
                                bind {
                                    // Each emitted value drives both views. For example, 42
                                    // becomes the text "42%" and bar progress 42 out of max 100.
                                    // Values are not clamped here.
                                    viewModel.progressState bindTo { progress ->
                                        progressView.percentView.text = "$progress%"
                                        progressView.progressView.progress = progress
                                    }
                                }.attachTo(source.lifecycle, mode)
                            }
                            // Removing the observer at ON_DESTROY means the destroyed view
                            // lifecycle no longer calls back into this binder. A recreated view is
                            // handled by a fresh invoke.
                            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                            else -> {}
                        }
                    }
                })
                }
            })
        }
    }

    /**
     * Поставщик содержимого диалога
     */
    @Parcelize
    class ContentProvider : (Context) -> View, Parcelable {
        /**
         * The id must match the one viewProvider searches for, or binding fails at ON_CREATE.
         */
        override fun invoke(context: Context): View = ProgressView(context).apply {
            id = R.id.attachmentsui_progress_dialog_content_view_id
        }
    }

    /**
     * Обработчик нажатий на кнопки
     *
     * @property viewModelProvider поставщик модели представления
     */
    @Parcelize
    class ConfirmationButtonCallbackImpl(
        private val viewModelProvider: ViewModel.Provider
    ) : ConfirmationButtonCallback<ConfirmationButtonId> {
        /**
         * The container is passed to provide as the fragment, so the view model comes from the
         * same provider the binder uses. Only CANCEL is configured in the dialog's buttons, so
         * other ids are ignored.
         */
        override fun onButtonClick(container: SbisContainerImpl, buttonId: ConfirmationButtonId) {
            val viewModel = viewModelProvider.provide(container)
            when (buttonId) {
                ConfirmationButtonId.CANCEL -> {
                    // The operation is cancelled before the dialog is dismissed, so cancelling
                    // does not depend on the dismiss.
                    viewModel.cancelProgress()
                    container.dismiss()
                }
                else -> {}
            }
        }
    }

    /**
     * Вью для отображения процесса загрузки вложения
     *
     * @param context контекст
     */
    class ProgressView(context: Context) : ConstraintLayout(context) {
        /**
         * The 30dp minimum width and end gravity keep the label right-aligned, so the bar's start
         * moves less as the text grows from "5%" to "100%".
         */
        val percentView = SbisTextView(context).apply {
            id = generateViewId()
            gravity = Gravity.END
            textSize = FontSize.L.getScaleOffDimen(context)
            setTextColor(TextColor.PRIMARY.getValue(context))
            minWidth = SbisDimen.Dp(30).getDimenPx(context)
        }
        val progressView = SbisLoadingIndicator(context, defStyleRes = R.style.AttachmentLoadRoundedProgressBar).apply {
            id = generateViewId()
            // A max of 100 makes the bar read progress as a percentage, the same value the label
            // shows with "%".
            max = 100
            progressDrawable = SbisDrawable.Res(R.drawable.attachment_horizontal_rounded_thick_progress_bar).getOrNull(context)
            setStrictlyUseProgressDrawable(true)
            // Determinate mode is needed for the progress value to be drawn instead of an endless
            // animation.
            isIndeterminate = false
        }
        init {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            percentView.layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                startToStart = PARENT_ID
                topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
            }
            // Width 0 with start and end constraints lets the bar fill the space from the label's
            // end to the parent's end, after the ST offset margin.
            progressView.layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
                startToEnd = percentView.id
                topToTop = PARENT_ID
                endToEnd = PARENT_ID
                bottomToBottom = PARENT_ID
                marginStart = Offset.ST.getDimenPx(context)
            }
            addView(
                ConstraintLayout(context).apply {
                    // The inner row is constrained to both parent edges, so it is centered. It
                    // takes 60% of the outer width, for example 300px of 500px.
                    layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
                        startToStart = PARENT_ID
                        topToTop = PARENT_ID
                        endToEnd = PARENT_ID
                        bottomToBottom = PARENT_ID
                        matchConstraintPercentWidth = 0.6f
                    }
                    addView(percentView)
                    addView(progressView)
                }
            )
        }
    }

    /**
     * Модель представления диалога отображения процесса загрузки вложения
     */
    interface ViewModel {
        /**
         * Values are shown directly as a percentage, so they are expected to fall within 0..100.
         */
        val progressState: StateFlow<Int>

        fun cancelProgress()

        /**
         * Поставщик моделей представлений вью диалога
         */
        interface Provider : Parcelable {
            // Both the binder and the button callback call this with the dialog's container
            // fragment.
            fun provide(fragment: Fragment): ViewModel
        }
    }
}

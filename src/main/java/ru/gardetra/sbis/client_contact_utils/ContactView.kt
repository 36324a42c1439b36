/*
 * A FrameLayout that shows one ContactVM and rebuilds its children each time a different model is
 * set. init reads the padding and text-appearance attributes once. setModel then chooses a plain
 * row or a row wrapped in a SwipeableLayout, depending on whether the swipe menu is empty.
 * createContactContent inflates the data-bound row and applies padding, styles and click handling
 * to it. Clicks from every ContactView go through one shared file-level debounce handler.
 */
package ru.gardetra.sbis.client_contact_utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.annotation.Px
import androidx.annotation.StyleRes

import ru.gardetra.sbis.client_contact_utils.databinding.ClientsContactsUtilsContactItemBinding
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

class ContactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.ContactDefaultStyle,
): FrameLayout(ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(), attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds the last model applied; setModel compares against it to skip redundant rebuilds.
     */
    private var currentModel: ContactVM? = null
    /**
     * These stay null when the attribute is missing, so the inflated views keep their layout's own
     * text appearance.
     */
    @StyleRes private var iconStyleRes: Int? = null
    @StyleRes private var contactStyleRes: Int? = null
    @StyleRes private var commentStyleRes: Int? = null
    @Px private var verticalPadding: Int = 0
    @Px private var horizontalPadding: Int = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ContactView, defStyleAttr, defStyleRes).apply {
            // takeIf turns the default 0, meaning the attribute is absent, into null.
            iconStyleRes = getResourceId(R.styleable.ContactView_ContactView_iconTextAppearance, 0).takeIf { it != 0 }
            contactStyleRes = getResourceId(R.styleable.ContactView_ContactView_contactTextAppearance, 0).takeIf { it != 0 }
            commentStyleRes = getResourceId(R.styleable.ContactView_ContactView_commentTextAppearance, 0).takeIf { it != 0 }
            verticalPadding = getDimensionPixelSize(R.styleable.ContactView_ContactView_verticalPadding, 0)
            horizontalPadding = getDimensionPixelSize(R.styleable.ContactView_ContactView_horizontalPadding, 0)
            // The TypedArray must be recycled once its values have been copied into fields.
            recycle()
        }
    }

    private fun createContactContent(parent: ViewGroup, model: ContactVM) : ClientsContactsUtilsContactItemBinding {
        // attachToRoot is false because callers add the root themselves, either to this view or to
        // the swipe layout.
        return ClientsContactsUtilsContactItemBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            root.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            // Only the value view gets a listener, and only when the model has a click action.
            if (model.hasAction) {
                setListenerByContactAction(clientsViewsContactValue) {
                    model.onClick()
                }
            }
            iconStyleRes?.let {
                clientsViewsContactIcon.setTextAppearance(it)
            }
            contactStyleRes?.let {
                clientsViewsContactValue.setTextAppearance(it)
            }
            commentStyleRes?.let {
                clientsViewsContactComment.setTextAppearance(it)
            }

            viewModel = model
            // Forces the binding to run now, so the row is already filled when the caller adds it.
            executePendingBindings()
        }
    }

    private fun createSwipeableLayout(swipeableVm: SwipeableVm): SwipeableLayout {
        return SwipeableLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The swipe layout gets the menu and id through the model's SwipeableVm.
            SwipeableLayoutBindingUtils.setSwipeableViewModel(this, swipeableVm)
        }
    }

    /**
     * Установить [action] в качестве реакции на клик по [view] в рамках [ContactVM.clickAction].
     */
    private fun setListenerByContactAction(view: View, action: () -> Unit) {
        // Every ContactView routes clicks through the same handler, built with 1000L, so
        // debouncing is shared across all instances.
        view.setOnClickListener { debounceActionHandler.handle { action() } }
    }

    /**
     * Установить модель с данными для контакта
     */
    fun setModel(model: ContactVM) {
        // Because the data-class equality includes the lambda, a model with identical data but a
        // new callback instance still triggers a rebuild.
        if (model != currentModel) {
            currentModel = model
            // Old children are cleared first, so only one row is ever shown.
            removeAllViews()
            val vm = model.swipeableVm
            // An empty swipe menu skips the SwipeableLayout, and the row is added directly to this
            // view.
            if (vm.menu.isNotEmpty()) {
                createSwipeableLayout(vm).also {
                    // Inflating with the swipe layout as parent gives the row layout params from
                    // that container.
                    val contentBinding = createContactContent(it, model)
                    it.addView(contentBinding.root)
                    addView(it)
                }
            } else {
                val contentBinding = createContactContent(this, model)
                addView(contentBinding.root)
            }
        }
    }
}

/**
 * Обработчик действий по нажатию на компоненты контактов
 */
private val debounceActionHandler = DebounceActionHandler(1000L)

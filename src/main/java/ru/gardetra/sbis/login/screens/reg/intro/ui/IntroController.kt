/*
 * Connects the intro registration screen's view to its MVI store, and turns the store's labels
 * into navigation, progress dialogs, a photo edit menu, field updates and error reports. At
 * construction it gets the store from the fragment and attaches a navigator. Then, for every view
 * lifecycle of the fragment, it creates the view and binds four things to that lifecycle from
 * create to destroy: view events mapped to intents, store states mapped to view models, labels,
 * and file picker events. Mapping a state builds the consent text, whose link clicks go to the
 * router. Chosen menu items and picked or failed files go back to the store as intents.
 */
package ru.gardetra.sbis.login.screens.reg.intro.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.contract.ErrorHandler
import ru.gardetra.sbis.login.screens.reg.intro.IntroFragment
import ru.gardetra.sbis.login.screens.reg.intro.store.IntroStore
import ru.gardetra.sbis.login.screens.reg.intro.store.IntroStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * The fragment and the view factory are supplied at creation time. The store factory, router and
 * optional files picker factory come from injection.
 */
internal class IntroController @AssistedInject constructor(
    @Assisted private val fragment: IntroFragment,
    @Assisted viewFactory: (View) -> IntroView,
    private val storeFactory: IntroStoreFactory,
    private val router: IntroRouter,
    private val filesFactory: SbisFilesPickerFactory?
) {

    /**
     * Obtained once, during construction, so the same store serves every view lifecycle bound
     * below.
     */
    private val store: IntroStore = fragment.provideStore(factory = storeFactory::create)

    /**
     * Stays null when no picker factory was injected. It is created on first access, with the
     * fragment as its view model store owner.
     */
    private val filesPicker: SbisFilesPicker? by lazy {
        filesFactory?.createSbisFilesPicker(viewModelStoreOwner = fragment)
    }

    init {
        // Attached before any binding, so labels that navigate already have a navigator to use.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Creates the view and binds it to the store for every view lifecycle of the fragment
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // The view factory receives the fragment's root view, which exists
                            // once the view lifecycle reaches its created state.
                            val view = viewFactory(fragment.requireView())
                            bind {
                                view.events.map(transform = ::toIntent) bindTo store
                                store.states.map(transform = ::toModel) bindTo view
                                store.labels bindTo { consume(it) }
                                // Picker events are bound only when a picker exists. A cancel is
                                // ignored, while an error or a selection is forwarded to the
                                // store.
                                filesPicker?.events?.let { events ->
                                    events bindTo { event ->
                                        when (event) {
                                            is SbisFilesPickerEvent.OnCancel -> Unit
                                            is SbisFilesPickerEvent.OnError -> store.accept(IntroStore.Intent.OnFilesError(event.throwable))
                                            is SbisFilesPickerEvent.OnItemsSelected -> {
                                                store.accept(IntroStore.Intent.OnItemsSelected(event.selectedItems))
                                            }
                                        }
                                    }
                                }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Drops this observer when its view lifecycle ends, and a recreated view
                        // gets a new one. The binder above is already tied to the same create to
                        // destroy span.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Handles one-off store labels. Each label maps to a router call, a menu, a direct view update
     * or an error report.
     */
    private fun consume(label: IntroStore.Label) {
        when (label) {
            IntroStore.Label.NavigateBack -> router.navigateBack()
            // Without a picker, the avatar selection label does nothing.
            IntroStore.Label.OpenAvatarSelection -> filesPicker?.let(router::openPhotoSelection)
            IntroStore.Label.ShowEditMenu -> showEditPhotoMenu()
            is IntroStore.Label.IsInProcess -> if (label.value) router.showProgressDialog() else router.hideProgressDialog()
            is IntroStore.Label.SetupFio -> {
                // Writes the full name straight into the input. Nothing happens if the fragment
                // has no view or the field is missing.
                fragment.view?.findViewById<TextInputView>(R.id.auth_fio)?.value = label.value
            }
            is IntroStore.Label.Error -> {
                // A parent fragment that handles errors takes precedence over the activity. If
                // neither one does, the error is dropped.
                val handler = (fragment.parentFragment as? ErrorHandler)
                    ?: (fragment.activity as? ErrorHandler)
                handler?.handleError(label.error)
            }
        }
    }

    /**
     * The main button and the business account link send the same intent, told apart only by the
     * registration type.
     */
    private fun toIntent(event: IntroView.Event): IntroStore.Intent {
        return when (event) {
            IntroView.Event.OnClickBackButton -> IntroStore.Intent.NavigateBack
            IntroView.Event.OnButtonClicked -> IntroStore.Intent.OnButtonClicked(type = IntroStore.RegType.PHYSIC)
            IntroView.Event.OnNeedBusinessAccountClicked -> IntroStore.Intent.OnButtonClicked(type = IntroStore.RegType.BUSINESS)
            is IntroView.Event.OnFioChanged -> IntroStore.Intent.OnFioChanged(value = event.value)
            is IntroView.Event.OnAvatarClicked -> IntroStore.Intent.OnAvatarClicked(photoUri = event.photoUri)
        }
    }

    /**
     * Runs for every emitted state and rebuilds the consent text each time. Links that are present
     * are wrapped as string values.
     */
    private fun toModel(state: IntroStore.State): IntroView.Model {
        val context = fragment.requireContext()
        val policy = state.personalDataProcessingPolicy?.link?.let { PlatformSbisString.Value(it) }
        val useRegulation = state.usingRegulation?.link?.let { PlatformSbisString.Value(it) }
        val consent = createConsent(
            context = context,
            policy = policy,
            useRegulation = useRegulation
        )
        return IntroView.Model(
            consent = consent,
            photoUri = state.photoUri,
            fioValStatus = state.fioValidationStatus.toValidationStatus(context = fragment.requireContext()),
            isBusinessRegShown = state.isBusinessRegShown
        )
    }

    /**
     * A blank message gives a default status with a single space instead of an error. For example,
     * "" or "  " becomes Default(" "), while a non-blank text becomes Error with that text.
     */
    private fun PlatformSbisString.toValidationStatus(context: Context): ValidationStatus {
        val message = getString(context = context)
        return if (message.isBlank()) {
            ValidationStatus.Default(message = SPACE)
        } else {
            ValidationStatus.Error(message = message)
        }
    }

    /**
     * Builds parts 1 to 4 of the consent text, joined by single spaces. Parts 2 and 4 become
     * clickable only when their link resolves to a non-blank string. If part 1 is 10 characters
     * long, the part 2 span starts at index 11.
     */
    private fun createConsent(
        context: Context,
        policy: PlatformSbisString?,
        useRegulation: PlatformSbisString?
    ): Spannable {
        val spannableBuilder = SpannableStringBuilder()
        val linkColor = TextColor.LINK.getValue(context = context)
        val policyLink = policy?.getString(context = context)
        val useRegulationLink = useRegulation?.getString(context = context)
        spannableBuilder.append(context.getString(R.string.auth_entry_fast_consent_1))
        spannableBuilder.append(SPACE)
        if (policyLink.isNullOrBlank()) {
            spannableBuilder.append(context.getString(R.string.auth_entry_fast_consent_2))
        } else {
            // The listener captures the resolved link, so a click opens exactly the string that
            // was current when the model was built.
            val policySpan = IntroClickableSpan(linkColor = linkColor, listener = { router.openLink(policyLink) })
            // The span's start is recorded before appending, so the span covers only the text
            // appended next.
            val start = spannableBuilder.length
            spannableBuilder.append(context.getString(R.string.auth_entry_fast_consent_2))
            spannableBuilder.setSpan(policySpan, start, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        spannableBuilder.append(SPACE)
        spannableBuilder.append(context.getString(R.string.auth_entry_fast_consent_3))
        spannableBuilder.append(SPACE)
        if (useRegulationLink.isNullOrBlank()) {
            spannableBuilder.append(context.getString(R.string.auth_entry_fast_consent_4))
        } else {
            val useRegulationSpan = IntroClickableSpan(linkColor = linkColor, listener = { router.openLink(useRegulationLink) })
            val start = spannableBuilder.length
            spannableBuilder.append(context.getString(R.string.auth_entry_fast_consent_4))
            spannableBuilder.setSpan(useRegulationSpan, start, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Copies the builder into an immutable snapshot first, then wraps that snapshot as a
        // spannable for the model.
        return SpannableString.valueOf(SpannedString(spannableBuilder))
    }

    /**
     * Each item's handler sends its own id to the store, which is how delete and replace are told
     * apart.
     */
    private fun createMenuItem(
        id: String,
        title: String,
        icon: SabyFontIcon,
        iconColor: IconColor
    ): SbisMenuItem {
        return SbisMenuItem(
            title = title,
            icon = icon,
            settings = MenuItemSettings(
                iconColor = SbisColor.Icon(color = iconColor),
                titleColor = SbisColor.Attr(colorAttr = ru.gardetra.sbis.design.R.attr.textColor)
            ),
            id = id,
            handler = { store.accept(IntroStore.Intent.OnMenuItemSelected(id = id)) }
        )
    }

    /**
     * Offers delete and replace for the current photo, right-aligned to the anchor view. It throws
     * if the fragment's view lacks that anchor.
     */
    private fun showEditPhotoMenu() {
        val context = fragment.requireContext()
        val menuList = listOf(
            createMenuItem(MENU_DELETE, context.getString(R.string.auth_menu_delete), SabyIcon.Icon.erase, IconColor.DANGER),
            createMenuItem(MENU_REPLACE, context.getString(R.string.auth_menu_replace), SabyIcon.Icon.refresh, IconColor.SECONDARY)
        )
        val menu = SbisMenu(items = menuList)
        menu.showMenuWithScreenAlignment(
            fragment.childFragmentManager,
            fragment.requireView().findViewById<View>(R.id.auth_menu_anchor)!!,
            HorizontalAlignment.RIGHT
        )
    }

    /**
     * Declared as a fun interface so the consent builder can pass lambdas as click listeners.
     */
    fun interface IntroClickListener {
        fun onClick(widget: View)
    }

    class IntroClickableSpan(
        @ColorInt private val linkColor: Int,
        private val listener: IntroClickListener
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            listener.onClick(widget)
        }

        /**
         * Draws link text underlined in the theme's link color, not in the default link styling.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
            ds.color = linkColor
        }
    }

    companion object {
        private const val SPACE = " "
        /**
         * Shared with the store through the intent sent when a menu item is selected.
         */
        const val MENU_DELETE = "MENU_DELETE"
        const val MENU_REPLACE = "MENU_REPLACE"
    }
}

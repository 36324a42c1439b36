/*
 * Builds a vertical layout with a top navigation bar (search input content, no back button) above
 * a list component, and connects that search input to an OurOrgListStore. The constructor creates
 * and adds both children. configureTopNavigation must be called afterwards to wire the search:
 * text changes, the IME search action and filter taps become store intents, and the hint is
 * applied only in DIALOG or PANEL mode. If the bar has no searchInput, configureTopNavigation does
 * nothing.
 */
package ru.gardetra.sbis.our_organisations.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputEditorActionCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputFiltersTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.our_organisations.R
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.list.data.OurOrgListMode
import ru.gardetra.sbis.our_organisations.list.store.OurOrgListStore

/**
 *  Вью содержащая [SbisTopNavigationView] и [ListComponentView]
 */
internal class OurOrgListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Top bar created in init; configureTopNavigation reads its searchInput to attach the search
     * handlers.
     */
    val sbisTopNavigation: SbisTopNavigationView
    /**
     * List area added after the bar, so it sits below it; the caller fills and drives it.
     */
    val listComponentView: ListComponentView

    init {
        sbisTopNavigation = SbisTopNavigationView(context).apply {
            id = R.id.our_org_toolbar
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            // This choice of content is what configureTopNavigation relies on when it reads
            // searchInput.
            content = SbisTopNavigationContent.SearchInput
            showBackButton = false
        }

        listComponentView = ListComponentView(context, null, ForceBackgroundColor.WHITE, false).apply {
            id = R.id.our_org_list
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // The view assigns its own full-size layout params, so a parent that adds it without
        // passing params gets a full-size view.
        this.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        this.orientation = VERTICAL
        setBackgroundColor(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor))
        // The order of the two addView calls sets the on-screen order: bar on top, list below.
        addView(sbisTopNavigation)
        addView(listComponentView)
    }

    /**
     *  Настраивает поиск
     */
    private fun configure(
        sbisSearchInputView: SearchInput,
        initParams: OurOrgParams,
        listStore: OurOrgListStore,
        hint: String?,
    ) {
        sbisSearchInputView.apply {
            hasFilter = initParams.hasFilter
            // A null hint leaves the input's current placeholder untouched instead of clearing it.
            hint?.let { placeholder = it }
            style = SearchInputStyle.CONTRAST
            // The clear tap only empties the value; any store update has to come through the text
            // callback.
            clearTapCallback = SearchInputClearTapCallback { value = "" }
            // Every edit sends the full current text, not a delta, so the store always receives
            // the complete query; erasing everything sends "".
            addTextChangedCallback { text ->
                listStore.accept(OurOrgListStore.Intent.SearchTextChanged(text.toString()))
            }
            // Losing focus hides the keyboard, so moving focus to the list also closes it.
            setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) hideKeyboard() }
            // The filter menu is anchored to the search input.
            filtersTapCallback = SearchInputFiltersTapCallback {
                listStore.accept(OurOrgListStore.Intent.OpenFilter(this))
            }
            // Only the IME search action is handled: it hides the keyboard and sends the current
            // text again.
            editorActionCallback = SearchInputEditorActionCallback { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard()
                    // The same text may already have reached the store through the change
                    // callback, so the store can receive an identical query twice.
                    listStore.accept(OurOrgListStore.Intent.SearchTextChanged(value.toString()))
                }
            }
        }
    }

    /**
     *  Конфигурирует [SbisTopNavigationView]
     */
    fun configureTopNavigation(
        initParams: OurOrgParams,
        ourOrgListMode: OurOrgListMode,
        store: OurOrgListStore,
    ) {
        // The safe call means a bar without a search input is silently left unconfigured.
        sbisTopNavigation.searchInput?.apply {
            // The placeholder string is passed only for DIALOG or PANEL; for example, in any other
            // mode takeIf yields null and configure keeps the default placeholder.
            configure(
                this,
                initParams,
                store,
                this@OurOrgListView.context.getString(R.string.our_org_placeholder)
                    .takeIf { ourOrgListMode == OurOrgListMode.DIALOG || ourOrgListMode == OurOrgListMode.PANEL }
            )
        }
    }
}

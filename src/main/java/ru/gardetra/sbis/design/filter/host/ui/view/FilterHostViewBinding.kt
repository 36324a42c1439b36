/*
 * Builds the view tree for the filter host. inflate wraps the inflater's context in
 * DesignFilterTheme and creates a vertical LinearLayout root. The constructor then creates the
 * reset and done buttons, a popup-mode header that carries both buttons as right actions, and a
 * content container below it. The constructor also stores itself as a tag on the root, so bind can
 * later recover the same instance from that view. Back clicks in the header are forwarded through
 * onBackClickListener, which is read at click time, so it can be assigned after construction.
 */
package ru.gardetra.sbis.design.filter.host.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import ru.gardetra.sbis.design.buttons.SbisLinkButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.labelButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.filter.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationMode
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Класс для управления макетом представления [FilterHostView]
 */
class FilterHostViewBinding private constructor(
    val root: ViewGroup
) {
    /**
     * Resolved through root on every access, so for roots made by inflate the buttons and header
     * are created with the themed wrapper context.
     */
    private val context get() = root.context

    val resetButton: SbisLinkButton
    val doneButton: SbisRoundButton
    val header: SbisTopNavigationView
    val contentContainer: LockableHeightContainer

    /**
     * Колбек для обработки клика по кнопке назад в заголовке
     */
    var onBackClickListener: (() -> Unit)? = null

    init {
        // resetButton and doneButton must be created before header, because the header block puts
        // them in rightActions.
        resetButton = SbisLinkButton(context).apply {
            id = R.id.design_filter_host_reset_button
            setTitleRes(R.string.design_filter_reset_button_title)
            style = labelButtonStyle
        }

        doneButton = SbisRoundButton(context).apply {
            id = R.id.design_filter_host_done_button
            style = successButtonStyle
            icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
            size = SbisRoundButtonSize.S
        }

        header = SbisTopNavigationView(context).apply {
            id = R.id.design_filter_host_header
            content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.EMPTY)
            showBackButton = false
            // The lambda reads onBackClickListener when a click happens rather than capturing its
            // value, so a listener set later still fires, and a null listener makes the click do
            // nothing.
            setBackClickListener { onBackClickListener?.invoke() }
            rightActions = listOf(
                SbisTopNavigationActionItem.Button(resetButton),
                SbisTopNavigationActionItem.Button(doneButton)
            )
            mode = SbisTopNavigationMode.POPUP
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        }

        contentContainer = LockableHeightContainer(context).apply {
            id = R.id.design_filter_host_content_container
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // Must run before any bind call on this root, since bind throws when this tag is absent.
        root.setTag(R.id.design_filter_host_screen_view_binding, this)

        inflateLayout()
    }

    /**
     * Наполнение контейнера [FilterHostView] дочерними элементами в нужном порядке
     */
    private fun inflateLayout() {
        // Added first so the header sits above the content in the vertical layout, with its height
        // wrapping its content.
        root.addView(
            header,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Keeps the MATCH_PARENT LinearLayout params set when the container was created, so it
        // fills the space left under the header.
        root.addView(contentContainer)
    }

    companion object {

        /**
         * Получить экземпляр [FilterHostViewBinding] на основе переданного корневого представления
         *
         * @param root Корневое представление
         */
        fun bind(root: View): FilterHostViewBinding {
            // Returns the instance the constructor stored. It throws IllegalArgumentException when
            // the tag is missing or holds another type, for example on a view not built by
            // inflate.
            return root.getTag(R.id.design_filter_host_screen_view_binding) as? FilterHostViewBinding
                ?: throw IllegalArgumentException("FilterScreenViewBinding was not found for this root view $root")
        }

        /**
         * Создать экземпляр [FilterHostViewBinding] на основе переданного [LayoutInflater]
         *
         * @param inflater Используемый при наполенении макета инфлейтер
         */
        fun inflate(inflater: LayoutInflater): FilterHostViewBinding {
            // The theme reaches only views created from this wrapper, not the inflater's own
            // context.
            val themeWrapper = ContextThemeWrapper(inflater.context, R.style.DesignFilterTheme)
            return FilterHostViewBinding(
                LinearLayout(themeWrapper).apply {
                    id = R.id.design_filter_container
                    orientation = LinearLayout.VERTICAL
                }
            )
        }
    }
}

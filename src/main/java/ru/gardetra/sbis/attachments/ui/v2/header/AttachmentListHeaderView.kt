/*
 * Wraps a SbisTopNavigationView in a FrameLayout and fills its right side with a label, made of an
 * icon and a title, followed by a settings-icon menu button. setViewModel chooses between two
 * modes. A common mode shows a small title, an optional back button and an optional label. A tabs
 * mode shows tab content with no back button or label. In both modes it then sets the menu
 * button's visibility. Menu clicks pass through the menuClickListener field, which is read at
 * click time, so a listener set later still takes effect.
 */
package ru.gardetra.sbis.attachments.ui.v2.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.topNavigation.api.BackButtonMode
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Шапка списка вложений: навигационная шапка [topNavigationView] с заголовком или разделами по
 * [AttachmentListHeaderViewModel], кнопкой назад, меткой и кнопкой меню справа.
 */
class AttachmentListHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Навигационная шапка. */
    val topNavigationView = SbisTopNavigationView(context)

    /**
     * Null means a menu click does nothing.
     */
    private var menuClickListener: View.OnClickListener? = null
    private val labelIconView = SbisTextView(context)
    private val labelTitleView = SbisTextView(context)
    /**
     * Starts GONE, so the label stays hidden until a common mode brings one.
     */
    private val labelView = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        visibility = View.GONE
        addView(labelIconView)
        addView(labelTitleView)
    }
    /**
     * The action reads menuClickListener on each click instead of capturing a listener, so
     * setOnMenuClickListener needs no rebuild of this item.
     */
    private val menuActionItem = SbisTopNavigationActionItem.IconButton(
        SbisTopNavigationIconButton(
            icon = SabyIcon.Icon.settingsNew,
            action = { menuClickListener?.onClick(it) }
        )
    )

    init {
        addView(topNavigationView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        topNavigationView.rightActions = listOf(SbisTopNavigationActionItem.CustomView(labelView), menuActionItem)
        // The menu button starts hidden; only setViewModel with isMenuButtonVisible true shows it.
        topNavigationView.getIconButtonViewConfigurator(menuActionItem)?.visible = false
    }

    /** Показать модель шапки [viewModel]. */
    fun setViewModel(viewModel: AttachmentListHeaderViewModel) {
        when (val mode = viewModel.navigationMode) {
            is AttachmentListHeaderNavigationMode.Common -> {
                topNavigationView.showBackButton = mode.isBackButtonVisible
                topNavigationView.content = SbisTopNavigationContent.SmallTitle(mode.title)
                val label = mode.label
                // When label is null, the old icon and text stay set, but the whole label view is
                // hidden below.
                if (label != null) {
                    labelIconView.setSabyIcon(label.icon)
                    labelTitleView.text = label.text.getString(context)
                }
                labelView.visibility = if (label != null) View.VISIBLE else View.GONE
            }

            is AttachmentListHeaderNavigationMode.Tabs -> {
                // Tabs mode hides the back button and the label, whatever an earlier common mode
                // showed.
                topNavigationView.showBackButton = false
                labelView.visibility = View.GONE
                topNavigationView.content = mode.tabsContent
                // The index is applied after content is replaced, to whatever tabsView exists
                // then; if there is none, the index is dropped.
                topNavigationView.tabsView?.selectedTabIndex = mode.selectedIndex
            }
        }
        topNavigationView.getIconButtonViewConfigurator(menuActionItem)?.visible = viewModel.isMenuButtonVisible
    }

    /** Иконка кнопки назад: стрелка ([SabyIcon.Icon.arrowBack]) или крестик ([SabyIcon.Icon.multiplication]). */
    fun setBackButtonIcon(icon: SabyFontIcon) {
        // An icon that matches no BackButtonMode leaves the current mode unchanged.
        BackButtonMode.entries.firstOrNull { it.icon == icon }?.let { topNavigationView.backButtonMode = it }
    }

    /** Слушатель нажатия на кнопку назад. */
    fun setOnBackClickListener(listener: View.OnClickListener?) {
        topNavigationView.setBackClickListener(listener)
    }

    /** Слушатель нажатия на кнопку меню. */
    fun setOnMenuClickListener(listener: View.OnClickListener?) {
        menuClickListener = listener
    }

    /** Связать шапку с прокруткой списка [view]. */
    fun attachScrollableView(view: RecyclerView) {
        topNavigationView.attachScrollableView(view)
    }
}

/*
 * Shows a grid of entities to pick from, inside a dialog content container, and leaves the title,
 * back button and data source to subclasses. inflateContentView adds a BaseSelectionView under
 * contentViewId. onCreate builds the store from dataSource() and gives the store and a view
 * factory to BaseSelectionController. The factory looks the view up by that same id, so the id
 * used in both places must stay the same. onViewCreated then styles the scrollable label and puts
 * title() either in the header or in the container's toolbar.
 */
package ru.gardetra.sbis.disk.base_selection.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarTitle
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.base_selection.store.BaseSelectionDataSource
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Базовый фрагмент, отображающий грид для выбора сущности.
 * Фрагмент использует [SelectionWindowContent] в качестве ui компонента и на его основании строит
 * отображение списка сущностей.
 */
abstract class BaseSelectionFragment : SelectionWindowContent(),
    Content {

    override fun getContentViewId(): Int {
        return R.id.docview_base_selection_view_id
    }

    /**
     * Returning false means this content does not consume the back press.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun isCloseHoodVisible(): Boolean {
        return false
    }

    override fun hasHeaderDivider(): Boolean {
        return false
    }

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // The id must match the one the view factory in onCreate passes to requireViewById, which
        // throws if no view has it.
        val root = BaseSelectionView(inflater.context).apply { id = contentViewId }
        container.addView(root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // provideStore supplies the StateKeeper, so the store factory gets it together with a
        // fresh call to dataSource().
        val store = provideStore { stateKeeper: StateKeeper ->
            DiskPlugin.diComponent.baseSelectionStoreFactory.create(stateKeeper, dataSource())
        }

        val viewFactory = object : BaseSelectionMviViewFactory {
            override fun invoke(root: View): BaseSelectionMviView {
                // The root passed in must contain the view added by inflateContentView.
                return BaseSelectionMviViewImpl(root.requireViewById<BaseSelectionView>(contentViewId))
            }
        }

        BaseSelectionController(this, store, viewFactory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup is nullable, so a layout without this label just skips the text styling.
        view.findViewById<TextView?>(ru.gardetra.sbis.base_components.R.id.base_components_scrollable_label)?.apply {
            setTextColor(TextColor.DEFAULT.getValue(context))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.X2L.getScaleOnDimen(context))
        }
        // The title is resolved once and used by both the header branch and the toolbar branch.
        val headerTitle = getString(title())
        // With a header, the title and back arrow go into the header model; without one, only a
        // container that implements HasToolbarTitle gets the title, and otherwise it is not shown.
        if (hasHeader()) {
            updateHeaderViewModel {
                it.copy(
                    titleText = headerTitle,
                    hasBackArrow = hasBackButton(),
                    onBackClick = if (hasBackButton()) {
                        {
                            // Закрытие делегируется контейнеру, если он умеет обрабатывать "назад"
                            ContentFragmentUtils.containerAs(this@BaseSelectionFragment, FragmentBackPress::class.java)
                                ?.onBackPressed()
                                ?: this@BaseSelectionFragment.close()
                        }
                    } else {
                        // Without a back button, the header gets no click handler as well as no
                        // arrow.
                        null
                    }
                )
            }
        } else {
            (ContentFragmentUtils.containerAs(this, HasToolbarTitle::class.java))
                ?.changeToolbarTitle(headerTitle)
        }
    }

    /**
     * Заголовок окна.
     */
    @StringRes
    abstract fun title(): Int

    /**
     * Показать навигационную кнопку назад.
     */
    abstract fun hasBackButton(): Boolean

    /**
     * Источник данных для построения элементов списка для выбора.
     */
    abstract fun dataSource(): BaseSelectionDataSource
}

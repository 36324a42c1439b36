/*
 * Shows a title-editing panel as a movable dialog. Its content fragment is made by ContentCreator,
 * which is Parcelable, so the model and the handler provider can be saved together with the
 * dialog.
 */
package ru.gardetra.sbis.design.editingPanel

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design.editingPanel.view.android.EditingPanelFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Панель редактирования заголовка: поле ввода с кнопками сохранения и отмены в выдвижной панели.
 */
object SbisTitleEditingPanel {

    /**
     * Used as the fragment tag when the caller passes none.
     */
    private const val PANEL_TAG = "SbisTitleEditingPanel"

    /**
     * Показать панель с моделью [model]. Подтверждённый текст получает обработчик от [actionHandler].
     *
     * @param tag тег фрагмента панели.
     */
    @JvmStatic
    @JvmOverloads
    fun show(
        fragmentManager: FragmentManager,
        model: TitleEditingPanelModel,
        actionHandler: TitleEditingPanelActionHandler.Provider,
        tag: String? = null
    ) {
        // The expanded panel's height fits its content.
        ContainerMovableDialogFragment.Builder()
            .setContentCreator(ContentCreator(model, actionHandler))
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .build()
            .show(fragmentManager, tag ?: PANEL_TAG)
    }

    /**
     * Создатель содержимого панели.
     */
    @Parcelize
    private class ContentCreator(
        private val model: TitleEditingPanelModel,
        private val actionHandler: TitleEditingPanelActionHandler.Provider
    ) : ContentCreatorParcelable, Parcelable {

        /**
         * The fragment receives the same model and handler provider that were given to `show`.
         */
        override fun createFragment(): Fragment = EditingPanelFragment.newInstance(model, actionHandler)
    }
}

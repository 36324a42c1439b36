/*
 * Renders the notification settings screen from an MVI model and turns user actions into events
 * through dispatch. The constructor sets up the top navigation bar, with a toggle switch on the
 * right, a lock icon as the custom view and an optional back button. It also gives the list a
 * multi-section adapter. Each render call updates the toolbar, then fills the main section, then
 * creates the type section if it does not exist yet, and finally shows or hides the stub. The type
 * section is built on the first render and reused afterwards, so the adapter's sections are set
 * only once.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.base_components.adapter.sectioned.MultiSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.extentions.setRightPadding
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsFragmentBinding
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsToolbarModel
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.FragmentListSectionHolder
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.NotificationSettingsMainSection
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.NotificationSettingsTypeSection
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsView.Event
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsView.Model
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.decorateNotificationSettingsScreen
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.sbis_switch.Switch
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValueAnimation

/**
 * Отображение для UI фрагмента настроек уведомлений,
 * использует custom view для контекстозависимого отобажения (экран типа уведомления).
 *
 *
 * @param binding            вью биндинг разметки уведомлений
 * @param withNavigation      признак отображения тулбара с кнопкой "назад"
 * @param listSectionHolder  хранитель секций списков уведомлений
 * @param typeData          данные отображаемого типа/группы уведомлений или `null` для корневого экрана
 *
 */
internal class NotificationSettingsViewImpl(
    private val binding: NotificationSettingsFragmentBinding,
    private val withNavigation: Boolean,
    private val listSectionHolder: FragmentListSectionHolder,
    private val typeData: NotificationTypeData?
) : BaseMviView<Model, Event>(), NotificationSettingsView {

    /**
     * Holds the main and type sections in that order; its item count also decides whether the stub
     * may appear.
     */
    private val settingsAdapter: MultiSectionAdapter<UniversalBindingItem> = MultiSectionAdapter()

    /**
     * The second argument tells the section it is on the root screen, which is true exactly when
     * no typeData was passed.
     */
    private val mainSettingsSection: NotificationSettingsMainSection =
        NotificationSettingsMainSection(
            listSectionHolder.fragment,
            typeData == null,
            typeData
        )

    /**
     * Stays null until the first render; updateTypesContent creates it there and keeps it for
     * later renders.
     */
    private var typeSettingsSection: NotificationSettingsTypeSection? = null

    // свитч, который управляет включением/отключением уведомлений
    private val switchView: Switch = Switch(binding.notificationSettingsContentContainer.context).apply { visibility = View.GONE }

    init {
        with(binding.notificationSettingsTopNavigationView) {
            // The switch starts hidden and becomes visible only once a model supplies an isEnabled
            // value.
            this.rightItems = listOf<View>(switchView)
            this.showBackButton = withNavigation
            this.rightBtnContainer?.run {
                val params = this.layoutParams as ViewGroup.LayoutParams
                this@with.setRightPadding(Offset.XS.getDimenPx(this@with.context))
                this.layoutParams = params
            }
            // The lock icon starts hidden; updateToolbarContent shows it only while the model's
            // isBlocked is true.
            this.customView = configureLockView(context)
            this.customViewAlignment = HorizontalAlignment.LEFT
        }

        with(binding.listView) {
            this.setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            decorateNotificationSettingsScreen(this.context)
            adapter = settingsAdapter
        }
    }

    /**
     * Clears the old listener first, so setting the value from the model cannot reach the previous
     * listener and dispatch a toggle event.
     */
    private fun configureByModel(switch: Switch, toolbarModel: NotificationSettingsToolbarModel) {
        switch.setOnValueChangedListener(null)
        // A null isBlocked leaves the switch's enabled state as it was.
        toolbarModel.isBlocked?.let { switch.isEnabled = !it }
        toolbarModel.isEnabled?.let { isOn ->
            // значение из модели выставляется без анимации
            switch.valueAnimation = SwitchValueAnimation.Immediate
            switch.value = isOn
            // Spring is restored after the jump, so later changes made by the user animate again.
            switch.valueAnimation = SwitchValueAnimation.Spring
        }
        // For example, a model with isEnabled = null hides the switch, although isBlocked may
        // still have changed its enabled state.
        switch.visibility = if (toolbarModel.isEnabled == null) View.GONE else View.VISIBLE
        switch.setOnValueChangedListener { isOn ->
            dispatch(NotificationSettingsView.Event.ToolbarToggleClicked(typeData?.uuid, isOn))
            // On the root screen typeData is null, so the event carries a null uuid; the type
            // section is refreshed after every toggle.
            typeSettingsSection?.refresh()
        }
    }

    /**
     * Builds the lock icon as a centred, wrap-content text view with only a left padding of size
     * S.
     */
    private fun configureLockView(context: Context): SbisTextView {
        return SbisTextView(context).apply {
            setSabyIcon(SabyIcon.Icon.lock)
            setTextColor(IconColor.READ_ONLY.getValue(context))
            textSize = IconSize.X3L.getDimen(context)
            setPadding(Offset.S.getDimenPx(context), 0, 0, 0)
            visibility = View.GONE

            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER
            layoutParams = params
        }
    }

    /**
     * The main section gets the new items either way, but it is attached to the list only when
     * there is at least one item; an empty list detaches it.
     */
    private fun updateMainContent(model: Model) {
        mainSettingsSection.setContent(model.itemList)
        if (model.itemList.isNotEmpty())
            mainSettingsSection.attachToView()
        else
            mainSettingsSection.detachFromView()
    }

    private fun updateStubContent(model: Model) = with(binding.stubView) {
        // Shown only when the model asks for a stub and the adapter is empty; for example,
        // needShowStub true with 3 items in the adapter still gives GONE.
        visibility = if (model.needShowStub() && settingsAdapter.itemCount == 0) View.VISIBLE else View.GONE
        // A null emptyData keeps whatever stub content was set before.
        model.emptyData?.let { content = it }
    }

    private fun updateToolbarContent(model: Model) = with(binding.notificationSettingsTopNavigationView) {
        content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(model.toolbarModel.toolbarTitle))
        customView?.visibility = if (model.toolbarModel.isBlocked == true) View.VISIBLE else View.GONE
        // The back click listener is set again on every render and always dispatches
        // ToolbarBackClicked.
        backBtn?.setOnClickListener { dispatch(NotificationSettingsView.Event.ToolbarBackClicked) }
        configureByModel(switchView, model.toolbarModel)
    }

    private fun updateTypesContent() {
        // Guard that keeps the type section and the adapter's section list from being rebuilt on
        // later renders.
        if (typeSettingsSection != null) return

        // The two callbacks forward stub data and the arrival of section data back into the store
        // as events.
        typeSettingsSection = NotificationSettingsTypeSection(
            listSectionHolder.fragment,
            typeData,
            { stubData ->
                dispatch(NotificationSettingsView.Event.SectionStubReceived(stubData))
            },
            {
                dispatch(NotificationSettingsView.Event.SectionDataReceived)
            }
        )
        settingsAdapter.setSections(listOf(mainSettingsSection, typeSettingsSection!!))
    }

    /**
     * Order matters: updateStubContent runs last because it reads the adapter's item count after
     * the sections have been updated.
     */
    override fun render(model: Model) {
        super.render(model)
        updateToolbarContent(model)
        updateMainContent(model)
        updateTypesContent()
        updateStubContent(model)
    }
}

/*
 * Shows the notification settings list as the view half of an MVP pair. createPresenter builds the
 * presenter from a Dagger component, and the presenter pushes NotificationSettingsViewModel
 * through displayData into the adapter. Item clicks and toggles go back to the presenter, which is
 * passed to the adapter as both handlers. The presenter in turn asks the fragment to open the day,
 * time or type menus anchored by tag, to open channel settings, or to refresh the keep-alive
 * service. Day choices return through the menu callback and time choices through
 * onTimeIntervalChanged. The root view's tag is the parent anchor for the time dialog.
 */
package ru.gardetra.sbis.notification_settings.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design.context_menu.showMenuWithAnchorLocatorsByTag
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.Anchor
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorType
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerUtil
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment
import ru.gardetra.sbis.mvp.presenter.popupErrorDelegate
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.configureNotifyDaysItemList
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsFragmentMainBinding
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentProvider
import ru.gardetra.sbis.notification_settings.di.main.DaggerNotificationSettingsComponent
import ru.gardetra.sbis.notification_settings.ui.channel.NotificationChannelSettingsActivity
import ru.gardetra.sbis.notification_settings.ui.main.adapter.NotificationSettingsAdapter
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.container.SubtypeToNotifyContainerFragment
import ru.gardetra.sbis.notification_settings.ui.timetonotify.TimeIntervalChangeListener
import ru.gardetra.sbis.notification_settings.ui.timetonotify.TimeToNotifySelectionFragment
import ru.gardetra.sbis.push.generated.DaysToNotify
import ru.gardetra.sbis.push.generated.NotifyTime
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider
import ru.gardetra.sbis.pushnotification.service.KeepAliveForegroundService
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils

/**
 * Основной фрагмент с настройками видов оповещений приложения
 *
 */
class NotificationSettingsFragment : BaseCardFragment<NotificationSettingsContract.View,
    NotificationSettingsContract.Presenter,
    NotificationSettingsViewModel,
    SimpleInformationView.Content>(),
    NotificationSettingsContract.View,
    TimeIntervalChangeListener,
    DefaultViewInsetDelegate
{

    companion object {

        /**
         * createView sets this tag on the root view, and showTimeSettingsDialog passes it as the
         * parent tag of its anchor, so both places must use the same value.
         */
        private const val NOTIFICATION_SETTINGS_VIEW_PARENT_TAG = "NOTIFICATION_SETTINGS_VIEW_PARENT_TAG"

        /**
         * @param hasNavigation true, если у контрола есть навигация (кнопка назад).
         */
        @JvmStatic
        fun newInstance(hasNavigation: Boolean = true): NotificationSettingsFragment {
            // hasNavigation is stored as a navigation argument and read back in initToolbar
            // through doIfNavigationDisabled. It defaults to true, which is what the activity
            // relies on when it calls newInstance() without arguments.
            return NotificationSettingsFragment().addNavigationArg(hasNavigation)
        }

    }

    /**
     * Имплементация определения интендов [View].
     */
    private val insetDelegate = DefaultViewInsetDelegateImpl()

    /**
     * Адаптер с настройками оповещений
     */
    private lateinit var adapter: NotificationSettingsAdapter

    /**
     * Сслыка на View фрагмента
     */
    private lateinit var viewHolder: NotificationSettingsFragmentMainBinding

    /**
     * id тулбара
     */
    override fun getToolbarId(): Int = R.id.toolbar

    /**
     * id списка настроек оповещений
     */
    override fun getListViewId(): Int = R.id.list_view

    /**
     * Получить ссылку на тему для настройки компонентов
     */
    @StyleRes
    private fun getThemeRes(): Int {
        // Resolves a style from the notificationPreferenceTheme attribute of the current context.
        // If that lookup returns null, it falls back to NotificationPreferenceTheme. onCreateView
        // uses the result to theme the inflater.
        return ThemeUtil.getDataFromAttrOrNull(
                requireContext(),
                R.attr.notificationPreferenceTheme,
                true
        ) ?: R.style.NotificationPreferenceTheme
    }

    /**
     * Удалить все данные из списка
     */
    override fun clearData() {
        adapter.clearItems()
    }

    /**
     * Создание View
     */
    override fun createView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        // attachToRoot is false because the root view is returned to the caller instead of being
        // added to root here.
        viewHolder = NotificationSettingsFragmentMainBinding.inflate(inflater, root, false)
        // The tag is what lets the time dialog's anchor find this root view as its parent.
        viewHolder.root.tag = NOTIFICATION_SETTINGS_VIEW_PARENT_TAG
        return viewHolder.root
    }

    /**
     * Настройка списка настроек оповещений
     */
    override fun initListView(listView: AbstractListView<out android.view.View, SimpleInformationView.Content>) {
        // The adapter is created further down in this method, so clearData and displayData only
        // work after initListView has run, since the lateinit field is unset before then.
        super.initListView(listView)
        // With splitting disabled, touches go to one child at a time, so two settings rows cannot
        // be pressed at the same moment.
        listView.isMotionEventSplittingEnabled = false
        val recyclerView = listView.recyclerView
        // This single Offset.S pixel value is shared by both spacing decorations below.
        val dimenPx = Offset.S.getDimenPx(requireContext())

        // Отступ снизу для view type == 4
        recyclerView.addItemDecoration(
            Decoration().apply {
                When(viewTypeIn(4))
                // The fourth argument carries the offset, so items of view type 4 get a gap of
                // Offset.S below them.
                offsets = BaseOffsetProvider(0, 0, 0, dimenPx)
            }
        )

        // Отступ сверху для view type == 3
        recyclerView.addItemDecoration(
            Decoration().apply {
                When(viewTypeIn(3))
                // Here the second argument carries it, so items of view type 3 get the same gap
                // above them instead.
                offsets = BaseOffsetProvider(0, dimenPx, 0, 0)
            }
        )

        // Разделители
        recyclerView.addItemDecoration(
            Decoration().apply {
                // Dividers are drawn only for items whose type is neither 4 nor 3. For example, a
                // type 3 item gets a top gap but no divider line.
                When(viewTypeNotIn(4))
                And(viewTypeNotIn(3))
                drawer(
                    SolidDividerDrawer(
                        SeparatorColor.DEFAULT.getValue(requireContext()),
                        BorderThickness.S.getDimenPx(requireContext())
                    )
                )
            }
        )

        // The presenter is passed twice because the Presenter contract extends both
        // ItemClickHandler and SettingsTypeToggleListener. Clicks and toggles therefore reach the
        // same object.
        adapter = NotificationSettingsAdapter(presenter, presenter)
        listView.setAdapter(adapter)

        // Конфигурация заглушки для Demo режима
        viewHolder.listView.configuration = StubConfiguration.Builder()
            .default(true)
            .configureByCase(R.string.notification_settings_demo_mode_stub_title) { }
            .build()
    }

    /**
     * Метод добавления обработки для toolbar
     */
    override fun initToolbar(toolBar: Toolbar) {
        val leftPanelOption = toolBar.leftPanel

        // The back arrow goes through the activity's onBackPressed, so it takes the same back
        // handling as the system back key.
        leftPanelOption.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // This block runs only when the fragment was created with hasNavigation set to false.
        doIfNavigationDisabled {
            // Удаление кнопки назад, если скрыта навигация
            toolBar.leftPanel.visibility = View.GONE
        }
    }

    // Left empty because the dependencies come from the Dagger component built in createPresenter,
    // not from field injection.
    override fun inject() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On every creation, the push availability service is asked to show its
        // services-unavailable dialog over the host activity. Whether the dialog actually appears
        // is decided by that service.
        PushNotificationComponentProvider.get(requireContext()).availabilityService
            .showServicesUnavailableDialog(requireActivity())
    }

    /**
     * Создание экрана настроек с темой, оформляющей данный экран.
     */
    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        // Cloning the inflater with a ContextThemeWrapper means views inflated through it use the
        // preference theme without changing the activity's own theme.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(requireActivity(), getThemeRes()))
        return super.onCreateView(themedInflater, root, savedInstanceState)
    }

    /**
     * Вызывается при скрытии фрагмента
     */
    override fun onStop() {
        super.onStop()
        // The presenter is told each time the fragment stops, which happens whenever the screen is
        // hidden, not only when it is closed for good.
        presenter.onViewStopped()
    }

    /**
     * Вызывается, когда пользователь выбрал новый интервал для времени оповещений
     */
    override fun onTimeIntervalChanged(time: NotifyTime) {
        // Forwards the chosen interval to the presenter unchanged. This fragment is the
        // TimeIntervalChangeListener for the time selection.
        presenter.onTimeSettingsChanged(time)
    }

    /**
     * Вызывается после [onCreateView].
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the top window inset as a top margin on the fragment's root view, using the
        // delegate held in insetDelegate.
        initInsetListener(
            DefaultViewInsetDelegateParams(
                listOf(
                    ViewToAddInset(
                        view = requireView(),
                        listOf(IndentType.MARGIN to Position.TOP)
                    )
                )
            )
        )
    }

    /**
     * Показать диалог с настройками периода поступления оповещений
     *
     * @param daysToNotify - выбранное значение дней периода оповещений
     * @param anchorTag - тэг для якоря контекстного меню, куда встроить диалог настроек периода оповещений
     */
    override fun showDaySettingsDialog(daysToNotify: DaysToNotify, anchorTag: String) {
        // The menu items are built around the current daysToNotify, and picking one hands the new
        // value to presenter.onDaySettingsChanged. The menu is shown in childFragmentManager,
        // anchored to the view tagged anchorTag, aligned bottom-right, with a solid dim behind it.
        SbisMenu(menuItemsList = configureNotifyDaysItemList(
                    requireContext(),
                    daysToNotify
        ) { presenter.onDaySettingsChanged(it) }).showMenuWithAnchorLocatorsByTag(
            childFragmentManager,
            anchorTag,
            anchorVerticalLocator = AnchorVerticalLocator(
                verticalAlignment = VerticalAlignment.BOTTOM
            ),
            anchorHorizontalLocator = AnchorHorizontalLocator(
                horizontalAlignment = HorizontalAlignment.RIGHT
            ),
            dimType = DimType.SOLID
        )
    }

    /**
     * Показать ошибку получения/установки настроек
     * @param message сообщение об ошибке
     */
    override fun showLoadingError(message: String) {
        // Loading and saving errors are shown as a popup through the presenter error delegate, not
        // inside the list.
        popupErrorDelegate().showLoadingError(message)
    }

    /**
     * @see BaseCardView.showLoadingProcess
     */
    override fun showLoadingProcess(show: Boolean) {
    }

    /**
     * Показать диалог с настройками времени, в которое можно поступать оповещения
     *
     * @param time - интервал времени
     * @param anchorTag - тэг для якоря контекстного меню, куда встроить диалог настроек времени оповещений
     */
    override fun showTimeSettingsDialog(time: NotifyTime, anchorTag: String) {
        // The time picker is shown in a container under the tag "TimeToNotifySelectionFragment",
        // with a fixed dialog width and the current interval passed to its Creator.
        ContainerUtil.showInContainer(
            requireContext(),
            TimeToNotifySelectionFragment.Creator(
                time
            ),
            childFragmentManager,
            true,
            "TimeToNotifySelectionFragment",
            VisualParamsBuilder()
                .horizontalMargin()
                .fixedWidth(R.dimen.notification_settings_dialog_width_options)
                .build().apply {
                // The anchor is built from both the row's tag and this fragment's root tag, placed
                // on top with an overlay and aligned to the end. That is why createView must set
                // NOTIFICATION_SETTINGS_VIEW_PARENT_TAG.
                anchor = Anchor.Companion.createAnchor(
                    AnchorType.TOP_WITH_OVERLAY,
                    anchorTag,
                    NOTIFICATION_SETTINGS_VIEW_PARENT_TAG,
                    AnchorGravity.END
                )
            }
        )
    }

    /**
     * Показать диалог выбора типа оповещения
     *
     * @param type - тип оповещения, для которого открыть диалог настроек подтипов
     * @param anchorTag - тэг для якоря контекстного меню, куда встроить диалог выбора типа оповещений
     */
    override fun showTypeSettingsDialog(type: TypeToNotify, anchorTag: String) {
        // Unlike the time dialog, this one is anchored only by the row tag with AUTO_WITH_OVERLAY,
        // so its placement is not fixed to the top, and no parent tag is given.
        ContainerUtil.showInContainer(
            requireContext(),
            SubtypeToNotifyContainerFragment.Creator(type),
            childFragmentManager,
            false,
            "SUBTYPE_SELECTION_FRAGMENT_TAG",
            VisualParamsBuilder()
                .anchorWithTag(
                    anchorTag,
                    AnchorType.AUTO_WITH_OVERLAY,
                    AnchorGravity.END
                )
                .horizontalMargin()
                .fixedWidth(R.dimen.notification_settings_dialog_width_options)
                .build()
        )
    }

    /**
     * Сменить на экран настроек канала оповещений
     *
     * @param useSystemChannelSettings - использовать системный функционал настройки канала оповещений
     */
    override fun switchToEditChannelScreen(useSystemChannelSettings: Boolean) {
        // When true, the system channel settings are opened through NotificationChannelUtils.
        // Otherwise the app's own NotificationChannelSettingsActivity is started.
        if (useSystemChannelSettings) {
            NotificationChannelUtils.startNotificationChannelSettings(requireContext())
        } else {
            startActivity(Intent(activity, NotificationChannelSettingsActivity::class.java))
        }
    }

    /**
     * Обновить фоновый сервис оповещений
     */
    override fun updateKeepAliveService() {
        // Uses the fragment's context, so this must be called while the fragment is attached.
        KeepAliveForegroundService.update(requireContext())
    }

    /**
     * @see BaseCardFragment.createPresenter
     */
    override fun createPresenter(): NotificationSettingsContract.Presenter {
        // Each call builds a new component whose parent is the singleton component obtained from
        // the context, and takes the presenter from it.
        return DaggerNotificationSettingsComponent
            .builder()
            .notificationSettingsSingletonComponent(
                NotificationSettingsSingletonComponentProvider.get(requireContext())
            )
            .build()
            .getPresenter()
    }

    /**
     * @see BaseCardView.displayData
     */
    override fun displayData(model: NotificationSettingsViewModel) {
        // Replaces the whole adapter content with the model's displayList. This relies on the
        // adapter already created in initListView.
        adapter.setContent(model.displayList)
    }

    /**
     * @see BaseCardFragment.getPresenterView
     */
    override fun getPresenterView(): NotificationSettingsContract.View = this

    // Inset handling is delegated to the DefaultViewInsetDelegateImpl kept in insetDelegate.
    // onViewCreated calls this with the root view's top-margin setup.
    override fun initInsetListener(params: DefaultViewInsetDelegateParams) = insetDelegate.initInsetListener(params)
}

package ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.PivShortFilter
import ru.gardetra.sbis.motivation.generated.PivShortViewItem
import ru.gardetra.sbis.motivation_screens.databinding.MotivationAchievementListFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListToolbarData
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация [MviView] экрана
 * Вью (экран) списка достижений.
 *
 * @param binding вью биндинг
 * @param swipeBackLayout [SwipeBackLayout]
 * @param listComponent crud-компонент с реализацией списка
 * @param lifecycleOwner [LifecycleOwner]
 * @param toolbarData данные для шапки экрана
 * @param needHideNavigation флаг, указывающий на необходимость скрытия шапки навигации экрана
 * @param diffCommands команды отрисовки модели экрана
 */
class AchievementListViewImpl(
    binding: MotivationAchievementListFragmentBinding,
    swipeBackLayout: SwipeBackLayout?,
    listComponent: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, PivShortFilter, PivShortViewItem>,
    lifecycleOwner: LifecycleOwner,
    toolbarData: AchievementListToolbarData,
    needHideNavigation: Boolean,
    diffCommands: (DiffBuilder<AchievementListView.Model>) -> Unit = binding.diffCommands(
        swipeBackLayout,
        listComponent,
        toolbarData
    ),
) :
    BaseMviView<AchievementListView.Model, Event>(),
    AchievementListView {

    /**
     * Обработчик нажатий на элементы экрана, требующих debounce обработки.
     */
    private val debounceHandler = DebounceActionHandler(300L)

    init {
        // When the navigation is hidden, fillToolbar is skipped. In that case no back button is
        // configured and no scrollable view is attached, so BackButtonClicked is never sent from
        // this view.
        with(binding) {
            // настраиваем иконку для кнопки "Добавить ачивку"
            motivationFragmentAchievementListAddButton.setIcon(SabyIcon.Icon.roundPlus)
            // скрываем шапку, если указано соответствующее значение
            if (needHideNavigation) motivationFragmentAchievementListTopNavigationView.visibility = View.GONE
            // заполняем шапку с учетом данных экрана
            else fillToolbar(binding, toolbarData)
            // действия при нажатии на кнопку "Фильтр" в шапке экрата
            motivationFragmentAchievementFilter.clickListener = {
                // The filter button and the filter panel below the header both send FilterClicked.
                // The store cannot tell which one was tapped.
                dispatchWithDebounce(Event.FilterClicked)
            }
            // действия при нажатии на текстовую интерпритацию фильтра под шапкой экрата
            motivationFragmentAchievementListFilterPanel.setOnClickListener(::onFilterPanelClicked)
            // осуществляем привязку CRUD-компонента отображения списка ачивок
            motivationFragmentAchievementList.run {
                // скрываем стандартные индикаторы загрузки пагинации
                suppressLoadNextIndicator = true
                // The list's own pagination indicators are hidden. Their visibility is instead
                // sent as events by subscribeToThrobberEvents, so the screen decides where loading
                // is shown.
                suppressLoadPrevIndicator = true
                bindViewModel(listComponent as ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, *, *>)
                list.navMenuPadding(true)
            }
            // подписываемся на события отображения стандартных индикаторов загрузки
            subscribeToThrobberEvents(listComponent, lifecycleOwner)
            // действия при нажатии на круглую кнопку "Добавить ачивку" в правом нижнем углу экрата
            motivationFragmentAchievementListAddButton.setOnClickListener(::onAddButtonClicked)
        }
    }

    /**
     * This is assigned after the init block has run, from a diffCommands lambda that by default is
     * built from the constructor arguments. Any rendering therefore starts only once the screen
     * has been fully wired.
     */
    override val renderer: ViewRenderer<AchievementListView.Model> = diff(diffCommands)

    /** @SelfDocumented */
    private fun onAddButtonClicked(view: View) {
        dispatchWithDebounce(Event.AddButtonClicked)
    }

    /** @SelfDocumented */
    private fun onFilterPanelClicked(view: View) {
        dispatchWithDebounce(Event.FilterClicked)
    }

    /**
     * Конфигурация кнопки "Назад" в шапке экрана.
     *
     * @param topNavigationView [SbisTopNavigationView]
     */
    private fun configureBackBtn(topNavigationView: SbisTopNavigationView) {
        // This is shared by both header variants, so back always sends BackButtonClicked through
        // the debounce handler.
        topNavigationView.showBackButton = true
        topNavigationView.setBackClickListener { dispatchWithDebounce(Event.BackButtonClicked) }
    }

    /** @SelfDocumented */
    private fun dispatchWithDebounce(event: Event) {
        // Every user action goes through one shared handler with a 300 ms window. Taps on
        // different controls are debounced together, not per control.
        debounceHandler.handle { dispatch(event) }
    }

    /**
     * Заполнение шапки экрана данными.
     *
     * @param binding биндинг экрана
     * @param toolbarData данные для заполнения шапки
     */
    private fun fillToolbar(
        binding: MotivationAchievementListFragmentBinding,
        toolbarData: AchievementListToolbarData
    ) {
        when (toolbarData) {
            is AchievementListToolbarData.Default -> {
                setDefaultToolbarData(binding, toolbarData)
            }
            is AchievementListToolbarData.PersonMotivation -> {
                setPersonMotivationToolbarData(binding, toolbarData)
            }
        }
        // This runs for both header variants, after their content is set, and links the header to
        // the list's scrolling.
        binding.motivationFragmentAchievementListTopNavigationView.attachScrollableView(
            binding.motivationFragmentAchievementList.list
        )
    }

    /**
     * Установки отображения шапки экрана в варианте по умолчанию, в случае,
     * если пользователь просматривает собственный список ачивок.
     *
     * @param binding биндинг экрана
     * @param toolbarData данные для заполнения шапки
     */
    private fun setDefaultToolbarData(
        binding: MotivationAchievementListFragmentBinding,
        toolbarData: AchievementListToolbarData.Default
    ) {
        binding.motivationFragmentAchievementListTopNavigationView.apply {
            content = (
                SbisTopNavigationContent.LargeTitle(
                    PlatformSbisString.Res(toolbarData.titleRes)
                )
            )
            // конфигурируем кнопку "Назад"
            configureBackBtn(this)
        }
    }

    /**
     * Установки отображения шапки экрана в варианте, если пользователь
     * перешел в список с мотивацией другого сотрудника.
     *
     * @param binding биндинг экрана
     * @param toolbarData данные для заполнения шапки
     */
    private fun setPersonMotivationToolbarData(
        binding: MotivationAchievementListFragmentBinding,
        toolbarData: AchievementListToolbarData.PersonMotivation
    ) {
        binding.motivationFragmentAchievementListTopNavigationView.apply {
            // The full name is used twice: as the title, and as the source for the initials stub
            // shown alongside the photo.
            val personFullName = toolbarData.personFullName
            content = (
                SbisTopNavigationContent.SmallTitle(
                    PlatformSbisString.Value(personFullName),
                    PlatformSbisString.Value(toolbarData.motivationTitle),
                    SbisTopNavigationImage.Photos(
                        listOf(
                            PersonData(
                                photoUrl = toolbarData.photoUrl,
                                initialsStubData = InitialsStubData.InitialsHelper.createByFullName(personFullName)
                            )
                        )
                    )
                )
            )
            // конфигурируем кнопку "Назад"
            configureBackBtn(this)
        }
    }

    /**
     * Подписка на события отображения стандартного индикатора загрузки.
     *
     * @param viewModel CRUD-модель, через которую слушаем важные события
     * @param lifecycleOwner [LifecycleOwner]
     */
    private fun subscribeToThrobberEvents(
        viewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, PivShortFilter, PivShortViewItem>,
        lifecycleOwner: LifecycleOwner
    ) {
        // All three sources send the same ToolbarThrobberVisibilityChanged event, so the most
        // recent change from any of them sets the visibility. These events are not debounced.
        viewModel.run {
            toolbarThrobberIsVisible.observe(lifecycleOwner) { isVisible ->
                dispatch(Event.ToolbarThrobberVisibilityChanged(isVisible))
            }
            loadNextThrobberIsVisible.observe(lifecycleOwner) { isVisible ->
                dispatch(Event.ToolbarThrobberVisibilityChanged(isVisible))
            }
            loadPreviousThrobberIsVisible.observe(lifecycleOwner) { isVisible ->
                dispatch(Event.ToolbarThrobberVisibilityChanged(isVisible))
            }
        }
    }
}

/*
 * Builds a settings list, wraps it in pull-to-refresh unless told not to, and feeds it sections
 * that SettingItemList builds. Content comes either from a serializable CreateContent in the
 * arguments, when the view is created, or later through updateContent. Both paths go through
 * prepareItems and then showSettingsItems, which pushes Sections into a PublishSubject that the
 * list observes on the main thread. Activity results, permission results and confirmation dialog
 * answers go to SettingItemList along with resources and the DelegateHelper. The subscription
 * starts in initSbisList and ends in onDestroyView, and a PublishSubject replays nothing, so
 * sections emitted while no view exists are dropped.
 */
package ru.gardetra.sbis.settings_screen.view

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.master_detail.SelectionHelper
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen.content.CreateContent
import ru.gardetra.sbis.settings_screen.contract.UpdatableContent
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate

/**
 * Фрагмент Экрана настроек.
 */
class SettingsScreenFragment : Fragment(), UpdatableContent, PopupConfirmation.DialogYesNoWithTextListener,
  ConfirmationButtonHandler, SelectionHelper {
  private val innerDelegate = DelegateHelper(this)
  private val settingItemList: SettingItemList = SettingItemList()
  private val listDataSubject = PublishSubject.create<ListData>()
  private var dataUpdateDisposable: Disposable? = null
  private var sbisList: SbisList? = null
  /**
   * Read once from the arguments; defaults to true when no arguments or no stored value exist.
   */
  private val needPullToRefresh: Boolean by lazy {
    arguments?.getBoolean(NEED_PULL_TO_REFRESH_KEY_PARAMETER) ?: true
  }
  /**
   * Because the instance is retained, a second onCreateView after recreation skips the content
   * creator and only re-shows the items already in settingItemList.
   */
  private var itemsFromContentCreatorIsPrepared = false

  /**
   * Read from the arguments on every access; null when instance() got no createContent.
   */
  private val contentCreator: CreateContent?
    get() = arguments?.getSerializable(CONTENT_KEY_PARAMETER) as CreateContent?

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Retaining the instance keeps settingItemList and the prepared flag across configuration
    // changes.
    retainInstance = true
    val pullToRefreshLayout: ViewGroup
    // The inflater is cloned with the theme from themeRes, so the list and its wrapper use that
    // theme.
    val context = getLayoutInflater(inflater).context
    sbisList = SbisList(context).apply {
      id = R.id.settings_screen_list
      tag = context.getString(R.string.settings_screen_list_tag)
    }
    if (needPullToRefresh) {
      pullToRefreshLayout = SbisPullToRefresh(context)
      pullToRefreshLayout.addView(
        sbisList,
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      )
      pullToRefreshLayout.init()
    } else {
      // Without pull-to-refresh the list itself becomes the root view.
      pullToRefreshLayout = sbisList!!
    }
    // Must run before showSettingsItems below, because the subscription to listDataSubject is made
    // here and earlier emissions would be lost.
    initSbisList()
    contentCreator?.let {
      if (!itemsFromContentCreatorIsPrepared) {
        prepareItems(it.invoke(requireContext()))
      }
      itemsFromContentCreatorIsPrepared = true
      showSettingsItems()
    }
    return pullToRefreshLayout
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Disposing stops delivery to the destroyed list; a later view subscribes again in
    // initSbisList.
    dataUpdateDisposable?.dispose()
    dataUpdateDisposable = null
    sbisList = null
    settingItemList.onCleared()
  }

  override fun updateContent(contentHolder: ContentHolder) {
    prepareItems(contentHolder)
    showSettingsItems()
  }

  /**
   * Passes showSettingsItems as a callback, so SettingItemList can ask for a redraw later.
   */
  private fun prepareItems(it: ContentHolder) {
    with(settingItemList) {
      prepareItems(
        it,
        resources,
        innerDelegate,
        ::showSettingsItems
      )
    }
  }

  /** Расширение метода valueOf, которое возвращает null если элемент отсутствует */
  private inline fun <reified T : Enum<T>> safeValueOf(type: String): T? {
    // An unknown name such as a button id absent from the enum gives null instead of throwing.
    return try {
      java.lang.Enum.valueOf(T::class.java, type)
    } catch (e: IllegalArgumentException) {
      null
    }
  }

  private fun getLayoutInflater(inflater: LayoutInflater): LayoutInflater {
    val contextThemeWrapper = ContextThemeWrapper(
      activity,
      themeRes
    )
    return inflater.cloneInContext(contextThemeWrapper)
  }

  /**
   * Возвращает идентификатор текущей темы.
   *
   * @return Идентификатор темы.
   */
  @get:StyleRes
  private val themeRes: Int
    get() {
      val typedValue = TypedValue()
      requireContext().theme.resolveAttribute(
        ru.gardetra.sbis.settings_screen_decl.R.attr.settings_screen_decl_theme,
        typedValue,
        true
      )
      // может вернуться 0 если theme, в которой используется settings screen, не имеет такого атрибута
      val theme = typedValue.data
      // data is 0 when the host theme lacks the attribute, and then the module's default style is
      // used.
      return if (theme == 0) ru.gardetra.sbis.settings_screen_decl.R.style.settings_screen_decl_theme else theme
    }

  /**
   * Инициализация параметров pull to refresh
   */
  private fun SbisPullToRefresh.init() {
    setOnRefreshListener {
      // The spinner is hidden at once; forceUpdate on settingItemList does the actual refresh.
      setRefreshing(false)
      settingItemList.forceUpdate(this@SettingsScreenFragment, resources)
    }
  }

  /**
   * Метод для инициализации настроек списка.
   */
  private fun initSbisList() {
    sbisList!!.apply {
      loadNextProgressIsVisible(false)
      // On phones, item clicks are throttled to one per 800 ms; on tablets there is no throttle.
      if (!DeviceConfigurationUtils.isTablet(requireContext())) {
          setItemClicksThrottleInterval(800L)
      } else {
        setItemClicksThrottleInterval(0)
      }
      fabPadding(!DeviceConfigurationUtils.isTablet(requireContext()))
      // Restoring scroll state waits until the adapter has items, so a list filled asynchronously
      // through the subject keeps its position.
      adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
      dataUpdateDisposable = listDataSubject.observeOn(AndroidSchedulers.mainThread())
        .subscribe { listData -> setListData(listData) }
      // A null animator turns off change animations on each full data set.
      itemAnimator = null
    }
  }

  internal fun showSettingsItems() {
    setDataToList(settingItemList.toSections(resources, innerDelegate))
  }

  @VisibleForTesting
  fun setDataToList(sections: Sections) {
    // Can be called from any thread, because delivery is switched to the main thread by observeOn.
    listDataSubject.onNext(sections)
  }

  override fun cleanSelection() {
    sbisList?.cleanSelection()
  }

  override fun shouldHighlightSelectedItems() {
    sbisList?.highlightSelection()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    settingItemList.onActivityResult(requestCode, resultCode, intent, resources, innerDelegate)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    settingItemList.onRequestPermissionsResult(requestCode, permissions, grantResults, resources, innerDelegate)
  }

  override fun onYes(requestCode: Int, tag: String?) {
    // Only requestCode is passed on; the tag is ignored for this older dialog path.
    settingItemList.onYesOld(requestCode, resources, innerDelegate)
  }

  override fun onNo(requestCode: Int, tag: String?) {
    super.onNo(requestCode, tag)
  }

  override fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
    // A null result from an unknown buttonId, like NO, falls to the else branch, but the container
    // is closed in every case.
    when (safeValueOf<ConfirmationButtonId>(buttonId)) {
      ConfirmationButtonId.YES, ConfirmationButtonId.OK -> if (tag != null) {
        settingItemList.onYes(tag, resources, innerDelegate)
      }
      else -> Unit
    }
    // Закрываем диалог
    sbisContainer.viewModel.closeContainer()
  }

  /**
   * Requires arguments set by instance(); the stored ProvideDelegate is called with this fragment
   * to build the delegate.
   */
  fun provideDelegate(): SettingsScreenDelegate =
    (arguments!!
      .getSerializable(FRAGMENT_PRESENTER_KEY_PARAMETER) as ProvideDelegate)
      .invoke(this)

  companion object {
    private const val CONTENT_KEY_PARAMETER = "CONTENT_KEY"
    private const val FRAGMENT_PRESENTER_KEY_PARAMETER = "FRAGMENT_PRESENTER_KEY"
    private const val NEED_PULL_TO_REFRESH_KEY_PARAMETER = "NEED_PULL_TO_REFRESH_KEY"

    // With createContent null, the list stays empty until updateContent is called; every argument
    // must be Serializable to fit the Bundle.
    fun instance(
      createContent: CreateContent? = null,
      provideDelegate: ProvideDelegate,
      needPullToRefresh: Boolean = true
    ): Fragment =
      SettingsScreenFragment().apply {
        arguments = Bundle().apply {
          putSerializable(CONTENT_KEY_PARAMETER, createContent)
          putSerializable(FRAGMENT_PRESENTER_KEY_PARAMETER, provideDelegate)
          putBoolean(NEED_PULL_TO_REFRESH_KEY_PARAMETER, needPullToRefresh)
        }
      }
  }
}

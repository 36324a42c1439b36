package ru.gardetra.sbis.knowledge_main_screen_addon

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.common.controller.synchronization.ControllerCancellable
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.SerializableDeeplinkAction
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.disk_main_screen_addon.DiskScreenAddon
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeListProvider
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController.EntryPoint
import ru.gardetra.sbis.main_screen_decl.content.ContentController.SelectionInfo
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationPermissionsUtil
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.navigationEventHandleExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons

/**
 * Компонент, включающий все классы-компоненты контрактов для подключения контроллера работы с базой знаний к главному окну.
 *
 * @param knowledgeListProvider  Участок кода, позволяющий
 * получить фрагмент для нав-элемента базы знаний.
 * @param knowledgeVisibilitySourceProvider Колбэк возврата LiveData, определяющей необходимость отображения нав-элемента
 * базы знаний на этапе конфигурации его в рамках реализации контракта [ConfigurableMainScreen].
 * @param navItem Навигационный элемент, используемый для открытия базы знаний.
 * @param fragmentInstallationStrategy Стратегия установки фрагмента с контентом в главном окне на каждое его открытие.
 */
class KnowledgeMainScreenAddon(private val knowledgeListProvider: KnowledgeListProvider,
                               private val knowledgeVisibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean>,
                               override val navItem: NavigationItem,
                               fragmentInstallationStrategy: FragmentInstallationStrategy) :
   SimplifiedContentController(fragmentInstallationStrategy),
   NavigationEventHandleMainScreenExtension.NavTypeIntentResolver, ControllerCancellable, DiskScreenAddon {

   /**
    * Дополняет аргументы создаваемого фрагмента [DeeplinkAction], извлеченным из точки входа
    * (уведомление, deep-link, нав-событие).
    *
    * @param entryPoint Точка входа главного окна.
    * @param existingArgs Сохраненный образ аргументов, который нужно обогатить [DeeplinkAction].
    * @return Обогащенный образ аргументов. Если [DeeplinkAction] недоступен, возвращается [existingArgs].
    */
   @Suppress("DEPRECATION")
   private fun createDeeplinkActionArgs(entryPoint: EntryPoint, existingArgs: Bundle?): Bundle? {
      val deeplinkAction: SerializableDeeplinkAction? = when  {
         entryPoint is PushHandleMainScreenExtension.PushNotification -> {
            // Checking the key first means an intent without it falls through to null.
            entryPoint.intent.extras
               ?.takeIf { it.containsKey("EXTRA_DEEPLINK_ACTION") }
               ?.let {
                  // The same key may hold the action as Serializable or as Parcelable.
                  // Serializable is tried first, and a value of another type gives null instead of
                  // throwing.
                  it.getSerializable("EXTRA_DEEPLINK_ACTION") as? SerializableDeeplinkAction
                     ?: it.getParcelable<Parcelable>("EXTRA_DEEPLINK_ACTION") as? SerializableDeeplinkAction
               }
         }
         // Only a SerializableDeeplinkAction is used. An action of any other type gives null, and
         // the fragment is created without an action.
         entryPoint is DeepLinkHandleMainScreenExtension.DeepLink -> {
            entryPoint.action as? SerializableDeeplinkAction
         }
         entryPoint is NavigationEventHandleMainScreenExtension.NavEvent -> {
            entryPoint.intent.extras
               ?.takeIf { it.containsKey("EXTRA_DEEPLINK_ACTION") }
               ?.let {
                  it.getSerializable("EXTRA_DEEPLINK_ACTION") as? SerializableDeeplinkAction
                     ?: it.getParcelable<Parcelable>("EXTRA_DEEPLINK_ACTION") as? SerializableDeeplinkAction
               }
         }
         else -> null
      }

      // With no action the original arguments are returned untouched, and they may be null.
      // Otherwise the action is added to them, or to a new Bundle when there were none.
      return deeplinkAction?.let {
         existingArgs.let { it ?: Bundle() }
            .also { args ->
               DeeplinkActionNode.putNewDeeplinkActionToArgsIfNotNull(args, it)
            }
      } ?: existingArgs
   }

   /**
    * Создание фрагмента для точки входа главного окна.
    *
    * @param entryPoint Точка входа главного окна.
    * @return Созданный фрагмент для отображения контента в точке входа.
    */
   private fun createFragment(entryPoint: EntryPoint): Fragment {
      val fragment = knowledgeListProvider.getKnowledgeBaseListFragment()
      fragment.let {
         // Arguments already set by the provider are kept and only extended, so reassigning them
         // here loses nothing.
         it.arguments = createDeeplinkActionArgs(entryPoint, it.arguments)
      }

      return fragment
   }

   /**
    * Обработчик, обновляющий текущий контент актуальным [DeeplinkAction].
    *
    * @param deeplinkAction Извлеченный из точки входа [DeeplinkAction].
    * @param contentContainer Контейнер контента.
    * @return Успешность обработки [deeplinkAction].
    */
   private fun handleEntryPoint(deeplinkAction: DeeplinkAction, contentContainer: ContentContainer): Boolean {
      val currentFragment = fragmentInstallationStrategy.findContent(contentContainer)
      // This is null when no fragment is found or the fragment is not a DeeplinkActionNode, and
      // the caller then treats the action as unhandled.
      val isActionPerformed = (currentFragment as? DeeplinkActionNode)?.run {
         onNewDeeplinkAction(deeplinkAction)
         true
      }

      return isActionPerformed ?: false
   }

   /**
    * @SelfDocumented
    * @DependsOn("createFragment")
    */
   override fun createScreen(selectionInfo: SelectionInfo, mainScreen: MainScreen) =
      ContentInfo(createFragment(selectionInfo.entryPoint))

   /**
    * Обработчик деселекта контроллера, останавливающий его синхронизации при некеширующей стратегии
    * установки фрагмента.
    *
    * @param selectionInfo Информация о точке входа главного окна.
    * @param mainScreen Главное окно.
    */
   override fun deselect(selectionInfo: SelectionInfo, mainScreen: MainScreen, contentContainer: ContentContainer, transaction: FragmentTransaction) {
      // Synchronizations are cancelled only when the fragment is not cached, and this happens
      // before the base deselect runs.
      if (fragmentInstallationStrategy is NonCacheFragmentInstallationStrategy) {
         cancelControllerSynchronizations()
      }
      super.deselect(selectionInfo, mainScreen, contentContainer, transaction)
   }

   /**
    * navItem is returned for any type, so callers are expected to filter with recognizeNavType
    * first.
    */
   override fun getAssociatedMenuItemForNav(menuNavigationItemType: MenuNavigationItemType) = navItem

   /**
    * @SelfDocumented
    */
   override fun recognizeNavType(menuNavigationItemType: MenuNavigationItemType) =
      menuNavigationItemType == MenuNavigationItemType.KNOWLEDGE

   /**
    * @SelfDocumented
    * @DependsOn("navItem")
    */
   override fun reset(mainScreen: ConfigurableMainScreen) {
      mainScreen.removeItem(navItem)
      // This undoes setup: the item is removed and this resolver is unregistered. requireNotNull
      // throws IllegalArgumentException if the main screen has no navigation event extension.
      requireNotNull(mainScreen.navigationEventHandleExtension()).unregisterNavResolver(this)
   }

   /**
    * @SelfDocumented
    * @DependsOn("navItem"),
    * @DependsOn("knowledgeVisibilitySourceProvider")
    */
   override fun setup(mainScreen: ConfigurableMainScreen) {
      // The visibility LiveData is requested anew on each setup call, for the screen being
      // configured.
      mainScreen.addItem(navItem, ConfigurableMainScreen.MenuItemConfiguration(
         visibilitySource = knowledgeVisibilitySourceProvider(mainScreen)
      ), this)
      // Registration routes nav events to this resolver, and recognizeNavType accepts only
      // KNOWLEDGE. Setup fails with IllegalArgumentException when the extension is absent.
      requireNotNull(mainScreen.navigationEventHandleExtension()).registerNavResolver(this)
   }

   /**
    * Обработчик обновления контента в открытой точке входа. Если в точке входа есть [DeeplinkAction],
    * который текущий контент не смог обработать, заменяет контент в точке входа.
    *
    * @DependsOn("createFragment")
    */
   override fun update(navigationItem: NavigationItem, entryPoint: EntryPoint, mainScreen: MainScreen, contentContainer: ContentContainer) {
      val deeplinkAction = extractDeepLinkAction<SerializableDeeplinkAction>(entryPoint)
      // Content is replaced only when the entry point carries an action and the current fragment
      // cannot take it. With no action the check becomes null == false, so the screen is left as
      // it is.
      if (deeplinkAction?.run { handleEntryPoint(this, contentContainer) } == false) {
         // commit() is asynchronous, so the new fragment is not yet in the container when update
         // returns.
         val contentInfo = ContentInfo(createFragment(entryPoint))
         contentContainer.fragmentManager.beginTransaction()
            .replace(contentContainer.containerId, contentInfo.fragment, contentInfo.tag)
            .commit()
      }
   }

   override fun cancelControllerSynchronizations() {
      // no-op
   }

   /**
    * @SelfDocumented
    */
   companion object {

      /**
       * This identifier is passed to every knowledge item built by createKnowledgeItem.
       */
      private const val KNOWLEDGE_ITEM_IDENTIFIER = "knowledge"

      /**
       * Кейс для дефолтной инициализации нав-элемента базы знаний.
       *
       * @return Дефолтный навигационный элемент, используемый для открытия базы знаний.
       */
      @JvmStatic
      fun createDefaultKnowledgeItem(): DefaultNavigationItem {
         // The default item pairs the full label with the reduced one used where space is short.
         return createKnowledgeItem(R.string.knowledge_main_screen_addon_navigation_menu_item,
            R.string.knowledge_main_screen_addon_navigation_menu_item_reduced)
      }

      /**
       * Кейс для дефолтной реализации провайдера LiveData для определения видимости нав-элемента базы знаний на основе
       * прав доступа пользователя.
       * @return Колбэк возврата LiveData, определяющей необходимость отображения нав-элемента базы знаний на этапе конфигурации
       * его в рамках реализации контракта [ConfigurableMainScreen].
       */
      @JvmStatic
      fun defaultKnowledgeVisibilitySourceProvider() =
         NavigationPermissionsUtil.createPermissionBasedVisibilitySourceProvider(KnowledgePermissionScope)

      /**
       * Создание экземпляра [DefaultNavigationItem] для нав-элемента базы знаний.
       *
       * @param labelStringResourceOffset Строковый ресурс заголовка для нав-элемента базы знаний.
       * @param shortLabelStringResourceOffset Строковый ресурс краткого заголовка для нав-элемента базы знаний.
       * @return Созданный нав-элемент базы знаний.
       */
      @JvmStatic
      private fun createKnowledgeItem(@StringRes labelStringResourceOffset: Int, @StringRes shortLabelStringResourceOffset: Int) =
         DefaultNavigationItem(NavigationItemLabel(labelStringResourceOffset, shortLabelStringResourceOffset),
            NavigationItemIcon(SbisNavigationIcons.Icon.knowledge, SbisNavigationIcons.Icon.knowledgeFill),
            NavxId.WIKI, KNOWLEDGE_ITEM_IDENTIFIER)
   }
}

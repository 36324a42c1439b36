/*
 * Builds the settings screen content in two phases. prepare runs on the IO dispatcher: it creates
 * the application component, loads user data and the support and hello-screen flags, and warms
 * Fresco's bitmap cache with the user photo. provide then builds the item groups from that saved
 * state on the main thread. The fields below carry state between the two calls, so provide depends
 * on prepare having finished first.
 */
package ru.gardetra.saby.my.settings

import android.content.Context
import android.net.Uri
import androidx.annotation.MainThread
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.saby.my.AppPlugin
import ru.gardetra.saby.my.di.ApplicationSingletonComponent
import ru.gardetra.saby.my.themes.mySabyDefaultTheme
import ru.gardetra.saby.my.themes.mySabyThemes
import ru.gardetra.sbis.auth_settings.account.createAccountSettingsItem
import ru.gardetra.sbis.auth_settings.account.createChangeAccountButton
import ru.gardetra.sbis.base_app_components.settings.SettingItemsProvider
import ru.gardetra.sbis.base_app_components.settings.SettingsModel
import ru.gardetra.sbis.base_app_components.settings.SettingsUserInfoProvider
import ru.gardetra.sbis.base_app_components.settings.UserDependentData
import ru.gardetra.sbis.design.change_theme.contract.ThemeChangeFragmentProvider
import ru.gardetra.sbis.design.change_theme.settings_item.ChangeThemeButtonFactory
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen.content.common_item.ItemFactory
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.status.StatButtonProvider
import ru.gardetra.sbis.storage_usage.StorageUsageSettingsButtonFactory

internal class SettingItemsProviderImpl @Inject constructor(
    private val appContext: Context
) : SettingItemsProvider {

    private val statButtonProvider = StatButtonProvider()
    /**
     * Assigned only in prepare. Reading it in provide before prepare has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: ApplicationSingletonComponent
    /**
     * Starts as a default-constructed value, which prepare replaces with the data returned by
     * SettingsUserInfoProvider.
     */
    private var userDependentData: UserDependentData = UserDependentData()
    private var isAvailableHelloScreenSettingsItem: Boolean = false
    private var isSupportAvailable: Boolean = false

    /**
     * Добавление элементов для блока данных о пользователе
     */
    private fun ContentHolder.addAccountItems() {

        // The change-account button is always added to the group but is hidden unless the user has
        // more than one account. The group therefore always holds the same four items.
        addGroup(
            createAccountSettingsItem(),
            statButtonProvider.createStatusButton(),
            createChangeAccountButton(userDependentData.companyName).apply {
                if (userDependentData.moreThenOneAccount) show() else hide()
            },
            ItemFactory.createESignItem()
        )
    }

    override suspend fun prepare() {
        withContext(Dispatchers.IO) {
            // Everything in this block runs on an IO thread. The fields it writes are read later
            // by provide on the main thread.
            statButtonProvider.prepare(appContext)

            component = ApplicationSingletonComponent.Factory.create()
            userDependentData = SettingsUserInfoProvider()
                .provide(component.dependency.loginInterface)
            isSupportAvailable = component.dependency.isSupportAvailable()
            isAvailableHelloScreenSettingsItem = component.dependency.isAvailableItem()

            val uri = userDependentData.photoUrl?.let { url ->
                Uri.parse(url)
            }
            val imagePipeLine = Fresco.getImagePipeline()
            val request = ImageRequestBuilder.newBuilderWithSource(uri)
                .build()
            // Prefetches only when the photo request is not already in Fresco's bitmap memory
            // cache.
            if (!imagePipeLine.isInBitmapMemoryCache(request)) {
                imagePipeLine.prefetchToBitmapCache(request, null)
            }
        }
    }

    @MainThread
    override fun provide(): SettingsModel {
        val items = ContentHolder()
            .apply {

                // Блок данных об аккаунтах пользователя
                addAccountItems()

                // The second group holds, in order: notifications; the button from createButton,
                // only when it is non-null; security; storage usage; theme change; language. The
                // hello-screen item comes last and only when prepare set its flag.
                addGroup(
                    buildList<Item> {
                        add(component.dependency.createNotificationSettingsItem())

                        component.dependency.createButton()?.let { item -> add(item) }

                        add(ItemFactory.createSecurityItem())

                        add(StorageUsageSettingsButtonFactory.create())

                        add(
                            ChangeThemeButtonFactory.create(
                                AppPlugin.themeChangeFragmentProvider.get() as ThemeChangeFragmentProvider,
                                mySabyThemes,
                                mySabyDefaultTheme
                            )
                        )

                        add(component.dependency.getLanguageSettingsButton())

                        if (isAvailableHelloScreenSettingsItem) {
                            add(component.dependency.provide())
                        }
                    }
                )

                val mutableListItems = mutableListOf<Item>(
                    ItemFactory.createPrivacyPolicyItem(),
                    ItemFactory.createExitItem()
                )

                // Inserting at index 0 puts support first. With support the last group is
                // [support, privacy policy, exit]; without it the group is [privacy policy, exit].
                if (isSupportAvailable){
                    mutableListItems.add(0,component.dependency.createSupportChatListFragmentSettingsItem())
                }

                addGroup(
                    mutableListItems
                )
                // Debug settings are appended after the fixed groups, each group added in the
                // order createDefaultDebugSettings returns them.
                ItemFactory.createDefaultDebugSettings(appContext).forEach { group -> add(group) }
            }

        // The screen title also comes from the user data loaded in prepare.
        val model = SettingsModel(
            items,
            userDependentData.screenTitle
        )

        return model
    }
}

/*
 * Builds the menu items for the conversation information screen: the call, files and tasks button
 * menus and the "more" menu. Each item's handler sends back the option it was made from, with an
 * overloaded getItem for each option type. The content depends on the conversation data fixed at
 * construction, the mutable isTaskCreationEnabled and a plugin flag. Lists are built anew on each
 * call, so a changed flag shows only in menus built after it.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.utils

import android.content.Context
import ru.gardetra.sbis.communicator.communicator_files.ConversationFilesPlugin
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationData
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options.ConversationInformationFabCallOption
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options.ConversationInformationFabFilesOption
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options.ConversationInformationFabTasksOption
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationOption
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Helper для создания различных наборов опций [SbisMenuItem] для элементов экрана информации о чате.
 *
 * @property conversationInformationData данные об экране информации о чате.
 */
internal class ConversationInformationMenuOptionHelper(private val conversationInformationData: ConversationInformationData) {

    /**
     * Признак доступности создания задачи в диалоге.
     */
    var isTaskCreationEnabled = false

    /**
     * Сформировать и вернуть опцию с подменю "пожаловаться".
     *
     * @param context контекст.
     * @param onOptionSelected коллбек на выбор опции.
     */
    private fun getComplainAndBlockOption(
        context: Context,
        onOptionSelected: (ConversationInformationOption) -> Unit
    ): SbisMenu =
        SbisMenu(
            items = listOf(
                getItem(ConversationInformationOption.COMPLAIN, context, onOptionSelected),
                getItem(ConversationInformationOption.COMPLAIN_AND_BLOCK, context, onOptionSelected)
            ),
            title = context.getString(ConversationInformationOption.COMPLAIN.textRes),
            icon = ConversationInformationOption.COMPLAIN.iconRes,
            selectionType = MenuSelectionType.Single(),
            twoLinesItemsTitle = false
        )

    /**
     * Сформировать и вернуть элемент меню с данными из [option].
     *
     * @param context контекст.
     */
    private fun getItem(
        option: ConversationInformationOption,
        context: Context,
        onOptionSelected: (ConversationInformationOption) -> Unit
    ): SbisMenuItem =
        SbisMenuItem(
            title = context.getString(option.textRes),
            icon = option.iconRes,
            settings = MenuItemSettings(
                // красим красным для деструктивных опций
                titleColor = if (option.destructive) SbisColor.Attr(ru.gardetra.sbis.design.R.attr.dangerTextColor) else null,
                iconAlignment = HorizontalPosition.LEFT // иконка слева
            ),
            handler = { onOptionSelected(option) }
        )

    /**
     * Получить список возможных опций для кнопки звонка.
     *
     * @param context контекст.
     * @param optionAction действие при выборе опции на кнопке.
     *
     * @return список [MenuItem].
     */
    fun getCallBtnOptions(
        context: Context,
        optionAction: (ConversationInformationFabCallOption) -> Unit
    ): List<MenuItem> =
        buildList {
            // Always two items, ALL then SELECTIVELY; the option's type picks the call overload of
            // getItem.
            add(getItem(ConversationInformationFabCallOption.ALL, context, optionAction))
            add(getItem(ConversationInformationFabCallOption.SELECTIVELY, context, optionAction))
        }

    /**
     * Получить список возможных опций для кнопки добавления файла.
     *
     * @param context контекст.
     *
     * @return список [MenuItem].
     */
    fun getFabFilesBtnOptions(
        context: Context,
        optionAction: (ConversationInformationFabFilesOption) -> Unit
    ): List<MenuItem> =
        buildList {
            add(getItem(ConversationInformationFabFilesOption.ADD_FILE, context, optionAction))
            add(getItem(ConversationInformationFabFilesOption.CREATE_FOLDER, context, optionAction))
        }

    /**
     * Получить список возможных опций для кнопки задач.
     *
     * @param context контекст.
     *
     * @return список [MenuItem].
     */
    fun getFabTasksBtnOptions(
        context: Context,
        optionAction: (ConversationInformationFabTasksOption) -> Unit
    ): List<MenuItem> =
        buildList {
            // SELECT is always present; CREATE_NEW only if task creation is enabled when the list
            // is built.
            add(getItem(ConversationInformationFabTasksOption.SELECT, context, optionAction))

            if (isTaskCreationEnabled) {
                add(getItem(ConversationInformationFabTasksOption.CREATE_NEW, context, optionAction))
            }
        }

    /**
     * Получить список возможных опций для DetailedToolbar
     *
     * @param context контекст.
     *
     * @return список [MenuItem].
     */
    fun getMoreBtnOptions(
        context: Context,
        onOptionSelected: (ConversationInformationOption) -> Unit
    ): List<MenuItem> {
        // Items keep this order: add member, settings, copy link, create task, to folder,
        // complaint, delete. Example: an archived group chat that is not new, without add rights
        // and with the plugin flag off, gets only COPY_LINK and COMPLAIN.
        val items = buildList<MenuItem> {
            if (conversationInformationData.canAddParticipants)
                add(getItem(ConversationInformationOption.ADD_MEMBER, context, onOptionSelected))

            // Present only under the plugin flag; chats get SETTINGS, other conversations
            // DIALOG_SETTINGS.
            if (ConversationFilesPlugin.isNewConversationSettings()) {
                add(
                    getItem(
                        if (conversationInformationData.isChat) {
                            ConversationInformationOption.SETTINGS
                        } else {
                            ConversationInformationOption.DIALOG_SETTINGS
                        },
                        context,
                        onOptionSelected
                    )
                )
            }

            // COPY_LINK is the only item added unconditionally.
            add(getItem(ConversationInformationOption.COPY_LINK, context, onOptionSelected))
            // Task creation needs both a non-chat conversation and the mutable flag.
            if (!conversationInformationData.isChat && isTaskCreationEnabled) {
                add(getItem(ConversationInformationOption.CREATE_TASK, context, onOptionSelected))
            }
            if (!conversationInformationData.isChat) {
                add(getItem(ConversationInformationOption.TO_FOLDER, context, onOptionSelected))
            }
            //Блокировать диалог Контакта/неизвестного пользователя до начала общения нельзя
            //(в этом случае такая возможность будет лишней)
            if (!conversationInformationData.isNewConversation) {
                // Only conversations that are not new get a complaint: a group gets a single
                // COMPLAIN item, any other conversation except a private self dialog gets the
                // submenu, and a self dialog gets neither.
                if (conversationInformationData.isGroupConversation) {
                    add(getItem(ConversationInformationOption.COMPLAIN, context, onOptionSelected))
                } else if (!conversationInformationData.isPrivateSelfDialog) {
                    // The submenu takes COMPLAIN's title and icon, and both of its items report
                    // through the same callback.
                    add(getComplainAndBlockOption(context, onOptionSelected))
                }
            }

            //Для архивных чатов удалять нельзя
            if (!conversationInformationData.isChat || !conversationInformationData.isArchived)
                // Omitted only for archived chats; a non-chat conversation keeps delete whatever
                // its archive flag.
                add(getItem(ConversationInformationOption.DELETE_CONVERSATION, context, onOptionSelected))
        }

        return items
    }

    /***
     * [SbisMenuItem] из предоставленной [ConversationInformationFabFilesOption] и [optionAction]
     */
    private fun getItem(
        option: ConversationInformationFabFilesOption,
        context: Context,
        optionAction: (ConversationInformationFabFilesOption) -> Unit
    ): SbisMenuItem =
        SbisMenuItem(
            title = context.getString(option.textRes),
            handler = { optionAction(option) }
        )

    /**
     * Like the files overload, sets only title and handler, with no icon or danger color, unlike
     * the overload for the "more" menu.
     */
    private fun getItem(
        option: ConversationInformationFabTasksOption,
        context: Context,
        onOptionSelected: (ConversationInformationFabTasksOption) -> Unit
    ): SbisMenuItem =
        SbisMenuItem(
            title = context.getString(option.textRes),
            handler = { onOptionSelected(option) }
        )

    /**
     * Call options also get title and handler only.
     */
    private fun getItem(
        option: ConversationInformationFabCallOption,
        context: Context,
        onOptionSelected: (ConversationInformationFabCallOption) -> Unit
    ): SbisMenuItem =
        SbisMenuItem(
            title = context.getString(option.textRes),
            handler = { onOptionSelected(option) }
        )
}

package ru.gardetra.sbis.communication_decl.theming

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel

/**
 * Модель для тематизации диалога(или чата).
 *
 * @param header            Тема ActionBar. Null - тема не применяется.
 * @param list              Тема для списка позиций диалога. Null - тема не применяется.
 * @param messages          Тема для визуальных элементов, которые отображаются в сообщении.
 * @param scrollButtonColors Тема для кнопок прокрутки диалога.
 * @param scrollCounterTheme Тема для счетчика новых сообщений у кнопки прокрутки диалога.
 * @param messagePanelTheme Тема для панели ввода сообщений.
 * @param pinnedPanelTheme  Тема для панели названия закрепленных сообщений.
 * @param searchButtonColors Тема для кнопок поиска сообщений.
 */
@Parcelize
public data class ConversationThemingModel(
    public val header: ThemedEntityContainerModel? = null,
    public val list: ThemedEntityContainerModel? = null,
    public val messages: ConversationMessagesThemingModel = ConversationMessagesThemingModel(),
    public val messagePanelTheme: ThemedEntityContainerModel? = null,
    public val pinnedPanelTheme: ThemeModel? = null,
    public val scrollButtonColors: ConversationButtonColors? = null,
    public val searchButtonColors: ConversationButtonColors? = null,
    public val scrollCounterTheme: ThemeModel? = null
): Parcelable

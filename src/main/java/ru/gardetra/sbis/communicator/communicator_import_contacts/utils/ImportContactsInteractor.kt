package ru.gardetra.sbis.communicator.communicator_import_contacts.utils

import android.content.ContentResolver
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper
import ru.gardetra.sbis.communicator.generated.PhoneBookCard
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper

/**
 * Интерактор импорта контактов из телефонной книги устройства.
 *
 * @param contentResolver доступ к телефонной книге
 * @param contactsControllerWrapper обертка над контроллером контактов
 * @param profileSettingsControllerWrapper поставщик обертки над настройками аккаунта
 */
class ImportContactsInteractor(
    private val contentResolver: ContentResolver,
    private val contactsControllerWrapper: ContactsControllerWrapper,
    private val profileSettingsControllerWrapper: DependencyProvider<ProfileSettingsControllerWrapper>
) {

    /**
     * Включена ли в настройках аккаунта синхронизация контактов с телефоном:
     * текущее значение, затем значение после каждого обновления настроек.
     */
    val importSettingEnabledFlow: Flow<Boolean> = callbackFlow {
        val wrapper = profileSettingsControllerWrapper.get()
        val subscription = wrapper.subscribeDataRefreshedEvent {
            trySend(wrapper.needImportContactsFromPhone)
        }
        send(wrapper.needImportContactsFromPhone)
        awaitClose { subscription.disable() }
    }.flowOn(Dispatchers.IO)

    /**
     * Собрать телефонную книгу и отправить ее контроллеру.
     * Вернет null, если в телефонной книге нет контактов.
     */
    suspend fun importContacts(refresh: Boolean): CommandStatus? = withContext(Dispatchers.IO) {
        val cards = readPhoneBook()
        if (cards.isEmpty()) null
        else contactsControllerWrapper.importPhoneBookCards(ArrayList(cards), refresh)
    }

    /** Карточки контактов телефонной книги с их телефонами и адресами почты. */
    private fun readPhoneBook(): Collection<PhoneBookCard> {
        val cards = LinkedHashMap<Long, PhoneBookCard>()
        contentResolver.query(
            Data.CONTENT_URI,
            arrayOf(Data.CONTACT_ID, Data.DISPLAY_NAME, Data.MIMETYPE, Data.DATA1),
            "${Data.MIMETYPE} IN (?, ?)",
            arrayOf(Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE),
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val value = cursor.getString(3)?.takeIf { it.isNotBlank() } ?: continue
                val card = cards.getOrPut(cursor.getLong(0)) { PhoneBookCard(cursor.getString(1).orEmpty()) }
                if (cursor.getString(2) == Phone.CONTENT_ITEM_TYPE) card.phones.add(value) else card.emails.add(value)
            }
        }
        return cards.values
    }
}

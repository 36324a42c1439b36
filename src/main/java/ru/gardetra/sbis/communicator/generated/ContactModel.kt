package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Контактное лицо.
 */
@Keep
data class ContactModel(

    //идентификатор person контакта
    var personUuid: UUID =UUID(0,0),

    //дата последнего сообщения
    var lastMessageDate: Long = 0,

    //uuid последнего сообщения
    var lastMessageUuid: UUID?=null,

    //uuid папки
    var folderUuid: UUID?=null,

    //удален из диалогов?
    var isRemoved:Boolean =false,

    //в черном списке?
    var isInBlackList:Boolean =false,

    //контакт с почты
    var isMailContact:Boolean =false,

    //тип контакта
    var contactType:ContactType =ContactType.IN_MY_CONTACTS,

    //это скрытый контакт?
    var isHiddenInfo:Boolean =false,

    //контакт из моих контактов
    var isMyContact:Boolean =false,

    //игнорировать сообщения от этого контактного лица
    var isIgnore:Boolean =false,

    //можно приглашать в чат?
    var canInvite:Boolean =false
)

package ru.gardetra.sbis.crm_decl.recognize

import java.util.UUID
import ru.gardetra.sbis.crm_decl.activities.data.ClientActivityRegistry

/**
 * Информация для построения штоки
 * @param callId id вызова
 * @param phoneNumber номер телефона
 * @param clientId id клиента
 * @param clientPk pk клиента
 * @param registry реестр
 * @param creatableObjects список, отображающий что можно создать
 */
data class RecognizedCaller(
    val callId: UUID?,
    val phoneNumber: String,
    val clientId: UUID?,
    val clientPk: Long?,
    val registry: ClientActivityRegistry,
    val creatableObjects: List<CreatableObject>,
)

package ru.gardetra.sbis.signature.authority.details.presentation

import ru.gardetra.sbis.cryptography.generated.AuthorityType
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel

/**
 * Запрос на диалог выбора периода действия.
 */
internal const val PERIOD_PICKER_RECEIVER_KEY = "period_picker_receiver_key"

/**
 * Запрос на диалог выбора конца периода действия.
 */
internal const val END_DATE_PICKER_RECEIVER_KEY = "end_date_picker_receiver_key"

/**
 * Запрос на экран выбора пользователя.
 */
private const val AUTHORITY_DETAILS_RECIPIENT_SELECTION_REQUEST_KEY = "AUTHORITY_DETAILS_RECIPIENT_SELECTION_REQUEST_KEY"

/**
 * Идентификатор опции бессрочного периода.
 */
private const val PERIOD_WITHOUT_DUE_DATE_OPTION_ID = 1

/**
 * Идентификатор выбора промежутка.
 */
private const val PERIOD_PICK_OPTION_ID = 2

/**
 * Создать копию объекта [SignatureAuthorityModel].
 */
internal fun SignatureAuthorityModel.copied(): SignatureAuthorityModel = SignatureAuthorityModel(
    id,
    cloudId,
    uuid,
    contractor,
    whomTrust,
    whoTrusted,
    validFrom,
    validTo,
    isActual,
    confirmDeferredSignature,
    authorityTypes.mapTo(ArrayList<AuthorityType>(authorityTypes.size)) {
        // Each AuthorityType is rebuilt, so changing the copy's type list or its elements leaves
        // the receiver untouched. All other fields are passed through as the same references.
        AuthorityType(it.id, it.folder, it.isFolder, it.title, it.isActive)
    },
    authorityTypesStr,
    order,
    isTrustedToMe,
    isUsed
)

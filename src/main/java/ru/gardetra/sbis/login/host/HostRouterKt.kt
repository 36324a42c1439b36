/*
 * Holds string tags for fragments and dialogs, plus a constant for an empty back stack.
 */
package ru.gardetra.sbis.login.host

/* Тэги для фрагментов */

private const val PROGRESS_TAG = "PROGRESS_TAG"
private const val SELECT_ORG_TAG = "SELECT_ORG_TAG"
private const val FLASH_CALL_TAG = "FLASH_CALL_TAG"
/**
 * Tag under which UserAlreadyExistAlertAction shows its dialog.
 */
const val EMAIL_UNWANTED_TAG = "EMAIL_UNWANTED_TAG"
const val INVITE_USER_EXIST_TAG = "INVITE_USER_EXIST_TAG"
const val CHANGE_CLIENT_TAG = "CHANGE_CLIENT_TAG"
const val PHY_RESTRICTED_TAG = "PHY_RESTRICTED_TAG"

private const val BACK_STACK_EMPTY = 0

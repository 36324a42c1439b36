package ru.gardetra.sbis.edo.passage.presentation

/**
 * Keys for arguments and saved state. Changing a value stops data saved under the old key from
 * being read.
 */
private const val APPLIED_BLOCK_TAG = "passage_applied_block_tag"
private const val PASSAGE_ARGS_BUFFER_KEY = "PassageFragment_args_key"
private const val PASSAGE_CONFIG_ARG = "passage_config_arg"
private const val PASSAGE_RESULT_CONSUMER_PROVIDER_ARG = "passage_result_consumer_provider_arg"
private const val RESTORE_KEYBOARD_AFTER_RESUME_KEY = "restore_keyboard_after_resume"
private const val PASSAGE_APPLIED_BLOCK_CREATOR_ARG = "passage_applied_block_creator_arg"

private const val SIGNING_INFO_REQUEST_CODE = 1

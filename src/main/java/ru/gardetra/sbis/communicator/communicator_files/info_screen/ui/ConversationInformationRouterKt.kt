package ru.gardetra.sbis.communicator.communicator_files.info_screen.ui

/**
 * Ключ для получения результата диалога с выбором формата звонка.
 */
const val CONVERSATION_INFORMATION_VIDEO_CALL_SELECTION_RESULT = "CONVERSATION_INFORMATION_VIDEO_CALL_SELECTION_RESULT"

/**
 * Ключ для получения чекаемых пользователей в диалоге создания звонка.
 *
 * @see CONVERSATION_INFORMATION_VIDEO_CALL_SELECTION_RESULT
 */
const val CONVERSATION_INFORMATION_CALL_SELECTION_RESULT = "CONVERSATION_INFORMATION_CALL_SELECTION_RESULT"

/** Тэг компонента создания задачи. */
internal const val CONVERSATION_INFORMATION_TASK_CREATE_TAG = "CONVERSATION_INFORMATION_TASK_CREATE_TAG"

/** Тэг компонента выбора задач. */
internal const val CONVERSATION_INFORMATION_TASK_PICKER_TAG = "CONVERSATION_INFORMATION_TASK_PICKER_TAG"

/** Тэг компонента контента таба на фрагменте информации о диалоге. */
internal const val CONVERSATION_INFORMATION_TAB_CONTENT_TAG = "CONVERSATION_INFORMATION_TAB_CONTENT_TAG"

/** Тэг компонента фильтров таба на фрагменте информации о диалоге. */
private const val CONVERSATION_INFORMATION_FILES_FILTERS_TAG = "CONVERSATION_INFORMATION_FILES_FILTERS_TAG"

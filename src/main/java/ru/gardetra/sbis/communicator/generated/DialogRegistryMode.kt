package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/* Режимы работы flatList (вкладка переписка в приложении)
 * Видит - диалог, включая диалог с preview content item, для которых выбрана эта выкладка
 */
@Keep
enum class DialogRegistryMode {
    /** все виды переписок в плоском списке
     * Содержимое диалога доступно на Экране вкладки "Список переписок"
     */
    ALL,
    /** диалоги, не содержащие разметку CLabel::TypeV2
     * Содержимое диалога не доступно на Экране вкладки "Список переписок",
     * в списке доступны только диалоги, не содержащие CLabel::TypeV2
     */
    DIALOGS,
    /** диалоги с разметкой CLabel::TypeV2
     * В списке доступны только диалоги, содержащие CLabel::TypeV2
     */
    CHATS
}

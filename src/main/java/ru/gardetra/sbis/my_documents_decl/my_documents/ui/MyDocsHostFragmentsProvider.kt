package ru.gardetra.sbis.my_documents_decl.my_documents.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Kotlin applies the isNewDoc default only through this interface; implementations cannot
 * redeclare it, so changing the default changes every caller that omits it.
 */
interface MyDocsHostFragmentsProvider : Feature {
    /**
     * Возвращает экземпляр хоста фрагментов Мои документы.
     * Предназначено для показа вне контекста основной навигации приложения.
     * При использовании в основной навигации следует использовать другую точку вхождения в зависимости от места использования.
     *
     *
     * ВНИМАНИЕ: При открытии вне контекста основной навигации сброс состояния навигации останется на стороне клиента.
     * Рекомендация: при открытии фрагмента Мои документы не находясь в основной навигации рекомендуется также закрывать фрагмент/экран, используемый для открытия фрагмента фич Мои документы.
     * Например, вызванный экземпляр BottomSheetDialog.
     *
     * @param isNewDoc требуется ли создание документа
     */
    fun createMyDocsHostFragment(isNewDoc: Boolean = false): Fragment
}

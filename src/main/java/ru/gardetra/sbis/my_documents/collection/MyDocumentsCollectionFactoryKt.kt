@file:JvmName("MyDocumentsCollectionFactoryKt")

package ru.gardetra.sbis.my_documents.collection

/** Количество помещаемых в коллекцию элементов за одну итерацию пагинации. */
internal const val MY_DOCUMENTS_COLLECTION_PAGE_SIZE = 3 * 16

/** Количество возвращаемых в отображение элементов коллекции (полученных с [MyDocsCollectionStorageProvider]). */
internal const val MY_DOCUMENTS_COLLECTION_VIEW_POST_SIZE = 16

package ru.gardetra.sbis.my_documents_utils;

public final class R {

    private R() {
        // Запрещает создание экземпляров класса
    }
}

package ru.gardetra.sbis.my_documents.collection

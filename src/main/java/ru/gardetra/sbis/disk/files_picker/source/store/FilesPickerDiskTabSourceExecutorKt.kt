package ru.gardetra.sbis.disk.files_picker.source.store

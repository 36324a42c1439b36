package ru.gardetra.sbis.disk.domain.model

package ru.gardetra.sbis.address_chooser.api.model

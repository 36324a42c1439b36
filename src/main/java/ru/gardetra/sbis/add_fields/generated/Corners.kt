package ru.gardetra.sbis.add_fields.generated

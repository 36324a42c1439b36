package ru.gardetra.sbis.crop.decl

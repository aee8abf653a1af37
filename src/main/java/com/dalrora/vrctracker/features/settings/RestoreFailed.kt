/*
 * Subclasses SettingsResponseEvents without adding properties, and internal visibility keeps it
 * within this module.
 */
package com.dalrora.vrctracker.features.settings

internal class RestoreFailed : SettingsResponseEvents()

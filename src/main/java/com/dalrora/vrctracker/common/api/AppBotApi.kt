package com.dalrora.vrctracker.common.api

/**
 * Declares no methods, so it defines no requests of its own.
 */
interface AppBotApi

/*
 * Plain class of mutable bio, status description and home location fields, each nullable and
 * defaulting to null.
 */
package com.dalrora.vrctracker.common.model.apiparams

class UserEdit(
        var bio: String? = null,
        var statusDescription: String? = null,
        var homeLocation: String? = null
)

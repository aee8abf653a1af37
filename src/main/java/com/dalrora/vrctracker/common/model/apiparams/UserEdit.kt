package com.dalrora.vrctracker.common.model.apiparams

/**
 * Fields are nullable and mutable, so each one may stay unset.
 */
class UserEdit(
        var bio: String?,
        var statusDescription: String?,
        var homeLocation: String?
){
    /**
     * No argument constructor for this class.
     */
    constructor() : this(null,null,null)
}

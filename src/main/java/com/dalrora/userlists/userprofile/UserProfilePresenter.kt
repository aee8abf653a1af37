/*
 * Presenter whose binding does nothing beyond asking the view to set itself up.
 */
package com.dalrora.userlists.userprofile

class UserProfilePresenter {

    fun bind(view: UserProfileView) {
        view.setupView()
    }
}

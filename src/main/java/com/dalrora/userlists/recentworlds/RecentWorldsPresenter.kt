/*
 * Binding a view only calls its setupView; the presenter holds no state.
 */
package com.dalrora.userlists.recentworlds

import com.dalrora.vrctracker.common.view.MVPVView

class RecentWorldsPresenter {

    fun bind(view: MVPVView) {
        view.setupView()
    }
}
